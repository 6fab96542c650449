/*
 * Checks that the phone-verification and OTP use cases validate input before anything reaches the
 * repository. The fake repository appends each phone number or code it receives to sent, so the
 * final assertion in each test shows which inputs got through and in what normalized form.
 */
package com.telmedor.foundation.prove

import com.telmedor.foundation.prove.domain.InitProvePhoneVerificationUseCaseImpl
import com.telmedor.foundation.prove.domain.ProveValidationError
import com.telmedor.foundation.prove.domain.VerifyProveOTPUseCaseImpl
import com.telmedor.foundation.prove.model.ProveRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProveInputValidationTest {
    private val sent = mutableListOf<String>()
    private val repository = object : ProveRepository {
        // Records what a use case forwards; a rejected input never lands here.
        override suspend fun initPhoneVerification(phoneNumber: String) = Result.success(true).also { sent += phoneNumber }
        override suspend fun verifyOtp(code: String) = Result.success(Unit).also { sent += code }
        override suspend fun addPhoneNumber() = Result.success(true)
        override suspend fun resendOtp() = Result.success(true)
    }

    @Test
    fun phoneIsSentAsTenDigitsAndCountryCodeIsRejected() = runBlocking {
        val initVerification = InitProvePhoneVerificationUseCaseImpl(repository)
        // Formatting characters are stripped, so this input reaches the repository as the ten
        // digits 5551234567.
        assertTrue(initVerification("(555) 123-4567").isSuccess)
        // A leading +1 country code fails with ProveValidationError instead of being trimmed down
        // to ten digits.
        assertTrue(initVerification("+1 555 123 4567").exceptionOrNull() is ProveValidationError)
        assertEquals(listOf("5551234567"), sent)
    }

    @Test
    fun otpMustBeSixDigitsBeforeReachingTheServer() = runBlocking {
        val verify = VerifyProveOTPUseCaseImpl(repository)
        // A letter or a space inside the code fails validation; only the six-digit code further
        // down is forwarded.
        assertTrue(verify("12a456").exceptionOrNull() is ProveValidationError)
        assertTrue(verify("123 456").exceptionOrNull() is ProveValidationError)
        assertTrue(verify("123456").isSuccess)
        assertEquals(listOf("123456"), sent)
    }
}
