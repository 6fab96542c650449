/*
 * Asks the security repository to bypass two-factor verification for an inquiry id. The
 * repository's success value is wrapped in PersonaOperationState.Complete.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.model.SecurityRepository
import com.telmedor.foundation.login.vm.PersonaOperationState
import com.telmedor.foundation.observability.logging.Log
import javax.inject.Inject

internal class PersonaBypassUseCaseImpl @Inject constructor(
    private val repository: SecurityRepository
) : PersonaBypassUseCase {

    override suspend fun invoke(inquiryId: String): Result<PersonaOperationState> = runCatching {
        // getOrThrow lets runCatching catch returned failures as well as thrown ones. Both are
        // logged and returned as a failed Result.
        repository.requestPersonaBypass(inquiryId).getOrThrow()
    }.onFailure {
        Log.notifyException(it, Log.Severity.ERROR, "Failed to bypass 2FA with Persona")
    }.fold(
        onSuccess = {
            Result.success(PersonaOperationState.Complete(it))
        },
        onFailure = {
            Result.failure(it)
        }
    )

    private companion object {
        const val TAG = "PersonaBypassUseCaseImpl"
    }
}
