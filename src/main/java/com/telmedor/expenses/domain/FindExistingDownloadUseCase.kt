package com.telmedor.expenses.domain

/**
 * Looks up an already existing download for a given URL.
 */
interface FindExistingDownloadUseCase {
    /**
     * Returns null when no download exists for the URL.
     */
    operator fun invoke(url: String): String?
}
