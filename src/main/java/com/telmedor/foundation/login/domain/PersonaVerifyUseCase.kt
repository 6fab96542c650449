package com.telmedor.foundation.login.domain

import com.telmedor.foundation.login.vm.PersonaOperationState

/**
 * Attempts to verify with 2FA with an inquiry id.
 *
 * @param inquiryId The inquiry id from a Persona verification attempt.
 */
interface PersonaVerifyUseCase {

    /**
     * The outcome arrives as a PersonaOperationState inside a Result.
     */
    suspend operator fun invoke(inquiryId: String): Result<PersonaOperationState>
}
