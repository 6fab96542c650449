package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.vm.PersonaOperationState

/**
 * Attempts to bypass 2FA with an inquiry id.
 *
 * @param inquiryId The inquiry id from a Persona verification attempt.
 */
interface PersonaBypassUseCase {

    /**
     * On success the Result holds the operation state. On error it holds a failure.
     */
    suspend operator fun invoke(inquiryId: String): Result<PersonaOperationState>
}
