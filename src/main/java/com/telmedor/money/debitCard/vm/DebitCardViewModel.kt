/*
 * Holds the state behind the debit card screens and starts each card operation as a coroutine in
 * viewModelScope. Most operations follow one path: an optional check of a busy flag, a postValues
 * call that sets that flag to true and passes null for _error, then a repository flow wrapped in a
 * named flow class and collected by a matching collector, both built with this view model. Results
 * reach the UI through LiveData fields, each backed by an internal mutable twin, plus two Compose
 * state fields. Operations guarded by _isRequestPending share that flag, so while one is pending,
 * calls to the others are skipped rather than queued.
 */
package com.telmedor.money.debitCard.vm

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.model.asError
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.R
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcaster
import com.telmedor.money.debitCard.analytics.DebitCardAnalytics
import com.telmedor.money.debitCard.analytics.DebitCardAnalytics.SelectedAmountType
import com.telmedor.money.debitCard.model.AutoFundExperience
import com.telmedor.money.debitCard.model.AutoFundItemUI
import com.telmedor.money.debitCard.model.AutoFundSelected
import com.telmedor.money.debitCard.model.AutoFundType
import com.telmedor.money.debitCard.model.DebitCardDetails
import com.telmedor.money.debitCard.model.DebitCardMailingDetails
import com.telmedor.money.debitCard.model.DebitCardRepository
import com.telmedor.money.debitCard.model.DigitalWallet
import com.telmedor.money.debitCard.model.DirectDepositForm
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * application is kept so that direct deposit failures can be turned into localized messages
 * through getString.
 */
