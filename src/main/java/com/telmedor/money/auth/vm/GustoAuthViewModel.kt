/*
 * Backs the two-factor sign-in screens: it sets up a phone number or an authenticator app, sends
 * or resends codes, and checks the code the user enters. Each public method runs its repository
 * call on the default dispatcher and reports back through LiveData. Most flows raise the inherited
 * pending flag first and clear it when done. A flow returns early while that flag is set, and
 * resend and voice requests are also rate-limited by timestamps kept in this instance.
 */
package com.telmedor.money.auth.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fullstory.FS
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.login.model.AuthRepository
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.UserAccount
import com.telmedor.money.analytics.LoginCatalog
import kotlinx.coroutines.launch

class GustoAuthViewModel(
    app: Application,
    private val dispatchers: DispatcherProvider,
    private val localRepo: AccountRepository,
    private val authRepo: AuthRepository,
    val analytics: LoginCatalog
) : GustoViewModel(app) {
    private val _phoneNumber = MutableLiveData<String>()
    val phoneNumber: LiveData<String> = _phoneNumber

    private val _isVerified = MutableLiveData<Boolean>()
    val isVerified: LiveData<Boolean> = _isVerified

    private val _setupUri = MutableLiveData<String>()
    val setupUri: LiveData<String> = _setupUri

    private val _totpSecret = MutableLiveData<String>()
    val totpSecret: LiveData<String> = _totpSecret

    /**
     * Both timestamps are in milliseconds and start at 0, so the first request always passes its
     * window check. A failed request resets its timestamp to 0 so the user can retry at once.
     */
    private var lastVoiceVerification = 0L
    private var lastResendRequest = 0L
    private var attempts = 0

    fun setupTwoFactorPhone(phoneNumber: String) = viewModelScope.launch(dispatchers.default()) {
        if (_isRequestPending.value == true) return@launch

        _isRequestPending.postValues(true, _error, null)
        // The phone number is cleared first so that only a successful call sets it again.
        _phoneNumber.postValue(null)

        val result = authRepo.setupTwoFactor(phoneNumber)

        result.exceptionOrNull()?.let(_error::postValue)

        if (result.isSuccess) {
            // Success
            _phoneNumber.collect(phoneNumber)
        }

        _isRequestPending.postValue(false)
    }

    /**
     * Does nothing when there is no current account, because runWithAccount skips the block.
     */
    fun setupTwoFactorTOTP() = runWithAccount { _ ->
        viewModelScope.launch(dispatchers.default()) {
            if (_isRequestPending.value == true) return@launch

            _isRequestPending.postValues(true, _error, null)

            val result = authRepo.requestOTPSetup()

            result.exceptionOrNull()?.let(_error::postValue)
            result.onSuccess {
                // The URI and the secret are each published only when the response carries them,
                // so a missing field leaves the earlier value in place.
                it.totpSetupUri?.let { secret -> _setupUri.collect(secret) }
                it.pendingTOTPSecret?.let { secret -> _totpSecret.collect(secret) }
            }

            _isRequestPending.postValue(false)
        }
    }

    /**
     * The pending check runs on the calling thread before the coroutine starts, and nothing
     * happens without a current account.
     */
    fun verifyTwoFactorCode(
        code: String,
        isSMS: Boolean = false,
        isSetup: Boolean = false
    ) = runWithAccount { account ->
        if (_isRequestPending.value == true) return@runWithAccount

        attempts++

        _isRequestPending.postValues(true, _error, null)

        viewModelScope.launch(dispatchers.default()) {
            _isRequestPending.postValue(true)

            val result = authRepo.confirmTwoFactor(code, isSetup, isSMS)

            result.exceptionOrNull()?.let{
                _error.postValue(it)
                analytics.customEventTwoFactorFailureTwoFactorAuthLoginFlow(
                    "other",
                    it.message ?: "unknown"
                )
                FS.log_e(TAG, it.message, it)
            }

            // On success, the returned device id is stored as the account's remember token before
            // the login is marked, so the saved account carries it.
            val verified = if (result.isSuccess) {
                localRepo.setAccount(
                    account.copy(
                        rememberToken = result.getOrThrow().rememberDeviceId
                    )
                )

                localRepo.markLogin()

                true
            } else {
                false
            }

            if (verified) {
                analytics.customEventTwoFactorSuccessTwoFactorAuthLoginFlow(
                    "other"
                )
            } else {
                analytics.customEventTwoFactorFailureTwoFactorAuthLoginFlow(
                    "other",
                    "bad_code"
                )
            }

            // The result is published whether or not the call succeeded, so observers get false
            // for a rejected code.
            _isVerified.collect(verified)
        }
    }

    /**
     * Only one request per RESEND_DEBOUNCE window goes through, and the check is inclusive. A
     * request at 10,000 ms blocks later calls up to and including 16,000 ms; a call at 16,001 ms
     * is sent.
     */
    fun requestCodeResend(isSetup: Boolean = false) {
        if ((System.currentTimeMillis() - lastResendRequest) <= RESEND_DEBOUNCE) {
            FS.log_d(TAG, "A previous request has been performed, debounced.")
            return
        }

        // The timestamp is set before the coroutine starts, so taps that arrive while the call is
        // still running are already debounced.
        lastResendRequest = System.currentTimeMillis()

        viewModelScope.launch(dispatchers.default()) {
            val result = if (isSetup) {
                authRepo.resendTwoFactorSetup()
            } else {
                authRepo.resendTwoFactor()
            }

            result.exceptionOrNull()?.let {
                _error.postValue(it)

                // Clearing the timestamp after an error lets the next resend go through without
                // waiting.
                lastResendRequest = 0
            }
        }
    }

    /**
     * The request is skipped while any request is pending or within 60,000 ms of the last voice
     * call.
     */
    fun requestVoiceVerification() {
        if (_isRequestPending.value == true ||
            (System.currentTimeMillis() - lastVoiceVerification) <= VOICE_DEBOUNCE
        ) {
            FS.log_d(
                TAG,
                "A previous request has been performed, wait a minute more to perform another"
            )
            return
        }

        lastVoiceVerification = System.currentTimeMillis()

        viewModelScope.launch(dispatchers.default()) {
            _isRequestPending.postValues(true, _error, null)

            val result = authRepo.requestVoiceVerification()

            result.exceptionOrNull()?.let {
                _error.postValue(it)
                lastVoiceVerification = 0
            }

            _isRequestPending.postValue(false)
        }
    }

    /**
     * Runs the block only when the repository has a current account; otherwise the call does
     * nothing.
     */
    private fun runWithAccount(block: (UserAccount) -> Unit) {
        localRepo.currentAccount()?.run(block)
    }

    companion object {
        private const val TAG = "GustoAuthViewModel"
        private const val VOICE_DEBOUNCE = 60_000
        private const val RESEND_DEBOUNCE = 6_000

        /**
         * Scoping to the activity gives every fragment of that activity the same instance and
         * state.
         */
        fun instance(fragmentActivity: FragmentActivity): GustoAuthViewModel =
            ViewModelProvider(
                fragmentActivity, GustoAuthViewModelFactory(fragmentActivity)
            )[GustoAuthViewModel::class.java]
    }
}
