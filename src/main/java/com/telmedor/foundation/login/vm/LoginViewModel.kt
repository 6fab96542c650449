/*
 * Runs the login screen's flow. It reads any stored biometric credentials, the remembered email
 * and the platform credential manager's entries, signs in with an optional TMX session id, and may
 * save the typed credentials back. It then fetches authorization, loads user feature flags and the
 * device token, and handles logout and session end. Each public action starts a coroutine in
 * viewModelScope and writes its outcome to one of four StateFlows. Login, authorization and logout
 * results stay published until the matching invalidate call clears them. Most steps are bracketed
 * by Pre/Post analytics events that share one per-instance timestamp and attempt counter.
 */
package com.telmedor.foundation.login.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.kotlin.safeExceptionOrNull
import com.telmedor.foundation.async.kotlin.safeFold
import com.telmedor.foundation.async.kotlin.safeGetOrNull
import com.telmedor.foundation.biometrics.enrollment.domain.MarkPendingBiometricPromptUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.PersistCredentialsUseCase
import com.telmedor.foundation.biometrics.enrollment.domain.SkipBiometricsSetupUseCase
import com.telmedor.foundation.comms.domain.RegisterDeviceTokenUseCase
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.login.catalog.login.LoginCatalog
import com.telmedor.foundation.login.domain.AndroidCredentialsUseCase
import com.telmedor.foundation.login.domain.BiometricsCredentialsUseCase
import com.telmedor.foundation.login.domain.CredentialsOperation
import com.telmedor.foundation.login.domain.EndSessionUseCase
import com.telmedor.foundation.login.domain.GetAuthorizationUseCase
import com.telmedor.foundation.login.domain.GetRememberEmailPreferenceUseCase
import com.telmedor.foundation.login.domain.GetRememberedEmailUseCase
import com.telmedor.foundation.login.domain.LogInUseCase
import com.telmedor.foundation.login.domain.LogOutUseCase
import com.telmedor.foundation.login.domain.LogoutResult
import com.telmedor.foundation.login.domain.MarkLoginUseCase
import com.telmedor.foundation.login.domain.MustSkipBiometricsSetupUseCase
import com.telmedor.foundation.login.domain.RememberEmailUseCase
import com.telmedor.foundation.login.domain.TMXSessionUseCase
import com.telmedor.foundation.login.domain.VerificationState
import com.telmedor.foundation.login.view.loading.domain.InitializeUserSpecificFeatureFlagsUseCase
import com.telmedor.foundation.login.view.login.LoginContentState
import com.telmedor.foundation.login.view.model.CredentialsState
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.logging.ResponseThrowable
import com.telmedor.foundation.session.SessionAuthManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The screen observes the flows and calls the actions. No action here awaits another except
 * awaitMarkPendingBiometricPrompt, so callers have to sequence them.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val biometricsCredentialsUseCase: BiometricsCredentialsUseCase,
    private val androidCredentialsUseCase: AndroidCredentialsUseCase,
    private val tmxSessionUseCase: TMXSessionUseCase,
    private val loginUseCase: LogInUseCase,
    private val getRememberedEmailUseCase: GetRememberedEmailUseCase,
    private val getRememberEmailPreferenceUseCase: GetRememberEmailPreferenceUseCase,
    private val mustSkipBiometricsSetupUseCase: MustSkipBiometricsSetupUseCase,
    private val rememberEmailUseCase: RememberEmailUseCase,
    private val getAuthorizationUseCase: GetAuthorizationUseCase,
    private val persistCredentialsUseCase: PersistCredentialsUseCase,
    private val skipBiometricsSetupUseCase: SkipBiometricsSetupUseCase,
    private val markPendingBiometricPromptUseCase: MarkPendingBiometricPromptUseCase,
    private val registerDeviceTokenUseCase: RegisterDeviceTokenUseCase,
    private val logOutUseCase: LogOutUseCase,
    private val endSessionUseCase: EndSessionUseCase,
    private val initializeUserSpecificFeatureFlagsUseCase: InitializeUserSpecificFeatureFlagsUseCase,
    private val markLoginUseCase: MarkLoginUseCase,
    private val analytics: LoginCatalog
) : ViewModel() {
    // timestamp of the last tracked login event, used to measure the time between events
    private var lastLoginEventTimestamp: Long = 0
    // number of login attempts made through this view model
    private var loginAttempts = 0

    /**
     * Holds form input, loading flag, credential and biometric flags and the last login result.
     * Both the screen (through updateLoginState) and the coroutines below write to it.
     */
    private val _loginState = MutableStateFlow(LoginContentState())
    val loginState = _loginState.asStateFlow()

    /**
     * Starts as success(Unknown), meaning nothing has been fetched yet. invalidateAuthorization
     * puts it back to that value so the same result is not handled twice.
     */
    private val _authorizationState = MutableStateFlow<Result<VerificationState>>(Result.success(VerificationState.Unknown))
    val authorizationState: StateFlow<Result<VerificationState>> = _authorizationState.asStateFlow()

    /**
     * Null means no logout outcome is pending. It is set after each logout call and cleared by
     * invalidateLogoutState.
     */
    private val _logoutState = MutableStateFlow<Result<LogoutResult>?>(null)
    val logoutState: StateFlow<Result<LogoutResult>?> = _logoutState.asStateFlow()

    /**
     * Becomes true once loadInfoForUser has finished, even if the flag load or device token
     * registration failed. Nothing in this class sets it back to false.
     */
    private val _loginCompletionState = MutableStateFlow(false)
    val loginCompletionState: StateFlow<Boolean> = _loginCompletionState.asStateFlow()

    /**
     * Replaces the whole state instead of merging, so the caller must pass a copy built from the
     * current value or it will drop fields such as loginResult.
     */
    fun updateLoginState(loginContentState: LoginContentState) {
        _loginState.value = loginContentState
    }

    /**
     * Fills the form from stored data. A remembered email and remember-me choice are only applied
     * when both fields are blank, so anything the user already typed is never overwritten.
     */
    fun checkPersistedCredentials() {
        viewModelScope.launch {
            trackLoginEvent("PreCheckPersistedCredentials")

            val userEmail = _loginState.value.email
            val userPassword = _loginState.value.password
            val isLogInClearOfValues = userEmail.isBlank() && userPassword.isBlank()

            // A null or failed result counts as "don't skip", so biometrics setup stays offered
            // unless the use case clearly answers true.
            val mustSkipBiometricsSetup = mustSkipBiometricsSetupUseCase().safeGetOrNull() == true

            val biometricsCredentials = biometricsCredentialsUseCase().safeGetOrNull()
            var userRememberedEmail: String? = null
            var rememberMe: Boolean? = null

            if (isLogInClearOfValues) {
                userRememberedEmail = getRememberedEmailUseCase().safeGetOrNull()
                // With no stored preference the default is true. Example: no remembered email and
                // a null preference gives rememberMe = false || true = true.
                val rememberEmailResult = getRememberEmailPreferenceUseCase().safeGetOrNull() ?: true
                rememberMe = userRememberedEmail != null || rememberEmailResult
            }

            // Applied to the state as it is now, so what the screen wrote while the preferences
            // were read (the app version, typed input) is kept.
            _loginState.update {
                // Biometrics setup is offered only when nothing is enrolled and skipping wasn't
                // requested. Example: credentials null and mustSkip false gives canSetupBiometrics
                // true and isBiometricsEnrolled false.
                it.copy(
                    persistedCredentials = biometricsCredentials,
                    canSetupBiometrics = biometricsCredentials == null && !mustSkipBiometricsSetup,
                    isBiometricsEnrolled = biometricsCredentials != null,
                    email = userRememberedEmail ?: it.email,
                    rememberMe = rememberMe ?: it.rememberMe,
                    persistedCredentialsChecked = true
                )
            }

            // without persisted credentials and with empty fields, look for managed credentials
            if (biometricsCredentials == null && isLogInClearOfValues) {
                // This launches its own coroutine and is not awaited. The Post event below
                // therefore doesn't wait for the managed credential lookup to finish.
                checkManagedCredentials()
            }

            trackLoginEvent("PostCheckPersistedCredentials")
        }
    }

    /**
     * Asks the platform credential manager for saved credentials. This only happens while the
     * state is Unknown or GetCancelled, so a Present or NotPresent answer already in the state is
     * kept and the user isn't prompted again.
     */
    fun checkManagedCredentials() {
        viewModelScope.launch {
            trackLoginEvent("PreManagedCredentials")
            val currentCredentialState = _loginState.value.credentialsState
            if (currentCredentialState == CredentialsState.Unknown || currentCredentialState == CredentialsState.GetCancelled) {
                val getCredentialsState = androidCredentialsUseCase(CredentialsOperation.GetCredentials).safeGetOrNull()
                // A failed or null lookup leaves credentialsState as it was.
                getCredentialsState?.let {
                    _loginState.update { currentState ->
                        currentState.copy(credentialsState = it)
                    }
                }
            }
            trackLoginEvent("PostManagedCredentials")
        }
    }

    /**
     * Signs in with the given email and password. It then decides whether to offer saving them to
     * the credential manager, and publishes the result in loginResult for the screen to react to.
     */
    fun login(
        email: String,
        password: String,
        isBiometric: Boolean = false
    ) {
        viewModelScope.launch {
            // Counts calls over this view model's whole life and is never reset. Example: two
            // failures and then a success report attempts = 3 on the success event.
            loginAttempts++
            trackLoginEvent("PreLogin")
            // Clearing loginResult first means an earlier result can't be acted on again while
            // this attempt is loading.
            _loginState.update { it.copy(isLoading = true, email = email, loginResult = null) }

            // A missing TMX session id does not stop the login; it is passed on as null and only
            // its presence is logged.
            val sessionId = tmxSessionUseCase().safeGetOrNull()
            Log.ddInfoLog(TAG, "TMX session resolved before login", mapOf("hasSessionId" to (sessionId != null)))

            val loginResult = loginUseCase(
                email = email,
                password = password,
                tmxSessionId = sessionId,
                isBiometric = isBiometric
            )

            if (loginResult.isSuccess) {
                trackLoginSuccess(isBiometric)
                trackLoginEvent("PostLogin")
            } else {
                trackLoginFailure(isBiometric, loginResult.exceptionOrNull())
                trackLoginEvent("PostLogin", loginResult.exceptionOrNull())
            }

            // This reads credentialsState after the login call returns, so a value written by
            // checkManagedCredentials in the meantime is taken into account.
            val shouldPersistCredentials = shouldPersistCredentials(
                loginSuccessful = loginResult.isSuccess,
                credentialsState = _loginState.value.credentialsState,
                userEmail = email,
                userPassword = password
            )
            // Starts as Unknown on every login. When no save is attempted, the final state resets
            // credentialsState to Unknown, whatever it was before.
            var credentialsState: CredentialsState = CredentialsState.Unknown
            if (shouldPersistCredentials) {
                val saveResult = androidCredentialsUseCase(CredentialsOperation.SaveCredentials(email, password))
                // A failed save is reported with its exception if there is one. Either way
                // credentialsState becomes NotPresent.
                credentialsState = saveResult.safeGetOrNull() ?: run {
                    saveResult.exceptionOrNull()?.let { error ->
                        Log.notifyException(
                            throwable = error,
                            severity = Log.Severity.ERROR,
                            message = "Credentials couldn't be saved."
                        )
                    }

                    CredentialsState.NotPresent
                }
            }

            // On success the password is cleared and hidden. On failure the typed password and its
            // visibility stay so the user can retry.
            _loginState.value = _loginState.value.copy(
                isLoading = false,
                password = if (loginResult.isSuccess) "" else _loginState.value.password,
                showPassword = if (loginResult.isSuccess) false else _loginState.value.showPassword,
                credentialsState = credentialsState,
                loginResult = loginResult
            )
        }
    }

    /**
     * The rememberMe flag in the state only changes once the use case returns a value. A failed
     * save leaves the checkbox as it was.
     */
    fun rememberEmail(remember: Boolean) {
        viewModelScope.launch {
            trackLoginEvent("PreRememberEmail")
            val result = rememberEmailUseCase(remember)
            if (result.safeGetOrNull() != null) _loginState.update { it.copy(rememberMe = remember) }
            trackLoginEvent("PostRememberEmail")
        }
    }

    /**
     * The result of persisting is not inspected, so a failure here only shows up through the use
     * case's own handling.
     */
    fun persistCredentials() {
        viewModelScope.launch {
            trackLoginEvent("PrePersistCredentials")
            persistCredentialsUseCase()
            trackLoginEvent("PostPersistCredentials")
        }
    }

    /**
     * This is a suspend function and doesn't launch a coroutine, so the caller's coroutine waits
     * until the pending-prompt mark has been written. No analytics event is sent.
     */
    suspend fun awaitMarkPendingBiometricPrompt() {
        markPendingBiometricPromptUseCase(pending = true)
    }

    /**
     * canSetupBiometrics only changes when the use case reports true. Example: shouldSkip = true
     * with a true result gives canSetupBiometrics = false. A false, null or failed result leaves
     * it as it was.
     */
    fun skipBiometricsSetup(shouldSkip: Boolean) {
        viewModelScope.launch {
            trackLoginEvent("PreSkipBiometricsSetup")
            val result = skipBiometricsSetupUseCase(shouldSkip)
            if (result.safeGetOrNull() == true) {
                _loginState.update { it.copy(canSetupBiometrics = !shouldSkip) }
            }
            trackLoginEvent("PostSkipBiometricsSetup", result.exceptionOrNull())
        }
    }

    /**
     * Fetches the verification state, optionally for a pending role id. A known state first
     * records the login, and a failure to do so is only logged as a warning. The authorization
     * result is published only after that attempt returns, whether or not it succeeded.
     */
    fun getUserAuthorization(pendingRoleId: String? = null) {
        viewModelScope.launch {
            val authorizationResult = getAuthorizationUseCase(pendingRoleId)
            val verificationState = authorizationResult.safeGetOrNull()
            if (verificationState != null && verificationState != VerificationState.Unknown) {
                markLoginUseCase().onFailure { error ->
                    Log.notifyException(
                        throwable = error,
                        severity = Log.Severity.WARNING,
                        message = "Could not mark login"
                    )
                }
            }
            _authorizationState.value = authorizationResult
            trackLoginEvent("PostAuthToken", authorizationResult.exceptionOrNull())
        }
    }

    /**
     * Loads user-specific feature flags and continues even if that fails. A failure with no
     * throwable is tracked without being reported.
     */
    fun loadInfoForUser() {
        viewModelScope.launch {
            trackLoginEvent("PreFeatureFlags")
            initializeUserSpecificFeatureFlagsUseCase().safeFold(
                onSuccess = {
                    trackLoginEvent("PostFeatureFlags")
                },
                onFailure = { error ->
                    error?.let { err ->
                        Log.notifyException(
                            throwable = err,
                            severity = Log.Severity.WARNING,
                            message = "Something wrong happened fetching user feature flags."
                        )
                    }
                    trackLoginEvent("PostFeatureFlags", error)
                }
            )

            // The flag is checked only after the user-specific flag load has returned. A failed
            // registration is logged at debug level and does not block completion.
            if (WalletFeatureFlags.FLAG_DEVICE_TOKEN_ENHANCEMENTS.isActive()) {
                trackLoginEvent("PreRegisterDeviceToken")
                val registerResult = registerDeviceTokenUseCase(mustEnroll = true)
                registerResult.exceptionOrNull()?.let { error ->
                    Log.d(TAG, "Could not register device token: $error")
                }
                trackLoginEvent("PostRegisterDeviceToken", registerResult.exceptionOrNull())
            }

            _loginCompletionState.value = true

            trackLoginEvent("PostLoginComplete")
        }
    }

    /**
     * Signs out. clearAll is passed to the use case, which decides what is removed.
     */
    fun logout(clearAll: Boolean = false) {
        viewModelScope.launch {
            trackLoginEvent("PreLogout")
            val logoutResult = logOutUseCase(clearAll = clearAll)
            // The local state is only touched when the use case returns a value. If it fails, only
            // the error is logged and the form state stays as it was.
            logoutResult.safeGetOrNull()?.let { result ->
                Log.d(
                    TAG,
                    "Logout completed. " +
                        "Device token: ${result.deviceTokenDeactivated?.isSuccess}, " +
                        "Credentials cleared: ${result.credentialsCleared.isSuccess}, " +
                        "Logout successful: ${result.logoutSuccessful}"
                )
                // Update local state based on successful logout
                _loginState.update {
                    it.copy(
                        persistedCredentials = null,
                        credentialsState = if (result.credentialsCleared.isFailure) {
                            CredentialsState.Unknown
                        } else {
                            result.credentialsCleared.getOrThrow()
                        }
                    )
                }
            } ?: run {
                val error = logoutResult.safeExceptionOrNull()
                if (error != null) {
                    Log.d(TAG, "Logout failed: $error")
                }
            }
            // Published in both the success and failure cases. Observers should call
            // invalidateLogoutState after handling it.
            _logoutState.value = logoutResult
            trackLoginEvent("PostLogout", logoutResult.safeExceptionOrNull())
        }
    }

    /**
     * Only logs and tracks the outcome. No state flow changes here.
     */
    fun endSession() {
        viewModelScope.launch {
            trackLoginEvent("PreEndSession")
            val endSessionResult = endSessionUseCase()
            val error = endSessionResult.safeExceptionOrNull()
            if (error != null) {
                Log.d(TAG, "Error ending session: ${error.message}")
            }
            trackLoginEvent("PostEndSession", endSessionResult.safeExceptionOrNull())
        }
    }

    /**
     * Clears the one-shot login result after the screen has handled it. Without this the same
     * result would be handled again.
     */
    fun invalidateLoginResult() {
        _loginState.update { it.copy(loginResult = null) }
    }

    fun invalidateAuthorization() {
        _authorizationState.value = Result.success(VerificationState.Unknown)
    }

    fun invalidateLogoutState() {
        _logoutState.value = null
    }

    /**
     * Offers to save credentials only after a successful login. It saves when none exist, or when
     * the saved email or password differs from what was typed. Example: saved email a@x with
     * password p1 and typed p2 gives true. Unknown, GetCancelled and any other state give false.
     */
    private fun shouldPersistCredentials(
        loginSuccessful: Boolean,
        credentialsState: CredentialsState,
        userEmail: String,
        userPassword: String
    ): Boolean {
        if (!loginSuccessful) {
            return false
        }
        return when (credentialsState) {
            is CredentialsState.NotPresent -> {
                true
            }

            is CredentialsState.Present -> {
                credentialsState.email != userEmail || credentialsState.password != userPassword
            }

            else -> {
                false
            }
        }
    }

    /**
     * Sends a login-flow analytics event and uses "N/A" for any missing role id or error detail.
     * The elapsed time is measured from the previous event of any step on this instance.
     */
    private fun trackLoginEvent(step: String, error: Throwable? = null) {
        val roleId = SessionAuthManager.getCurrentAuth().roleId ?: "N/A"
        val errorMessage = error?.message ?: "N/A"
        val errorStackTrace = error?.stackTraceToString() ?: "N/A"
        // The response code is turned into a string on send, so an absent code is sent as the text
        // N/A.
        val responseCode = (error as? ResponseThrowable)?.responseCode ?: "N/A"
        val errorBody = (error as? ResponseThrowable)?.body ?: "N/A"
        // The first event reports 0. After that the value is the gap in milliseconds. Example:
        // previous event at 10_000 and now 10_250 gives 250.
        val elapsedTime = if (lastLoginEventTimestamp != 0L) System.currentTimeMillis() - lastLoginEventTimestamp else 0L
        lastLoginEventTimestamp = System.currentTimeMillis()

        analytics.customEventApiEventLoginFlow(
            apiEvent = step,
            userId = roleId,
            errorMessage = errorMessage,
            stracktrace = errorStackTrace,
            responseCode = responseCode.toString(),
            response = errorBody,
            timeElapsed = elapsedTime
        )
    }

    /**
     * Splits failure reporting into biometric and credential events. The message falls back to
     * "unknown", and the stack trace and body go in as extra properties under the companion's
     * keys.
     */
    private fun trackLoginFailure(isBiometricLogin: Boolean, error: Throwable?) {
        val errorMessage = error?.message ?: "unknown"
        val errorStackTrace = error?.stackTraceToString() ?: "N/A"
        val errorBody = (error as? ResponseThrowable)?.body ?: "N/A"

        val errorDetails = mapOf(
            ERROR_STACKTRACE to errorStackTrace,
            ERROR_BODY to errorBody
        )

        if (isBiometricLogin) {
            analytics.customEventBiometricFailureBiometricsLoginFlow(
                attempts = loginAttempts,
                failure_reason = errorMessage,
                properties = errorDetails
            )
        } else {
            analytics.customEventCredentialFailureSignInLoginFlow(
                attempts = loginAttempts,
                failure_reason = errorMessage,
                properties = errorDetails
            )
        }
    }

    /**
     * Sends the cumulative attempt count, not the count since the last success.
     */
    private fun trackLoginSuccess(isBiometricLogin: Boolean) {
        if (isBiometricLogin) {
            analytics.customEventBiometricSuccessBiometricsLoginFlow(
                attempts = loginAttempts
            )
        } else {
            analytics.customEventCredentialSuccessSignInLoginFlow(
                attempts = loginAttempts
            )
        }
    }

    /**
     * ERROR_STACKTRACE and ERROR_BODY are public, so other code can read the same property keys
     * that trackLoginFailure sends.
     */
    companion object {
        private const val TAG = "LoginViewModel"
        const val ERROR_STACKTRACE = "error_stacktrace"
        const val ERROR_BODY = "error_body"
    }
}
