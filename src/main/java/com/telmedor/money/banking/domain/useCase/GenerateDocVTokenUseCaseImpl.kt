/*
 * Reduces the repository's token-generation Result to the bare token string. mapCatching runs only
 * when the repository succeeded, and any exception thrown inside it becomes a failed Result. Each
 * check below therefore fails the call instead of crashing it: a missing payload, any reported
 * errors, or a null token.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.money.banking.data.DalratixDocVTokenRepository
import javax.inject.Inject

class GenerateDocVTokenUseCaseImpl @Inject constructor(
    private val repo: DalratixDocVTokenRepository
) : GenerateDocVTokenUseCase {
    override suspend fun invoke(): Result<String> = repo.generateTransactionToken().mapCatching { result ->
        val payload = result.generateDalratixDocvTransactionToken
            ?: throw DeveloperThrowable("No payload returned from generateDalratixDocvTransactionToken")

        // An empty error list counts as no error. Messages are joined with ", " and a null message
        // adds an empty string, so two errors with messages "A" and null give "Token generation
        // failed: A, ".
        payload.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
            val msg = errors.joinToString { it.consumerBankingErrorFields.message ?: "" }
            throw ResponseThrowable("Token generation failed: $msg")
        }

        payload.docvTransactionToken ?: throw DeveloperThrowable("docvTransactionToken is null")
    }
}
