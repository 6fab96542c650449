/*
 * Declares a use case that fetches a file from a URL and emits RepoResult values over a Flow.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResult
import java.io.File
import kotlinx.coroutines.flow.Flow

interface BankingFileUseCase {
    suspend operator fun invoke(url: String): Flow<RepoResult<File>>
}
