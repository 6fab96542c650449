/*
 * Asks the repository to send a removal code to a phone number and logs any failure. It returns
 * the result with failures converted to MfaRemovalError.
 */
package com.telmedor.foundation.mfamanagement.domain

import com.telmedor.foundation.mfamanagement.model.MfaManagementRepository
import com.telmedor.foundation.observability.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class SendRemovalCodeUseCaseImpl @Inject constructor(
    private val repository: MfaManagementRepository,
) : SendRemovalCodeUseCase {
    override suspend operator fun invoke(phoneNumber: String): Result<Unit> {
        val result = repository.sendRemovalCode(phoneNumber)
        // Cancellation is rethrown first, so it is neither logged nor turned into a failed Result.
        result.exceptionOrNull()?.let { throwable ->
            if (throwable is CancellationException) throw throwable
            Log.notifyException(throwable, Log.Severity.ERROR, "Failed to send 2FA removal code")
        }
        return result.toMfaRemovalErrorResult()
    }

    companion object {
        private const val TAG = "SendRemovalCodeUseCaseImpl"
    }
}
