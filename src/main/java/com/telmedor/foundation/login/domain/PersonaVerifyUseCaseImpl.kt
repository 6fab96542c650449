/*
 * Asks the security repository to verify a Persona inquiry and wraps its flag in a Complete state.
 * Any failure is logged at error severity and returned as a failed result instead of being thrown.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.model.SecurityRepository
import com.telmedor.foundation.login.vm.PersonaOperationState
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

/**
 * @see [PersonaVerifyUseCase]
 */
class PersonaVerifyUseCaseImpl @Inject internal constructor(
        private val repository: SecurityRepository,
) : PersonaVerifyUseCase {

    companion object {
        private const val TAG = "PersonaVerifyUseCaseImpl"
    }

    /**
     * @see [PersonaVerifyUseCase.invoke]
     */
    override suspend fun invoke(
            inquiryId: String
    ): Result<PersonaOperationState> {

        return try {

            // getOrThrow rethrows a failed repository result, so repository failures and thrown
            // errors are logged and returned by the same catch block.
            val isVerified = repository.requestPersonaVerification(inquiryId).getOrThrow()
            Result.success(PersonaOperationState.Complete(isVerified))

        } catch (throwable: Throwable) {

            Log.notifyException(
                    throwable = throwable,
                    severity = Log.Severity.ERROR,
                    message = "Failed to verify user with Persona"
            )

            Result.failure(throwable)
        }
    }
}
