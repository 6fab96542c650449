/*
 * Checks the email and the trimmed password, then logs in through the repository with the stored
 * device token and TMX smart ID. On success it saves the returned smart ID, user id, account,
 * biometric credentials and remember token in the preferences repository, sets the analytics user,
 * and maps the account's 2FA flags to a TwoFARequirement. Any throw on the way, including a failed
 * repository result that is rethrown, lands in the single catch at the end. That catch reports it
 * and returns it as Result.failure.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.login.ext.isValidEmail
import com.telmedor.foundation.login.model.LoginPreferencesRepository
import com.telmedor.foundation.login.model.LoginRepository
import com.telmedor.foundation.login.model.LoginThrowable
import com.telmedor.foundation.login.view.coordinator.TwoFARequirement
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.session.UserAccount
import javax.inject.Inject

/**
 * Use case for logging user in
 */
class LogInUseCaseImpl @Inject constructor(
    private val loginRepository: LoginRepository,
    private val loginPrefsRepository: LoginPreferencesRepository,
    private val gustoAnalytics: IGustoAnalytics
) : LogInUseCase {

    override suspend operator fun invoke(
        email: String,
        password: String,
        tmxSessionId: String?,
        isBiometric: Boolean
    ): Result<LoginResponse> {
        return try {
            val trimmedPassword = password.trim()
            // A whitespace-only password fails here because the check uses the trimmed value. The
            // rejection happens before any repository call, and the LoginThrowable is marked
            // isUnexpectedError false.
            if (!email.isValidEmail() || trimmedPassword.isEmpty()) {
                throw LoginThrowable(
                    INVALID_CREDENTIALS_ERROR,
                    200,
                    "",
                    INVALID_CREDENTIALS_TITLE,
                    isUnexpectedError = false
                )
            }

            // getOrNull turns a failed preference read into null, so a missing token or smart ID
            // is sent to login as null rather than aborting the login.
            val deviceToken = loginPrefsRepository.deviceToken().getOrNull()
            val persistedTmx = loginPrefsRepository.tmxSmartId().getOrNull()
            if (persistedTmx == null) {
                Log.ddInfoLog(TAG, "Missing TMX Smart ID in EncryptedSharedPreferences")
            }
            Log.ddInfoLog(
                TAG,
                "Login user",
                mapOf(
                    "hasTmxSessionId" to (tmxSessionId != null),
                    "hasCachedTmxSmartId" to (persistedTmx != null)
                )
            )
            // The password is passed as entered, not in its trimmed form.
            val loginResult = loginRepository.login(
                email,
                password,
                tmxSessionId,
                persistedTmx,
                deviceToken,
                isBiometric
            )
            // A failed result is rethrown so the shared catch reports it. For a 401
            // ResponseThrowable, stored auth is cleared first.
            loginResult.exceptionOrNull()?.let { error ->
                val logMessage = "Login unsuccessful, error is ${error.message}"
                if (error is ResponseThrowable && error.responseCode == 401) {
                    SessionAuthManager.clearAuth()
                }
                throw error
            }
            val response: UserAccount = loginResult.getOrThrow()
            val logMessage = "Login successful, hasTmxSmartId: ${response.tmxSmartId != null}"
            val tmxSmartId = response.tmxSmartId
            // A smart ID is saved only when the response carries one, so an earlier stored value
            // stays in place otherwise.
            if (tmxSmartId == null) {
                Log.ddInfoLog(TAG, "Missing TMX Smart ID in login response")
            } else {
                loginPrefsRepository.setTmxSmartId(tmxSmartId)
            }
            Log.ddInfoLog(
                TAG,
                "Login user completed",
                mapOf("hasNewTmxSmartId" to (response.tmxSmartId != null))
            )

            // Propagate logged in user to analytics
            gustoAnalytics.setUser(response.id)
            loginPrefsRepository.setLastUserId(response.id)

            // save the user account
            loginPrefsRepository.setUserAccount(response)

            // persist the account's email and password when it allows biometric login.
            // Otherwise clear any persisted credentials unless they are from the current account
            val storedEmail = response.email
            val storedPassword = response.password
            when {
                // Credentials are saved only when the account allows biometric persistence and
                // both the email and password are non-blank.
                response.persistCredsForBiometrics && !storedEmail.isNullOrBlank() && !storedPassword.isNullOrBlank() -> {
                    loginPrefsRepository.setUserCredentials(
                        email = storedEmail,
                        password = storedPassword
                    )
                }
                loginPrefsRepository.userCredentials().getOrNull()
                    ?.let { it.first?.lowercase()?.trim() != email.lowercase().trim() } == true -> {
                    loginPrefsRepository.setUserCredentials(null, null)
                }
            }

            // persist the device's remember token
            response.rememberToken?.let { loginPrefsRepository.setDeviceToken(it) }

            // Determine which 2FA step is required
            val twoFARequirement = when {
                // Order decides the step. If 2FA is disabled, the result is SMS setup whatever the
                // other flags say. If a second factor is required, isTOTPEnabled picks TOTP or
                // SMS. Otherwise the result is None.
                !response.is2FAEnabled -> TwoFARequirement.SMSSetup
                response.isTOTPEnabled && response.isSecondFactorRequired -> TwoFARequirement.TOTPVerification
                !response.isTOTPEnabled && response.isSecondFactorRequired -> TwoFARequirement.SMSVerification
                else -> TwoFARequirement.None
            }

            // isDormant is taken from requireIdentityVerification.
            Result.success(
                LoginResponse(
                    phoneNumber = response.phoneNumber,
                    isDormant = response.requireIdentityVerification,
                    twoFARequirement = twoFARequirement,
                    hasExposedCredentials = response.exposedCredentials
                )
            )
        } catch (t: Throwable) {
            // This catches every Throwable, including the validation error thrown above.
            Log.notifyException(t, Log.Severity.ERROR, "Something went wrong during login")
            Result.failure(t)
        }
    }

    companion object {
        private const val TAG = "LoginUseCaseImpl"
        private const val INVALID_CREDENTIALS_ERROR = "Make sure you have entered the correct email and password."
        private const val INVALID_CREDENTIALS_TITLE = "Please review the fields below."
    }
}