class DebitCardViewModel(
    private val application: Application,
    val analytics: DebitCardAnalytics,
    val debitCardRepo: DebitCardRepository,
    val earnedWageAccessUseCase: GetEarnedWageAccessOfferingUseCase,
    val dispatchers: DispatcherProvider,
    internal val actionBroadcaster: WalletActionBroadcaster,
) : GustoViewModel(application) {

    companion object {
        /**
         * Sent as the analytics index for the entire-paycheck choice; being negative, it cannot
         * match any zero-based position in a list of amounts.
         */
        private const val ENTIRE_PAYCHECK_SUGGESTED_INDEX = -2
        private const val ERROR_LIMIT_MESSAGE = "Card activation attempt limit reached"

        /**
         * The provider is scoped to the given activity, so every caller using the same activity
         * gets the same view model instance, built by DebitCardViewModelFactory the first time.
         */
        fun instance(fragment: FragmentActivity) =
            ViewModelProvider(fragment, DebitCardViewModelFactory(fragment))
                .get(DebitCardViewModel::class.java)
    }

    /**
     * Starts as false, so observers see no limit reached until an activation result says
     * otherwise.
     */
    internal val _activationAttemptsReached = MutableLiveData<Boolean>(false)
    val activationAttemptsReached: LiveData<Boolean> = _activationAttemptsReached

    internal val _isCardVerified = MutableLiveData<Boolean>()
    val isCardVerified: LiveData<Boolean> = _isCardVerified

    internal val _suggestedAutofundAmounts = MutableLiveData<List<Double>>()
    val suggestedAutofundAmounts: LiveData<List<Double>> = _suggestedAutofundAmounts

    /**
     * Nullable so null and false both count as idle; the save guards only skip work when this is
     * exactly true.
     */
    internal val _isSavingAutofundAmount = MutableLiveData<Boolean?>()
    val isSavingAutofundAmount: LiveData<Boolean?> = _isSavingAutofundAmount

    internal val _isAutofundSaveSuccess = MutableLiveData<Boolean>()
    val isAutofundSaveSuccess: LiveData<Boolean> = _isAutofundSaveSuccess

    internal val _isSwitchToDiectDepositSuccess = MutableLiveData<Boolean>()
    val isSwitchToDiectDepositSuccess: LiveData<Boolean> = _isSwitchToDiectDepositSuccess

    /**
     * A SingleLiveEvent, so a generated form is delivered as a one-off event instead of being
     * replayed like the other fields.
     */
    internal val _directDepositForm =
        SingleLiveEvent<DirectDepositForm>()
    val directDepositForm: LiveData<DirectDepositForm> = _directDepositForm

    internal val _isFetchingAgreement = MutableLiveData<Boolean?>()
    val isFetchingAgreement: LiveData<Boolean?> = _isFetchingAgreement

    internal val _agreement = MutableLiveData<File>()
    val agreement: LiveData<File> = _agreement

    internal val _autoFundExperience = MutableLiveData<AutoFundExperience>()
    val autoFundExperience: LiveData<AutoFundExperience> = _autoFundExperience

    internal val _digitalWalletInfo = MutableLiveData<DigitalWallet>()
    val digitalWalletInfo: LiveData<DigitalWallet> = _digitalWalletInfo

    /**
     * Null means nothing has been fetched yet; fetchDebitCardDetails uses RepoResult.Loading here
     * as its in-progress marker.
     */
    internal val _debitCardDetails = MutableLiveData<RepoResult<DebitCardDetails>?>(null)
    val debitCardDetails: LiveData<RepoResult<DebitCardDetails>?> = _debitCardDetails

    internal val _resetPinComplete = MutableLiveData<Boolean>()
    val resetPinComplete: LiveData<Boolean> = _resetPinComplete

    internal val _mailingDetails = MutableLiveData<DebitCardMailingDetails>()
    val mailingDetails: LiveData<DebitCardMailingDetails> = _mailingDetails

    internal val _isEarnedWageAccessEligible = MutableLiveData<Boolean>()
    val isEarnedWageAccessEligible: LiveData<Boolean> = _isEarnedWageAccessEligible

    /**
     * Compose state rather than LiveData, so composables read it directly and recompose when it
     * changes.
     */
    val cardAddedToWallet = mutableStateOf(false)

    // Currently selected auto-fund option
    val autoFundSelected = mutableStateOf<AutoFundSelected?>(null)

    /**
     * Returns the launched Job; when _isRequestPending is already true the Job finishes at once
     * without calling the repository.
     */
    fun activateCard(
        cardId: String,
        last4: String,
        pin: String
    ) =
        viewModelScope.launch(dispatchers.io()) {
            // The check and the postValues call are separate steps, so the flag only blocks calls
            // made after the posted value has been applied.
            if (_isRequestPending.value != true) {
                postValues(_isRequestPending, true, _error, null)
                ActivationResultFlow(debitCardRepo.activateCard(cardId, last4, pin), this@DebitCardViewModel)
                    .collect(ActivationStatusCollector(this@DebitCardViewModel))
            }
        }

    /**
     * Has no busy guard, so each call starts its own fetch and collection.
     */
    fun fetchMailingDetails(id: String) = viewModelScope.launch(dispatchers.io()) {
        MailingDetailsMappingFlow(debitCardRepo.fetchMailingAddress(id), this@DebitCardViewModel)
            .collect(MailingDetailsCollector(this@DebitCardViewModel))
    }

    /**
     * Has no busy guard either; repeated calls each collect a new repository flow.
     */
    fun fetchAutofundAmounts() = viewModelScope.launch(dispatchers.io()) {
        AutofundAmountsFlow(debitCardRepo.fetchSuggestedAutofundAmounts(), this@DebitCardViewModel)
            .collect(AutofundAmountsCollector(this@DebitCardViewModel))
    }

    /**
     * Sends the entire-paycheck choice to sendEntirePaycheck and the other two known types to
     * saveAutofundAmount; any other type is ignored.
     */
    fun saveSelectedAmount(accountId: String, itemUI: AutoFundItemUI) {
        when (itemUI.type) {
            AutoFundType.ENTIRE_PAYCHECK -> sendEntirePaycheck(accountId)
            AutoFundType.SUGGESTED_AMOUNT -> {
                // A suggested amount without a value is dropped silently: no analytics event and
                // no save.
                itemUI.amount?.let {
                    saveAutofundAmount(
                        itemUI.type,
                        accountId,
                        it,
                        itemUI.index,
                        SelectedAmountType.SUGGESTED_AMOUNT
                    )
                }
            }
            AutoFundType.OTHER -> {
                // Same rule for a custom amount: a null amount means nothing is sent.
                itemUI.amount?.let {
                    saveAutofundAmount(
                        itemUI.type,
                        accountId,
                        it,
                        itemUI.index,
                        SelectedAmountType.OTHER_AMOUNT
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Shares _isSavingAutofundAmount with sendEntirePaycheck, so a fixed-amount save and an
     * entire-paycheck save cannot both start while the flag is true.
     */
    private fun saveAutofundAmount(
        type: AutoFundType,
        debitAccountId: String,
        autofundAmount: Double,
        index: Int,
        selectedAmountType: SelectedAmountType
    ) =
        viewModelScope.launch(dispatchers.io()) {
            if (_isSavingAutofundAmount.value != true) {
                // The analytics event is sent only after the busy check passes, so a skipped
                // duplicate tap records nothing.
                analytics.submitAutofundAmount(
                    autofundAmount,
                    debitAccountId,
                    index,
                    selectedAmountType
                )
                postValues(_isSavingAutofundAmount, true, _error, null)
                // The collector gets the type and amount as well, since the repository call
                // receives only the account id and amount.
                SaveAutofundAmountFlow(debitCardRepo.saveAutofundAmount(debitAccountId, autofundAmount), this@DebitCardViewModel)
                    .collect(SaveAutofundAmountCollector(this@DebitCardViewModel, type, autofundAmount))
            }
        }

    /**
     * Public, so it can be called directly as well as through saveSelectedAmount; the busy check
     * still applies.
     */
    fun sendEntirePaycheck(accountId: String) =
        viewModelScope.launch(dispatchers.default()) {
            if (_isSavingAutofundAmount.value != true) {
                // No amount is known for this choice, so null is reported together with the fixed
                // negative index.
                analytics.submitAutofundAmount(
                    null,
                    accountId,
                    ENTIRE_PAYCHECK_SUGGESTED_INDEX,
                    SelectedAmountType.ENTIRE_PAYCHECK
                )
                postValues(_isSavingAutofundAmount, true, _error, null)
                SendEntirePaycheckFlow(debitCardRepo.sendEntirePaycheck(accountId), this@DebitCardViewModel)
                    .collect(SendEntirePaycheckCollector(this@DebitCardViewModel))
            }
        }

    /**
     * formUuid and signatureText may be null and are passed to the repository unchanged.
     */
    fun switchPaidByCheckToDirectDeposit(
        accountId: String,
        formUuid: String?,
        signatureText: String?
    ) =
        viewModelScope.launch(dispatchers.default()) {
            if (_isRequestPending.value != true) {
                postValues(_isRequestPending, true, _error, null)
                // Only SuccessResource passes through as is; every other emission is replaced by
                // an ErrorResource wrapping an IOException with a user-facing message.
                SwitchPaidByCheckFlow(debitCardRepo.switchToDirectDepositV2(
                    accountId,
                    formUuid,
                    signatureText
                ).map {
                    if (it is SuccessResource) {
                        it
                    } else {
                        // For example, an error whose message contains already_exists is replaced
                        // by the account_already_exists text; a null error or any other message
                        // falls through to the generic try-again text.
                        if (it.error?.message?.contains("already_exists") == true) {
                            ErrorResource(IOException(application.getString(R.string.account_already_exists)))
                        } else {
                            ErrorResource(IOException(
                                application.getString(
                                    R.string.an_error_occured_please_try_again_later
                                )
                            ))
                        }
                    }
                }, this@DebitCardViewModel).collect(SwitchPaidByCheckCollector(this@DebitCardViewModel))
            }
        }

    /**
     * Sets _isFetchingAgreement without checking it first, so overlapping calls each run a
     * request.
     */
    fun getCurrentDirectDepositForm() =
        viewModelScope.launch(dispatchers.default()) {
            _isFetchingAgreement.postValue(true)
            CurrentDirectDepositFormFlow(debitCardRepo.getCurrentDirectDepositForm(), this@DebitCardViewModel)
                .collect(CurrentDirectDepositFormCollector(this@DebitCardViewModel))
        }

    /**
     * Uses the same _isFetchingAgreement flag as the other form and agreement calls, so the UI
     * cannot tell which of them is running.
     */
    internal fun generateDirectDepositForm() =
        viewModelScope.launch(dispatchers.default()) {
            _isFetchingAgreement.postValue(true)
            GenerateDirectDepositFormMapFlow(debitCardRepo.generateDirectDepositForm(), this@DebitCardViewModel)
                .collect(DirectDepositFormCollector(this@DebitCardViewModel))
        }

    /**
     * Same unguarded pattern as the calls above, with the result handled by
     * GenerateDirectDepositFormUrlCollector.
     */
    fun generateDirectDepositFormUrl() =
        viewModelScope.launch(dispatchers.default()) {
            _isFetchingAgreement.postValue(true)
            GenerateDirectDepositFormUrlMapFlow(debitCardRepo.generateDirectDepositFormUrl(), this@DebitCardViewModel)
                .collect(GenerateDirectDepositFormUrlCollector(this@DebitCardViewModel))
        }

    /**
     * presignedUrl is passed through to the repository as given; the collector handles the
     * downloaded result.
     */
    internal fun downloadAgreement(presignedUrl: String) =
        viewModelScope.launch(dispatchers.default()) {
            _isFetchingAgreement.postValue(true)
            AgreementResultFlow(debitCardRepo.downloadAgreement(presignedUrl), this@DebitCardViewModel)
                .collect(AgreementDownloadCollector(this@DebitCardViewModel))
        }

    /**
     * Guarded by _isRequestPending, so it is skipped while an activation, PIN reset or wallet
     * fetch is pending.
     */
    fun getAutoFundExperience(id: String) =
        viewModelScope.launch(dispatchers.default()) {
            if (_isRequestPending.value != true) {
                postValues(_isRequestPending, true, _error, null)
                GetAutoFundExperienceMapFlow(debitCardRepo.fetchAutoSavingsInfo(id), this@DebitCardViewModel)
                    .collect(AutoFundExperienceCollector(this@DebitCardViewModel))
            }
        }

    /**
     * Shares the _isRequestPending guard with the other guarded calls.
     */
    fun fetchDigitalWalletInformation(debitAccountId: String) =
        viewModelScope.launch(dispatchers.default()) {
            if (_isRequestPending.value != true) {
                postValues(_isRequestPending, true, _error, null)
                DigitalWalletMappingFlow(debitCardRepo.fetchDigitalWalletInformation(debitAccountId), this@DebitCardViewModel)
                    .collect(DigitalWalletCollector(this@DebitCardViewModel))
            }
        }

    fun fetchDebitCardDetails(accountId: String) =
        viewModelScope.launch(dispatchers.default()) {
            // Only allow one fetch at a time
            if (_debitCardDetails.value is RepoResult.Loading) return@launch

            // The Loading state is written before the repository is called, so a second call made
            // now returns at the guard above.
            with(this@DebitCardViewModel) { _debitCardDetails.collect(RepoResult.Loading) }
            // Errors are mapped to RepoResult.Error instead of being thrown, so the state always
            // leaves Loading and a later fetch is not blocked.
            DebitCardDetailsFlow(debitCardRepo.fetchDebitCardDetails(accountId), this)
                .collect(DebitCardDetailsCollector(this@DebitCardViewModel))
        }

    /**
     * Guarded by _isRequestPending; the new PIN is passed only to the repository and kept in no
     * field.
     */
    fun resetPin(cardId: String, newPin: String) = viewModelScope.launch(dispatchers.default()) {
        if (_isRequestPending.value != true) {
            postValues(_isRequestPending, true, _error, null)
            ResetPinFlow(debitCardRepo.resetPin(cardId, newPin), this@DebitCardViewModel)
                .collect(ResetPinCollector(this@DebitCardViewModel))
        }
    }

    /**
     * Unlike the other calls, this awaits a use case result directly rather than collecting a
     * repository flow through a collector.
     */
    fun fetchEarnedWageAccessStatus(): Job = viewModelScope.launch(dispatchers.default()) {
        earnedWageAccessUseCase.invoke().run {
            // A complete result sets eligibility to true only when the enrollment status is
            // ELIGIBLE; any other status gives false.
            asComplete?.let {
                val isEligible =
                    it.enrollmentStatus == EarnedWageAccessOfferingEnrollmentStatus.ELIGIBLE
                // When the result is an error instead, it is logged with ERROR severity and the
                // eligibility value is left as it was; a result that is neither changes nothing.
                _isEarnedWageAccessEligible.collect(isEligible)
            } ?: asError?.also { error ->
                Log.notifyException(
                    error, Log.Severity.ERROR,
                    "An error occurred fetching earned wage access status, ${error.message}"
                )
            }
        }
    }
}
