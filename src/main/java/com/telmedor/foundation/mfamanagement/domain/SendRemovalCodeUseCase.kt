/*
 * Contract for requesting a removal code for the given phone number.
 */
package com.telmedor.foundation.mfamanagement.domain

interface SendRemovalCodeUseCase {
    suspend operator fun invoke(phoneNumber: String): Result<Unit>
}
