/*
 * Drives a step-up two-factor screen. It asks the server whether a challenge is needed, picks the
 * factor and builds the code-entry state, then handles resending, switching factor and verifying
 * the code, publishing each result through viewState. initialize or start must succeed first,
 * because they set the base input state that later input states are copied from. The current
 * factor is shared state: switchFactor changes it, and resendCode compares it with the factor it
 * captured at launch, so a late resend result does not overwrite the other factor's screen.
 * Analytics events are sent only while a factor is known.
 */
package com.telmedor.money.auth.vm

import android.telephony.PhoneNumberUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.login.domain.TwoFactorType
import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.login.catalog.login.LoginCatalog
import com.telmedor.money.auth.R
import com.telmedor.money.auth.domain.GetStepUpPhoneNumberUseCase
import com.telmedor.money.auth.domain.InitializeStepUpUseCase
import com.telmedor.money.auth.domain.ResendStepUpCodeUseCase
import com.telmedor.money.auth.domain.SwitchStepUpFactorUseCase
import com.telmedor.money.auth.domain.VerifyStepUpCodeUseCase
import com.telmedor.money.auth.model.StepUpTwoFactorMethod
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StepUpAuthViewModel @Inject constructor(
    private val initializeStepUpUseCase: InitializeStepUpUseCase,
    private val resendStepUpCodeUseCase: ResendStepUpCodeUseCase,
    private val switchStepUpFactorUseCase: SwitchStepUpFactorUseCase,
    private val verifyStepUpCodeUseCase: VerifyStepUpCodeUseCase,
    private val getStepUpPhoneNumberUseCase: GetStepUpPhoneNumberUseCase,
    private val loginAnalytics: LoginCatalog,
) : ViewModel() {

    /**
     * Starts as Loading, so the screen shows progress until startInternal replaces it with input,
     * Success or Error.
     */
    private val _viewState = MutableStateFlow<StepUpAuthState>(StepUpAuthState.Loading)
    val viewState: StateFlow<StepUpAuthState> = _viewState

    /**
     * Null until the first successful initialization. startInternal sets it only while null, so
     * calling start again keeps a factor the user switched to.
     */
    private val _currentFactor = MutableStateFlow<TwoFactorType?>(null)
    val currentFactor: StateFlow<TwoFactorType?> = _currentFactor.asStateFlow()

    /**
     * Stays false until initialization reports whether switching is allowed.
     */
    private val _canSwitchFactor = MutableStateFlow(false)
    val canSwitchFactor: StateFlow<Boolean> = _canSwitchFactor.asStateFlow()

    // The input state built from the current factor and phone number; the displayed
    // input states are copies of it.
    private var _baseInputState: StepUpAuthState.InputCode? = null

    /**
     * Null when no factor is known yet; startInternal treats that as false and shows the
     * authenticator-app instructions.
     */
    private val isSms get() = _currentFactor.value?.let { it == TwoFactorType.SMS }

    /**
     * Gives the type string sent with every analytics event, or null when no factor is known, in
     * which case callers skip the event.
     */
    private fun twoFaType() = _currentFactor.value?.let {
        when (it) {
            TwoFactorType.SMS -> "sms"
            TwoFactorType.TOTP -> "auth_app"
        }
    }

    /**
     * The page-view event is sent after startInternal returns so that the server's default factor
     * is known; if initialization failed before any factor was set, no event is sent.
     */
    fun initialize(stepUpAuthenticationState: StepUpAuthenticationState) {
        viewModelScope.launch {
            startInternal(stepUpAuthenticationState)
            twoFaType()?.let { faType ->
                loginAnalytics.viewPageStepUpTwoFactorAuthStepUpTwoFactorAuth(
                    type = faType,
                    step_up_authentication_state = stepUpAuthenticationState.rawValue,
                )
            }
        }
    }

    /**
     * Tracks a tap on the verify button.
     */
    fun trackVerify(state: StepUpAuthenticationState) {
        viewModelScope.launch {
            val faType = twoFaType() ?: return@launch
            loginAnalytics.tapButtonVerifyStepUpTwoFactorAuthStepUpTwoFactorAuth(
                type = faType,
                step_up_authentication_state = state.rawValue,
            )
        }
    }

    /**
     * Tracks a successful two-factor verification.
     */
    fun trackSuccess(state: StepUpAuthenticationState) {
        viewModelScope.launch {
            val faType = twoFaType() ?: return@launch
            loginAnalytics.customEventTwoFactorSuccessStepUpTwoFactorAuthStepUpTwoFactorAuth(
                type = faType,
                step_up_authentication_state = state.rawValue,
            )
        }
    }

    /**
     * Tracks a failed two-factor verification with the given error.
     */
    fun trackError(state: StepUpAuthenticationState, error: String) {
        viewModelScope.launch {
            val faType = twoFaType() ?: return@launch
            loginAnalytics.customEventTwoFactorFailureStepUpTwoFactorAuthStepUpTwoFactorAuth(
                type = faType,
                step_up_authentication_state = state.rawValue,
                failure_reason = error,
            )
        }
    }

    /**
     * Same as initialize without the page-view event.
     */
    fun start(stepUpAuthenticationState: StepUpAuthenticationState) {
        viewModelScope.launch {
            startInternal(stepUpAuthenticationState)
        }
    }

    /** Shared by [start] / [initialize]; runs from within a coroutine. */
    private suspend fun startInternal(stepUpAuthenticationState: StepUpAuthenticationState) {
        // Replaces any earlier Error or Success while the request runs.
        _viewState.value = StepUpAuthState.Loading

        initializeStepUpUseCase(stepUpAuthenticationState).fold(
            onSuccess = { result ->
                // Only set the default factor when no factor has been chosen yet.
                if (_currentFactor.value == null) {
                    // A failed phone lookup becomes null below, which leads to the fallback
                    // wording in the SMS instructions.
                    _currentFactor.value = result.defaultFactor
                }
                _canSwitchFactor.value = result.canSwitchFactor
                val phoneNumber = getStepUpPhoneNumberUseCase().getOrNull()
                _baseInputState = buildBaseInputState(
                    isSms = isSms ?: false,
                    phoneNumber = phoneNumber,
                )
                if (result.challengeNeeded) {
                    // The base state is set just above, so buildInputState cannot throw here.
                    _viewState.value = buildInputState()
                } else {
                    twoFaType()?.let { faType ->
                        loginAnalytics.customEventTwoFactorNotRequiredStepUpAuthStepUpAuth(
                            type = faType,
                            step_up_authentication_state = stepUpAuthenticationState.rawValue,
                        )
                    }
                    // No code is needed, so the screen goes straight to Success after the
                    // not-required event.
                    _viewState.value = StepUpAuthState.Success
                }
            },
            onFailure = { error ->
                Log.notifyException(
                    throwable = error,
                    severity = Log.Severity.ERROR,
                    message = "Error initializing step up",
                )
                _viewState.value = StepUpAuthState.Error
            },
        )
    }

    /**
     * Does nothing when no factor is known. Example: a successful SMS resend shows SUCCESS, then
     * about 3 seconds later NONE; if the user switched to the authenticator app in between, the
     * second check stops the reset and the new factor's screen stays as it is. Each state is
     * copied from the base input state, not from the current view state.
     */
    fun resendCode(): Job = viewModelScope.launch {
        val factorAtStart = _currentFactor.value ?: return@launch
        _viewState.value = requireBaseInputState().copy(
            resendingStatus = StepUpAuthState.InputCode.ResendingStatus.RESENDING,
        )
        // On failure the status returns to NONE and a CODE error is shown, but only if the factor
        // is still the one the resend started with.
        resendStepUpCodeUseCase().fold(
            onSuccess = {
                if (_currentFactor.value != factorAtStart) return@fold
                _viewState.value = requireBaseInputState().copy(
                    resendingStatus = StepUpAuthState.InputCode.ResendingStatus.SUCCESS,
                )
                delay(RESEND_SUCCESS_RESET_DELAY)
                if (_currentFactor.value != factorAtStart) return@fold
                _viewState.value = requireBaseInputState().copy(
                    resendingStatus = StepUpAuthState.InputCode.ResendingStatus.NONE,
                )
            },
            onFailure = { error ->
                if (_currentFactor.value != factorAtStart) return@fold
                Log.notifyException(
                    throwable = error,
                    severity = Log.Severity.ERROR,
                    message = "Error resending step up code",
                )
                _viewState.value = requireBaseInputState().copy(
                    resendingStatus = StepUpAuthState.InputCode.ResendingStatus.NONE,
                    error = StepUpAuthInputError.CODE,
                )
            },
        )
    }

    /**
     * Switches to whichever factor is not current. It does nothing until a factor and a base input
     * state exist.
     */
    fun switchFactor(): Job = viewModelScope.launch {
        val currentFactorAtStart = _currentFactor.value ?: return@launch
        val baseState = _baseInputState ?: return@launch
        val targetFactor = if (currentFactorAtStart == TwoFactorType.SMS) TwoFactorType.TOTP else TwoFactorType.SMS

        Log.ddInfoLog(
            tag = TAG,
            name = "StepUpMfaSwitchFactor",
            attributes = mapOf("current" to currentFactorAtStart.name, "target" to targetFactor.name),
        )

        // Copies the old factor's base state, so the old instructions stay visible while loading.
        _viewState.value = baseState.copy(isLoading = true, error = null)

        // Switching to the authenticator app needs no server call; switching to SMS does.
        val switchSucceeded = when (targetFactor) {
            // Switching to the authenticator app is taken as successful without a server call.
            TwoFactorType.TOTP -> true
            TwoFactorType.SMS -> {
                // The use case returns a Boolean on success; an exception is logged and counted as
                // a failed switch.
                switchStepUpFactorUseCase(StepUpTwoFactorMethod.SMS).fold(
                    onSuccess = { it },
                    onFailure = { error ->
                        Log.notifyException(
                            throwable = error,
                            severity = Log.Severity.ERROR,
                            message = "Error switching step up factor",
                        )
                        false
                    },
                )
            }
        }

        // The factor stays unchanged and the old base state is shown again with a SWITCH_FACTOR
        // error.
        if (!switchSucceeded) {
            _viewState.value = baseState.copy(
                isLoading = false,
                error = StepUpAuthInputError.SWITCH_FACTOR,
            )
            return@launch
        }

        // Changed only after the switch succeeded, before the base state is rebuilt for the new
        // factor.
        _currentFactor.value = targetFactor

        val phoneNumber = getStepUpPhoneNumberUseCase().getOrNull()

        // canResend follows the new factor, so resending is offered only after switching to SMS.
        _baseInputState = buildBaseInputState(
            isSms = targetFactor == TwoFactorType.SMS,
            phoneNumber = phoneNumber,
        )

        _viewState.value = buildInputState()
    }

    /**
     * A false result keeps the user on the input state with a CODE error, while an exception
     * replaces the whole screen with Error. This needs a prior successful start, or
     * buildInputState throws inside the coroutine.
     */
    fun verifyCode(code: String) {
        viewModelScope.launch {
            _viewState.value = buildInputState(isLoading = true)

            verifyStepUpCodeUseCase(code).fold(
                onSuccess = {
                    _viewState.value = if (it) {
                        StepUpAuthState.Success
                    } else {
                        buildInputState(isError = true)
                    }
                },
                onFailure = { error ->
                    Log.notifyException(
                        throwable = error,
                        severity = Log.Severity.ERROR,
                        message = "Error verifying",
                    )
                    _viewState.value = StepUpAuthState.Error
                },
            )
        }
    }

    /**
     * Throws IllegalStateException until a start has succeeded, because _baseInputState is set
     * only on the success path.
     */
    private fun requireBaseInputState(): StepUpAuthState.InputCode =
        checkNotNull(_baseInputState) { "start() must be called before accessing input state" }

    /**
     * The resendingStatus comes from the base state, so a RESENDING or SUCCESS status shown before
     * is dropped.
     */
    private fun buildInputState(isError: Boolean = false, isLoading: Boolean = false): StepUpAuthState.InputCode =
        requireBaseInputState().copy(
            isLoading = isLoading,
            error = if (isError) StepUpAuthInputError.CODE else null,
        )

    /**
     * Builds the title and the resend flag for one factor; nothing else from the current view
     * state is kept.
     */
    private fun buildBaseInputState(isSms: Boolean, phoneNumber: String?): StepUpAuthState.InputCode {
        val instructions: ResourceString = if (isSms) {
            // Numbers already containing "(" are treated as formatted.
            val phoneNumberFormatted = phoneNumber?.let {
                // Numbers without "(" are formatted for the device's country with
                // PhoneNumberUtils, which can return null when it cannot format the number.
                if (!it.contains("(")) PhoneNumberUtils.formatNumber(it, Locale.getDefault().country) else it
            }
            // A null or blank number still uses the SMS template, filled with the fallback phone
            // wording instead of the number.
            phoneNumberFormatted?.takeIf { it.isNotBlank() }
                ?.let { R.string.step_up_instructions_sms.resourceString(it) }
                ?: R.string.step_up_instructions_sms.resourceString(
                    R.string.step_up_instructions_sms_phone_fallback.resourceString(),
                )
        } else {
            // The authenticator-app instructions take no phone number.
            R.string.step_up_instructions_otp.resourceString()
        }

        // canResend is true only for SMS, matching the factor the instructions were built for.
        return StepUpAuthState.InputCode(
            title = instructions,
            canResend = isSms,
        )
    }

    companion object {
        /**
         * Time in milliseconds, here 3 seconds, that the resend SUCCESS status stays visible
         * before resendCode resets it to NONE.
         */
        private const val RESEND_SUCCESS_RESET_DELAY = 3_000L
        /**
         * Tag used for the factor-switch info log.
         */
        val TAG: String = StepUpAuthViewModel::class.java.simpleName
    }
}
