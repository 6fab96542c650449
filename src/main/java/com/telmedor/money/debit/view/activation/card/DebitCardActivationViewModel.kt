/*
 * Runs debit card activation: it checks the card's last four digits, sets the PIN, and chooses the
 * screen to show after activation from the account's auto-fund experience. Each action launches in
 * viewModelScope, sets its state flow to Loading, then maps the use case's Result to a success or
 * error state, logging failures. The auto-fund experience is fetched once at construction into a
 * flow that starts at NONE. Error states persist until the matching clear method resets them to
 * Idle, and the track methods only forward events to analytics.
 */
package com.telmedor.money.debit.view.activation.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.debit.R
import com.telmedor.money.debit.analytics.DebitAnalytics
import com.telmedor.money.debitCard.model.AutoFundExperience
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * cardId and accountId are supplied through the assisted factory; cardId goes to the verify and
 * PIN calls, accountId only to the auto-fund fetch.
 */
class DebitCardActivationViewModel @AssistedInject constructor(
    private val verifyLast4DigitsUseCase: VerifyLast4DigitsUseCase,
    private val setDebitCardPinUseCase: SetDebitCardPinUseCase,
    private val getAutoFundExperienceUseCase: GetAutoFundExperienceUseCase,
    private val analytics: DebitAnalytics,
    @Assisted("cardId") private val cardId: String,
    @Assisted("accountId") private val accountId: String,
) : ViewModel() {

    /**
     * Both assisted arguments are Strings, so the named qualifiers are what keep cardId and
     * accountId from being swapped.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("cardId") cardId: String,
            @Assisted("accountId") accountId: String,
        ): DebitCardActivationViewModel
    }

    private val _verifyLast4UiState = MutableStateFlow<DebitCardVerifyLast4UiState>(DebitCardVerifyLast4UiState.Idle)
    val verifyLast4UiState: StateFlow<DebitCardVerifyLast4UiState> = _verifyLast4UiState.asStateFlow()

    private val _setPinUiState = MutableStateFlow<SetPinUiState>(SetPinUiState.Idle)
    val setPinUiState: StateFlow<SetPinUiState> = _setPinUiState.asStateFlow()

    private val _autoFundExperience = MutableStateFlow(AutoFundExperience.NONE)
    val autoFundExperience: StateFlow<AutoFundExperience> = _autoFundExperience.asStateFlow()

    /**
     * Starts the fetch as soon as the instance is built, but its result may land after the first
     * navigation check.
     */
    init {
        fetchAutoFundExperience()
    }

    /**
     * A call that succeeds with false gives Error with no message, while a thrown failure gives
     * Error carrying the exception message.
     */
    fun verifyLast4Digits(last4Digits: String) {
        viewModelScope.launch {
            _verifyLast4UiState.value = DebitCardVerifyLast4UiState.Loading
            verifyLast4DigitsUseCase(cardId = cardId, last4Digits = last4Digits)
                .onSuccess { verified ->
                    if (verified) {
                        _verifyLast4UiState.value = DebitCardVerifyLast4UiState.Verified
                    } else {
                        _verifyLast4UiState.value = DebitCardVerifyLast4UiState.Error()
                    }
                }
                .onFailure { error ->
                    Log.notifyException(
                        error,
                        Log.Severity.ERROR,
                        "Failed to verify last 4 digits"
                    )
                    _verifyLast4UiState.value = DebitCardVerifyLast4UiState.Error(error.message)
                }
        }
    }

    /**
     * Never leaves an error state: a failed fetch is logged and the value reset to NONE, so
     * navigation takes the NONE branch.
     */
    private fun fetchAutoFundExperience() {
        viewModelScope.launch {
            getAutoFundExperienceUseCase(accountId)
                .onSuccess { experience ->
                    _autoFundExperience.value = experience
                }
                .onFailure { error ->
                    Log.notifyException(
                        error,
                        Log.Severity.ERROR,
                        "Failed to fetch auto fund experience"
                    )
                    _autoFundExperience.value = AutoFundExperience.NONE
                }
        }
    }

    /**
     * Success carries no value, and the failure message may be null.
     */
    fun setPin(pin: String) {
        viewModelScope.launch {
            _setPinUiState.value = SetPinUiState.Loading
            setDebitCardPinUseCase(cardId = cardId, pin = pin)
                .onSuccess {
                    _setPinUiState.value = SetPinUiState.Success
                }
                .onFailure { error ->
                    Log.notifyException(
                        error,
                        Log.Severity.ERROR,
                        "Failed to set debit card PIN"
                    )
                    _setPinUiState.value = SetPinUiState.Error(error.message)
                }
        }
    }

    /**
     * Resets to Idle from any current state, including Verified, not only from Error.
     */
    fun clearVerifyLast4DigitsError() {
        _verifyLast4UiState.value = DebitCardVerifyLast4UiState.Idle
    }

    fun clearSetPinError() {
        _setPinUiState.value = SetPinUiState.Idle
    }

    /**
     * Reads the latest auto-fund value: CHECK and AMOUNT pick their auto-fund actions whatever
     * showAddToWallet is, and only NONE looks at the flag, e.g. NONE with true gives the new
     * success action.
     */
    fun getNavigationDestination(showAddToWallet: Boolean): Int = when (_autoFundExperience.value) {
        AutoFundExperience.CHECK -> R.id.action_debitCardActivation_to_autofundPaidByCheck
        AutoFundExperience.AMOUNT -> R.id.action_debitCardActivation_to_autofund
        AutoFundExperience.NONE -> if (showAddToWallet) {
            R.id.action_debitCardActivation_to_newSuccess
        } else {
            R.id.action_debitCardActivation_to_success
        }
    }

    /**
     * Each track method makes a single argument-free analytics call and changes no state.
     */
    fun trackConfirmPhysicalCardScreenViewed() {
        analytics.pageViewConfirmPhysicalCardScreen()
    }

    fun trackVerifyLast4DigitsScreenViewed() {
        analytics.pageViewVerifyLast4DigitsScreen()
    }

    fun trackSetPINScreenViewed() {
        analytics.pageViewSetPINScreen()
    }

    fun trackConfirmPhysicalCardYesTapped() {
        analytics.tapYesConfirmPhysicalCardScreen()
    }

    fun trackConfirmPhysicalCardNoTapped() {
        analytics.tapNoConfirmPhysicalCardScreen()
    }

    fun trackVerifyLast4ContinueTapped() {
        analytics.tapContinueVerifyLast4Continue()
    }

    fun trackSetPINContinueTapped() {
        analytics.tapContinueSetPINContinue()
    }

    companion object {
        private const val TAG = "DebitCardActivation"
    }
}
