/*
 * Contract to submit a phone number for SMS two-factor setup.
 */
package com.telmedor.foundation.login.domain

interface SetupSMSNumberUseCase {
    suspend operator fun invoke(phoneNumber: String): Result<String>
}
