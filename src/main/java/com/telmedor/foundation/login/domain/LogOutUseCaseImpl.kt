/*
 * Logs a user out by running a fixed sequence of teardown steps and reporting the outcome of three
 * of them. Device token deactivation, credential clearing, the logout API call and network cache
 * clearing each return a Result whose failure is only logged, so later steps still run. Session
 * auth, chat, analytics and log identity are then cleared. Login preferences are wiped while the
 * smart ID and, if opted in, the last email are carried over, and app preferences go only when
 * clearAll is set. The messenger's verification token is revoked last, outside the caught block.
 */
package com.telmedor.foundation.login.domain

import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.comms.domain.DeactivateDeviceTokenUseCase
import com.telmedor.foundation.comms.domain.SetPushNotificationsUserUseCase
import com.telmedor.foundation.inappmessenger.InAppMessenger
import com.telmedor.foundation.login.model.AppPreferencesRepository
import com.telmedor.foundation.login.model.LoginPreferencesRepository
import com.telmedor.foundation.login.model.LoginRepository
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.SessionAuthManager
import dagger.Lazy
import javax.inject.Inject

class LogOutUseCaseImpl @Inject constructor(
    private val useDeviceTokenEnhancements: Boolean,
    private val deactivateDeviceTokenUseCase: DeactivateDeviceTokenUseCase,
    private val androidCredentialsUseCase: AndroidCredentialsUseCase,
    private val setPushNotificationsUserUseCase: SetPushNotificationsUserUseCase,
    private val loginRepository: LoginRepository,
    private val loginPrefsRepository: LoginPreferencesRepository,
    private val appPrefsRepository: AppPreferencesRepository,
    private val clearNetworkCacheUseCase: ClearNetworkCacheUseCase,
    private val gustoAnalytics: Lazy<IGustoAnalytics>,
    private val inAppMessenger: InAppMessenger
) : LogOutUseCase {

    companion object {
        private const val TAG = "LogOutUseCaseImpl"
    }

    /**
     * An exception thrown by any step, as opposed to a failed Result it returns, ends the block
     * early and becomes a failed outer Result.
     */
    override suspend fun invoke(clearAll: Boolean) = runCatching {
        // Deactivate device token before clearing credentials
        val deactivateDeviceToken =
            if (useDeviceTokenEnhancements) {
                deactivateDeviceTokenUseCase().onFailure { error ->
                    Log.notifyException(error, Log.Severity.ERROR, "Could not deactivate device token: $error")
                }
            } else {
                // With the flag off, LogoutResult reports null for this step rather than a success
                // or failure.
                null
            }

        // Clean up stored credentials
        val credentials = androidCredentialsUseCase(CredentialsOperation.ClearCredentials)
            .onFailure { error ->
                Log.notifyException(error, Log.Severity.ERROR, "Credentials couldn't be cleared.")
            }.onSuccess {
            }

        // Call the logout API
        val logoutResult = loginRepository.logout()
            .onFailure { error ->
                Log.notifyException(error, Log.Severity.ERROR, "Logout API call failed")
            }.onSuccess {
            }

        // This result is discarded, and a failure is logged as a warning rather than an error. It
        // is not part of LogoutResult.
        clearNetworkCacheUseCase().onFailure {
            Log.notifyException(
                it,
                Log.Severity.WARNING,
                "Something went wrong clearing the network cache: ${it.message}"
            )
        }

        // clear session auth and analytics
        SessionAuthManager.clearAuth()

        // sign user out of chat if they have an active conversation
        inAppMessenger.clearActiveConversationOnLogout()

        // get() resolves the lazily injected analytics instance at this point.
        gustoAnalytics.get().clearUser()

        Log.identifyUser(id = null)

        // grab email from account if set otherwise fall back to credential
        val previouslyRemembered = loginPrefsRepository.rememberEmail().getOrNull() ?: true
        // The preference defaults to true when it cannot be read, so a failed rememberEmail() read
        // still keeps the email. The account email is preferred, then the first element of the
        // stored credentials pair.
        val lastEmail = if (previouslyRemembered) {
            loginPrefsRepository.userAccount().getOrNull()?.email
                ?: loginPrefsRepository.userCredentials().getOrNull()?.first
        } else {
            null
        }
        // store tmxId before clearing prefs
        val tmxId = loginPrefsRepository.tmxSmartId().getOrNull()

        // clear PII from device on logout
        val loginPrefClearResult = loginPrefsRepository.clear()
        // If the clear fails, nothing is written back: neither the smart ID, nor the remember
        // flag, nor the email.
        if (loginPrefClearResult.isSuccess) {
            // set back Device Intelligence smart ID if available
            if (tmxId != null) {
                loginPrefsRepository.setTmxSmartId(tmxId)
            }
            // add email for prefilling if user opted to remember it before
            loginPrefsRepository.setRememberEmail(previouslyRemembered)
            // Only the email is stored, with null in the second credential slot.
            if (previouslyRemembered && lastEmail != null) {
                loginPrefsRepository.setUserCredentials(lastEmail, null)
            }
        }

        // clear user id when they logout
        setPushNotificationsUserUseCase(
            roleId = null
        )

        // When clearAll is false, app-level preferences survive logout.
        if (clearAll) {
            appPrefsRepository.clear()
        }

        LogoutResult(
            deviceTokenDeactivated = deactivateDeviceToken,
            credentialsCleared = credentials,
            logoutSuccessful = logoutResult
        )
    }.also {
        // also runs after the block whether it succeeded or failed. Because it sits outside
        // runCatching, an exception here reaches the caller.
        inAppMessenger.revokeUserVerificationToken(
            deregisterFromNotifications = true
        )
    }
}
