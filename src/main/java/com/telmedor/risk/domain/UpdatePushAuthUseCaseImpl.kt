/*
 * Sends an approve, reject or cancel decision for a push authentication transaction through the
 * repository and wraps the outcome in a Result. The operation becomes a MobilePushAuthStatus, and
 * the repository's Result is folded into either the backend's status or a thrown error, which
 * runCatching turns back into a failed Result. Expired, already-handled and backup-in-progress
 * failures count as expected states and are never logged. A cancel whose repository Result fails
 * still ends in success.
 */
package com.telmedor.risk.domain

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.type.MobilePushAuthStatus
import com.telmedor.risk.model.AlreadyHandledTransactionThrowable
import com.telmedor.risk.model.BackupMethodInProgressThrowable
import com.telmedor.risk.model.ExpiredTransactionThrowable
import com.telmedor.risk.model.RiskRepository
import javax.inject.Inject

class UpdatePushAuthUseCaseImpl @Inject constructor(
    private val repository: RiskRepository
) : UpdatePushAuthUseCase {

    override suspend operator fun invoke(
        uuid: String,
        operation: AuthChallengeOperation
    ): Result<MobilePushAuthStatus> {
        return runCatching {
            // Maps the operation to the status sent with the mutation.
            val requestedStatus =
                when (operation) {
                    AuthChallengeOperation.Approve -> MobilePushAuthStatus.APPROVED
                    AuthChallengeOperation.Reject -> MobilePushAuthStatus.REJECTED
                    AuthChallengeOperation.Cancel -> MobilePushAuthStatus.CANCELED
                }
            repository.updatePushAuthTransaction(uuid, requestedStatus)
                .fold(
                    // Return the status reported by the backend.
                    onSuccess = { transaction ->
                        transaction.status
                    },
                    onFailure = { error ->
                        when (error) {
                            // Rethrown as is unless the operation is a cancel.
                            is ExpiredTransactionThrowable,
                            is AlreadyHandledTransactionThrowable,
                            is BackupMethodInProgressThrowable -> {
                                // For Approve or Reject, the expected states skip the WARNING log
                                // below, and the outer handler skips them too. For example, Reject
                                // on an expired transaction returns
                                // Result.failure(ExpiredTransactionThrowable) with nothing logged.
                                if (operation != AuthChallengeOperation.Cancel) {
                                    throw error
                                }
                            }
                            else -> {}
                        }

                        Log.notifyException(
                            error,
                            Log.Severity.WARNING,
                            "An error occurred updating push auth transaction; $operation"
                        )
                        if (operation != AuthChallengeOperation.Cancel) {
                            // Only other errors on Approve or Reject reach this throw; they are
                            // logged at WARNING above and again at ERROR by the outer onFailure. A
                            // Cancel failing with any error, such as a network exception, is
                            // logged once at WARNING and falls through.
                            throw error
                        }

                        // A failed cancel still reports CANCELED.
                        MobilePushAuthStatus.CANCELED
                    }
                )
        }.onFailure { error ->
            // Expected transaction states are not reported as errors.
            when (error) {
                is ExpiredTransactionThrowable,
                is AlreadyHandledTransactionThrowable,
                is BackupMethodInProgressThrowable -> {}
                else -> Log.notifyException(
                    error,
                    Log.Severity.ERROR,
                    "An error occurred updating push auth transaction; $operation"
                )
            }
        }
    }

    companion object {
        private const val TAG = "UpdatePushAuthUseCaseImpl"
    }
}
