/*
 * Forwards a removal confirmation to the repository and logs any failure. It returns the outcome
 * with every failure converted to MfaRemovalError, so callers handle one error type.
 */
package com.telmedor.foundation.mfamanagement.domain

import com.telmedor.foundation.mfamanagement.model.MfaManagementRepository
import com.telmedor.foundation.observability.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class ConfirmRemovalUseCaseImpl @Inject constructor(
    private val repository: MfaManagementRepository,
) : ConfirmRemovalUseCase {
    override suspend operator fun invoke(
        currentPassword: String,
        method: RemovalMethod,
        code: String,
    ): Result<Unit> {
        val result = repository.confirmRemoval(currentPassword, method, code)
        // Cancellation is rethrown first, so a cancelled coroutine stops instead of being logged
        // and returned as a failed Result.
        result.exceptionOrNull()?.let { throwable ->
            if (throwable is CancellationException) throw throwable
            Log.notifyException(throwable, Log.Severity.ERROR, "Failed to confirm 2FA removal")
        }
        // Success passes through unchanged. A server message survives only when the repository
        // failed with an MfaRemovalThrowable.
        return result.toMfaRemovalErrorResult()
    }

    companion object {
        private const val TAG = "ConfirmRemovalUseCaseImpl"
    }
}
