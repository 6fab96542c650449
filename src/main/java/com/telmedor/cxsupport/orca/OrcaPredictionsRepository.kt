/*
 * Fetches Orca predictions from a search term and conversation text, with failures reported
 * through Result.
 */
package com.telmedor.cxsupport.orca

interface OrcaPredictionsRepository {
    suspend fun getOrcaPredictions(
        searchTerm: String?,
        conversationText: String?
    ): Result<OrcaPredictionsResponse>
}
