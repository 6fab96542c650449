/*
 * Fetches a banking document through the repository and maps each emitted repository result to a
 * RepoResult. The local filename is derived from a hash of the URL.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.android.banking.terms.data.BankingDocumentRepository
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.util.toResult
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BankingFileUseCaseImpl(private val repo: BankingDocumentRepository) : BankingFileUseCase {

    companion object {
        const val DOCUMENT_EXTENSION = ".pdf"
    }

    private fun getFilenameFromURL(url: String): String {
        // Equal URLs always produce the same name, so a hash of -42 gives "42.pdf". Different URLs
        // whose hashes have equal magnitude share a name.
        return "${abs(url.hashCode())}${DOCUMENT_EXTENSION}"
    }

    override suspend fun invoke(url: String): Flow<RepoResult<File>> {
        return repo.fetchBankingDocument(
            url = url,
            filename = getFilenameFromURL(url)
        ).map { it.toResult() }
    }
}
