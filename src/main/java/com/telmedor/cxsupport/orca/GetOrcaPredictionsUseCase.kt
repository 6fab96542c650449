/*
 * Contract returning ORCA predictions, wrapped in a Result, for optional search and conversation
 * text.
 */
package com.telmedor.cxsupport.orca

import kotlin.Result

interface GetOrcaPredictionsUseCase {
    suspend operator fun invoke(searchTerm: String?, conversationText: String?): Result<OrcaPredictionsDomain>
}
