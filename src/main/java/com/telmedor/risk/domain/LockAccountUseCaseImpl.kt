/*
 * Locks the account linked to a push auth transaction through the repository. It logs and reports
 * the outcome and returns the repository's Result unchanged.
 */
package com.telmedor.risk.domain

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.risk.model.RiskRepository
import javax.inject.Inject

internal class LockAccountUseCaseImpl @Inject constructor(
    private val repository: RiskRepository,
) : LockAccountUseCase {
    override suspend fun invoke(transactionUuid: String): Result<String> {
        // A blank uuid, whether empty or whitespace only, fails at once without reaching the
        // repository.
        if (transactionUuid.isBlank()) {
            Log.e(TAG, "Missing push auth transaction for account lock.")
            return Result.failure(
                IllegalStateException("Missing push auth transaction for account lock.")
            )
        }

        return repository.lockAccount(transactionUuid).also { result ->
            result.onSuccess { accountId ->
                Log.v(TAG, "Account locked successfully: $accountId")
            }
            // Failures are logged locally and also sent to exception reporting at ERROR severity.
            result.onFailure { throwable ->
                Log.e(TAG, "Error locking account.", throwable)
                Log.notifyException(
                    throwable,
                    Log.Severity.ERROR,
                    "An error occurred while locking the account."
                )
            }
        }
    }

    companion object {
        private const val TAG = "LockAccountUseCaseImpl"
    }
}
