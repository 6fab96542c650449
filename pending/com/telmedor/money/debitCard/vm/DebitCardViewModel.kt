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
import com.telmedor.foundation.model.RepoResource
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
 * Holds debit card state for activation, PIN reset, autofund, direct deposit forms, digital wallet
 * and earned wage access. Each public action launches in viewModelScope and publishes its results
 * through LiveData.
 */
class DebitCardViewModel(
    private val application: Application,
    val analytics: DebitCardAnalytics,
    val debitCardRepo: DebitCardRepository,
    val earnedWageAccessUseCase: GetEarnedWageAccessOfferingUseCase,
    val dispatchers: DispatcherProvider,
    private val actionBroadcaster: WalletActionBroadcaster,
) : GustoViewModel(application) {

    companion object {
        /**
         * Negative so it cannot match a list position, which is always 0 or above in this class.
         * It is used as the index for both analytics and AutoFundExperience when the whole
         * paycheck is chosen.
         */
        private const val ENTIRE_PAYCHECK_SUGGESTED_INDEX = -2
        /**
         * Compared against repository error text, so it must match that wording exactly or
         * limit-reached analytics stops firing.
         */
        private const val ERROR_LIMIT_MESSAGE = "Card activation attempt limit reached"

        /**
         * The ViewModel is scoped to the activity, so all of its fragments share one instance.
         */
        fun instance(fragment: FragmentActivity) =
            ViewModelProvider(fragment, DebitCardViewModelFactory(fragment))
                .get(DebitCardViewModel::class.java)
    }

    private val _activationAttemptsReached = MutableLiveData<Boolean>(false)
    val activationAttemptsReached: LiveData<Boolean> = _activationAttemptsReached

    private val _isCardVerified = MutableLiveData<Boolean>()
    val isCardVerified: LiveData<Boolean> = _isCardVerified

    private val _suggestedAutofundAmounts = MutableLiveData<List<Double>>()
    val suggestedAutofundAmounts: LiveData<List<Double>> = _suggestedAutofundAmounts

    private val _isSavingAutofundAmount = MutableLiveData<Boolean>()
    val isSavingAutofundAmount: LiveData<Boolean> = _isSavingAutofundAmount

    private val _isAutofundSaveSuccess = MutableLiveData<Boolean>()
    val isAutofundSaveSuccess: LiveData<Boolean> = _isAutofundSaveSuccess

    private val _isSwitchToDiectDepositSuccess = MutableLiveData<Boolean>()
    val isSwitchToDiectDepositSuccess: LiveData<Boolean> = _isSwitchToDiectDepositSuccess

    /**
     * SingleLiveEvent delivers each form once instead of replaying it to new observers.
     */
    private val _directDepositForm =
        SingleLiveEvent<DirectDepositForm>()
    val directDepositForm: LiveData<DirectDepositForm> = _directDepositForm

    private val _isFetchingAgreement = MutableLiveData<Boolean>()
    val isFetchingAgreement: LiveData<Boolean> = _isFetchingAgreement

    private val _agreement = MutableLiveData<File>()
    val agreement: LiveData<File> = _agreement

    private val _autoFundExperience = MutableLiveData<AutoFundExperience>()
    val autoFundExperience: LiveData<AutoFundExperience> = _autoFundExperience

    private val _digitalWalletInfo = MutableLiveData<DigitalWallet>()
    val digitalWalletInfo: LiveData<DigitalWallet> = _digitalWalletInfo

    /**
     * Null means no details fetch has started yet, which is different from Loading, Success and
     * Error.
     */
    private val _debitCardDetails = MutableLiveData<RepoResult<DebitCardDetails>?>(null)
    val debitCardDetails: LiveData<RepoResult<DebitCardDetails>?> = _debitCardDetails

    private val _resetPinComplete = MutableLiveData<Boolean>()
    val resetPinComplete: LiveData<Boolean> = _resetPinComplete

    private val _mailingDetails = MutableLiveData<DebitCardMailingDetails>()
    val mailingDetails: LiveData<DebitCardMailingDetails> = _mailingDetails

    private val _isEarnedWageAccessEligible = MutableLiveData<Boolean>()
    val isEarnedWageAccessEligible: LiveData<Boolean> = _isEarnedWageAccessEligible

    /**
     * Compose state, read directly by composables instead of being observed as LiveData.
     */
    val cardAddedToWallet = mutableStateOf(false)

    // Currently selected auto-fund option
    val autoFundSelected = mutableStateOf<AutoFundSelected?>(null)

    fun activateCard(
        cardId: String,
        last4: String,
        pin: String
    ) =
        viewModelScope.launch(dispatchers.io()) {
            // While a request is pending, new calls return without doing anything. The flag is set
            // through a post, so it is not visible until the main thread applies it.
            if (_isRequestPending.value != true) {
                // Clears any earlier error and marks the request as pending before the repository
                // call.
                postValues(_isRequestPending, true, _error, null)
                debitCardRepo.activateCard(cardId, last4, pin)
                    .map {
                        if (it is RepoResource.Complete) {
                            analytics.submitCardOtpVerified()
                            it.value
                        } else {
                            // The attempt-limit case is found by substring match on the repository
                            // messages. Null messages fall through to the failed event.
                            if (it.messages?.any { message -> message.contains(ERROR_LIMIT_MESSAGE) } == true) {
                                analytics.submitCardOtpLimitReached()
                            } else {
                                analytics.submitCardOtpFailed()
                            }
                            // Throwing here ends the flow, so the collect block below never runs
                            // for a failed result.
                            throw IOException(it.messages?.toString())
                        }
                    }
                    .collect {
                        collect(_isRequestPending, false, _isCardVerified to true)
                    }
            }
        }

    fun fetchMailingDetails(id: String) = viewModelScope.launch(dispatchers.io()) {
        debitCardRepo.fetchMailingAddress(id).map {
            if (it is RepoResource.Complete) {
                it.value
            } else {
                throw IOException(it.messages?.toString())
            }
        }.collect {
            collect(
                _mailingDetails to DebitCardMailingDetails.mapToDomainModel(it)
            )
        }
    }

    fun fetchAutofundAmounts() = viewModelScope.launch(dispatchers.io()) {
        debitCardRepo.fetchSuggestedAutofundAmounts().map {
            if (it is RepoResource.Complete) {
                it.value
            } else {
                throw IOException(it.messages?.toString())
            }
        }.collect {
            // Only amounts that pass filterAmountAbove1 are offered as suggestions.
            collect(
                _suggestedAutofundAmounts to it.getSuggestedAutofundAmount()
                    .filterAmountAbove1(),
            )
        }
    }

    fun saveSelectedAmount(accountId: String, itemUI: AutoFundItemUI) {
        // Types not listed here, and suggested or other items whose amount is null, are ignored
        // without any feedback.
        when (itemUI.type) {
            AutoFundType.ENTIRE_PAYCHECK -> sendEntirePaycheck(accountId)
            AutoFundType.SUGGESTED_AMOUNT -> {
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

    private fun saveAutofundAmount(
        type: AutoFundType,
        debitAccountId: String,
        autofundAmount: Double,
        index: Int,
        selectedAmountType: SelectedAmountType
    ) =
        viewModelScope.launch(dispatchers.io()) {
            // This has its own flag instead of _isRequestPending, so autofund saves are not
            // blocked by other requests. Analytics is sent before the save, so it is recorded even
            // if the save fails.
            if (_isSavingAutofundAmount.value != true) {
                analytics.submitAutofundAmount(
                    autofundAmount,
                    debitAccountId,
                    index,
                    selectedAmountType
                )
                postValues(_isSavingAutofundAmount, true, _error, null)
                debitCardRepo.saveAutofundAmount(debitAccountId, autofundAmount)
                    .map {
                        if (it is RepoResource.Complete) {
                            // A Complete result with a null value counts as a failed save.
                            it.value ?: false
                        } else {
                            throw IOException(it.messages?.toString())
                        }
                    }.collect {
                        collect(
                            _isAutofundSaveSuccess to it,
                            _autoFundExperience to AutoFundExperience(
                                type,
                                autofundAmount
                            )
                        )
                    }
            }
        }

    fun sendEntirePaycheck(accountId: String) =
        viewModelScope.launch(dispatchers.default()) {
            // This shares the flag with saveAutofundAmount, so only one of the two kinds of save
            // starts while the flag is true.
            if (_isSavingAutofundAmount.value != true) {
                // The amount is null because no fixed amount is chosen.
                analytics.submitAutofundAmount(
                    null,
                    accountId,
                    ENTIRE_PAYCHECK_SUGGESTED_INDEX,
                    SelectedAmountType.ENTIRE_PAYCHECK
                )
                postValues(_isSavingAutofundAmount, true, _error, null)
                debitCardRepo.sendEntirePaycheck(accountId)
                    .map {
                        if (it is RepoResource.Complete) {
                            it.value ?: false
                        } else {
                            throw IOException(
                                it.messages?.toString()
                            )
                        }
                    }.collect {
                        collect(
                            _isAutofundSaveSuccess to it,
                            _autoFundExperience to AutoFundExperience(
                                AutoFundType.ENTIRE_PAYCHECK,
                                index = ENTIRE_PAYCHECK_SUGGESTED_INDEX,
                            )
                        )
                    }
            }
        }

    fun switchPaidByCheckToDirectDeposit(
        accountId: String,
        formUuid: String?,
        signatureText: String?
    ) =
        viewModelScope.launch(dispatchers.default()) {
            if (_isRequestPending.value != true) {
                postValues(_isRequestPending, true, _error, null)
                debitCardRepo.switchToDirectDepositV2(
                    accountId,
                    formUuid,
                    signatureText
                ).map {
                    if (it is RepoResource.Complete) {
                        it.value ?: false
                    } else {
                        // Only the first message is checked for "already_exists". Every other
                        // failure is replaced with a generic localized string, so server text
                        // never reaches the user here.
                        if (it.messages?.firstOrNull()?.contains("already_exists") == true) {
                            throw IOException(application.getString(R.string.account_already_exists))
                        } else {
                            throw IOException(
                                application.getString(
                                    R.string.an_error_occured_please_try_again_later
                                )
                            )
                        }
                    }
                }.collect {
                    collect(
                        _isSwitchToDiectDepositSuccess to it
                    )
                }
            }
        }

    fun getCurrentDirectDepositForm() =
        viewModelScope.launch(dispatchers.default()) {
            _isFetchingAgreement.postValue(true)
            debitCardRepo.getCurrentDirectDepositForm()
                .map {
                    if (it is RepoResource.Complete) {
                        it.value?.currentEmployee?.onboardingv2AssetEmployeeDirectDepositFormConnection
                    } else {
                        throw IOException(it.messages?.toString())
                    }
                }.collect {
                    // A missing form connection publishes null as the event value.
                    collect(_directDepositForm to it?.let { data -> DirectDepositForm.mapToDomainModel(data) })
                }
        }

    private fun generateDirectDepositForm() =
        viewModelScope.launch(dispatchers.default()) {
            _isFetchingAgreement.postValue(true)
            debitCardRepo.generateDirectDepositForm()
                .map {
                    if (it is RepoResource.Complete) {
                        it.value?.generateEmployeeDirectDepositAuthorizationForm?.generatedDirectDepositForm?.let { data ->
                            DirectDepositForm.mapToCreatedDomainModel(data)
                        }
                    } else {
                        throw IOException(it.messages?.toString())
                    }
                }.collect {
                    collect(_directDepositForm to it)
                }
        }

    fun generateDirectDepositFormUrl() =
        viewModelScope.launch(dispatchers.default()) {
            _isFetchingAgreement.postValue(true)
            debitCardRepo.generateDirectDepositFormUrl()
                .map {
                    if (it is RepoResource.Complete) {
                        it.value
                    } else {
                        throw IOException(it.messages?.toString())
                    }
                }.collect {
                    // The presigned URL goes straight into a separate download coroutine, which
                    // publishes the file to agreement.
                    downloadAgreement(it.generateEmployeePresignedDirectDepositFormUrl.presignedDocumentUrl.presignedUrl)
                }
        }

    private fun downloadAgreement(presignedUrl: String) =
        viewModelScope.launch(dispatchers.default()) {
            _isFetchingAgreement.postValue(true)
            debitCardRepo.downloadAgreement(presignedUrl)
                .map {
                    // A Complete result with no file is treated the same as an error.
                    if (it is RepoResource.Complete && it.value != null) {
                        it.value
                    } else {
                        throw IOException(it.messages?.toString())
                    }
                }.collect {
                    collect(_agreement to it)
                }
        }

    fun getAutoFundExperience(id: String) =
        viewModelScope.launch(dispatchers.default()) {
            if (_isRequestPending.value != true) {
                postValues(_isRequestPending, true, _error, null)
                debitCardRepo.fetchAutoSavingsInfo(id)
                    .map {
                        if (it is RepoResource.Complete) {
                            it.value
                        } else {
                            throw IOException(it.messages?.toString())
                        }
                    }.collect {
                        val autoSavingsInfoQuery = it.currentEmployee?.debitCard?.autoSavingsInfo
                        val autoSavingsInfo = when {
                            // The branches are checked in order, so the "entire_paycheck" branch
                            // applies only when that value also gets past this first test,
                            // including a non-empty filterAmountAbove1 result.
                            autoSavingsInfoQuery == null || autoSavingsInfoQuery.userAutoSavings.isNullOrEmpty() ||
                                    autoSavingsInfoQuery.userAutoSavings.filterAmountAbove1().isEmpty() -> {
                                AutoFundExperience(type = AutoFundType.DEFAULT)
                            }

                            autoSavingsInfoQuery.userAutoSavings == "entire_paycheck" -> {
                                AutoFundExperience(type = AutoFundType.ENTIRE_PAYCHECK)
                            }

                            else -> {
                                val choices = autoSavingsInfoQuery.userAutoSavings.filterAmountAbove1()
                                // A missing saved amount becomes -1.0, which matches no choice, so
                                // the index falls back to 0 while -1.0 is still passed on as the
                                // amount. Example: choices [25.0, 50.0] and saved 50.0 give index
                                // 1; saved null or 30.0 gives index 0.
                                val autofundAmount = autoSavingsInfoQuery.savedAutofundAmount ?: -1.0
                                // Matching uses exact Double equality, so a saved amount must
                                // equal a filtered choice exactly to keep its position.
                                val index =
                                    (choices.indexOfFirst { choice -> choice == autofundAmount }).takeIf { position -> position >= 0 } ?: 0
                                AutoFundExperience(
                                    AutoFundType.SUGGESTED_AMOUNT,
                                    autofundAmount,
                                    index
                                )
                            }
                        }
                        collect(
                            _autoFundExperience to autoSavingsInfo
                        )
                    }
            }
        }

    fun fetchDigitalWalletInformation(debitAccountId: String) =
        viewModelScope.launch(dispatchers.default()) {
            if (_isRequestPending.value != true) {
                postValues(_isRequestPending, true, _error, null)
                debitCardRepo.fetchDigitalWalletInformation(debitAccountId)
                    .map {
                        if (it is RepoResource.Complete) {
                            it.value
                        } else {
                            throw IOException(it.messages?.toString())
                        }
                    }.collect {
                        val walletInfo =
                            it.currentEmployee?.debitAccount?.onboardingv2ConsumerBankingAccountById?.walletInformation
                        collect(_digitalWalletInfo to walletInfo?.let { info ->
                            DigitalWallet.mapToDomainModel(
                                info
                            )
                        })
                    }
            }
        }

    fun fetchDebitCardDetails(accountId: String) =
        viewModelScope.launch(dispatchers.default()) {
            // Only allow one fetch at a time
            if (_debitCardDetails.value is RepoResult.Loading) return@launch

            collect(_debitCardDetails, RepoResult.Loading)
            debitCardRepo.fetchDebitCardDetails(accountId)
                .map {
                    // Errors are mapped to RepoResult.Error instead of being thrown, so the state
                    // always leaves Loading and a later fetch is not blocked. A missing linked
                    // card gives Success(null).
                    when (it) {
                        is RepoResource.Complete -> {
                            val linkedCard =
                                it.value?.currentEmployee?.debitAccount?.onboardingv2ConsumerBankingAccountById?.linkedCard
                            RepoResult.Success(
                                linkedCard?.let { card ->
                                    DebitCardDetails.mapToDomainModel(
                                        card,
                                    )
                                },
                            )
                        }

                        is RepoResource.Error -> RepoResult.Error()
                    }
                }
                .collect {
                    collect(_debitCardDetails to it)
                }
        }

    fun resetPin(cardId: String, newPin: String) = viewModelScope.launch(dispatchers.default()) {
        if (_isRequestPending.value != true) {
            postValues(_isRequestPending, true, _error, null)
            debitCardRepo.resetPin(cardId, newPin)
                .map {
                    when (it) {
                        is RepoResource.Complete -> {
                            it.value
                        }

                        is RepoResource.Error -> {
                            throw IOException(it.messages?.toString())
                        }
                    }
                }
                .collect {
                    // Success is signalled as true whatever value the repository returned.
                    collect(_resetPinComplete to true)
                }
        }
    }

    fun fetchEarnedWageAccessStatus(): Job = viewModelScope.launch(dispatchers.default()) {
        // Any status other than ELIGIBLE publishes false. On error, the exception is only logged
        // and the eligibility value is left as it was.
        earnedWageAccessUseCase.invoke().run {
            asComplete()?.let {
                val isEligible =
                    it.enrollmentStatus == EarnedWageAccessOfferingEnrollmentStatus.ELIGIBLE
                collect(_isEarnedWageAccessEligible, isEligible)
            } ?: asError()?.also { error ->
                Log.notifyException(
                    error, Log.Severity.ERROR,
                    "An error occurred fetching earned wage access status, ${error.message}"
                )
            }
        }
    }
}
