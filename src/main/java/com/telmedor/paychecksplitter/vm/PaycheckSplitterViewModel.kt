/*
 * Backs the paycheck-splitter screens: it loads the user's bank accounts as split items, lets the
 * user edit which accounts receive pay and how much, validates the edit and saves it.
 * Contractor-role users take a separate path for the entire flow: accounts come from the
 * member-accounts use case, and saving goes through a validation step that stores pending items, a
 * contractorReadyToSave event, then executeContractorSave. Other users load through the
 * repository's wallet accounts plus the earned-wage-access offering and save by amount or by
 * percent. Each load and save shares the inherited _isRequestPending and _error state, so only one
 * request runs at a time. Navigation is emitted as one-shot events.
 */
package com.telmedor.paychecksplitter.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.api.Optional
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.isContractor
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.banking.domain.useCase.premium.GetPremiumCustomerOfferingUseCase
import com.telmedor.money.data.service.type.PaymentMethodAmountType
import com.telmedor.money.data.service.type.UpdateWalletPaycheckSplitByAmountInput
import com.telmedor.money.data.service.type.UpdateWalletPaycheckSplitByPercentInput
import com.telmedor.money.data.service.type.WalletPaycheckSplitAmountInput
import com.telmedor.money.data.service.type.WalletPaycheckSplitPercentInput
import com.telmedor.paychecksplitter.catalog.PaycheckSplitterCatalog
import com.telmedor.paychecksplitter.error.PaycheckInvalidAmountError
import com.telmedor.paychecksplitter.error.PaycheckInvalidPercentError
import com.telmedor.paychecksplitter.error.PaycheckMissingAccountNumberError
import com.telmedor.paychecksplitter.model.LockedPaycheckBannerState
import com.telmedor.paychecksplitter.model.LockedUnpaidPaycheckUI
import com.telmedor.paychecksplitter.model.PaycheckSplitUpdatedSuccessfullyPayload
import com.telmedor.paychecksplitter.model.PaycheckSplitterError
import com.telmedor.paychecksplitter.model.PaycheckSplitterRepository
import com.telmedor.paychecksplitter.model.PaycheckSplitterUI
import com.telmedor.paychecksplitter.model.PremiumRequirementsBannerState
import com.telmedor.paychecksplitter.model.SplitItemUI
import com.telmedor.paychecksplitter.model.toPaycheckSplitterUI
import com.telmedor.paychecksplitter.usecase.ContractorDistribution
import com.telmedor.paychecksplitter.usecase.GetMemberSplitterAccountsUseCase
import com.telmedor.paychecksplitter.usecase.UpdateContractorPaycheckDistributionUseCase
import com.telmedor.paychecksplitter.view.action.UserAction
import com.telmedor.paychecksplitter.view.navigation.ManualBankAccountMode
import com.telmedor.paychecksplitter.view.navigation.PaycheckSplitterNavigation
import com.telmedor.plaid.domain.model.MemberPaymentMethodPlaidInfo
import com.telmedor.plaid.domain.usecase.GetMemberPaymentMethodPlaidInfoUseCase
import com.telmedor.qualitymetrics.PageLoadTracker

import javax.inject.Inject

import kotlin.math.roundToLong

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.zip

class PaycheckSplitterViewModel @Inject constructor(
    app: Application,
    private val repo: PaycheckSplitterRepository,
    private val dispatchers: DispatcherProvider,
    private val getEarnedWageAccessOfferingUseCase: GetEarnedWageAccessOfferingUseCase,
    private val getPremium: GetPremiumCustomerOfferingUseCase,
    // Plaid
    private val getMemberPaymentMethodPlaidInfoUseCase: GetMemberPaymentMethodPlaidInfoUseCase,
    private val pageLoadTracker: PageLoadTracker,
    private val accountRepository: AccountRepository,
    // Contractor path
    private val getMemberAccounts: GetMemberSplitterAccountsUseCase,
    private val updateContractorPaycheckDistribution: UpdateContractorPaycheckDistributionUseCase,
) :
    GustoViewModel(app) {

    /**
     * Computed once, on first read, from the current role; a missing role or role type counts as
     * not a contractor, and a role change after that first read is not picked up.
     */
    val isContractorPath: Boolean by lazy {
        accountRepository.currentRole()?.roleType?.isContractor() == true
    }

    // Company member ID returned with the member accounts (contractor path)
    var companyMemberId: String? = null
        /**
         * Set only by loadMemberAccounts; contractorSplitByDistribution and
         * handleAddBankAccountAction read it and refuse to proceed on the contractor path while it
         * is still null.
         */
        internal set

    private val analytics: PaycheckSplitterCatalog by lazy {
        PaycheckSplitterCatalog.require()
    }

    /**
     * Read lazily once, so the flag value seen on first use holds for the life of this ViewModel.
     */
    private val isFlagPgmEEPlaidConnectAccountActive by lazy {
        WalletFeatureFlags.FLAG_PGM_EE_PLAID_CONNECT_ACCOUNT.isActive()
    }

    private val _addBankAccountButtonEnabled = MutableLiveData<Boolean>()
    val addBankAccountButtonEnabled: LiveData<Boolean> = _addBankAccountButtonEnabled

    private val _navigationDirection = SingleLiveEvent<PaycheckSplitterNavigation>()
    val navigationDirection: LiveData<PaycheckSplitterNavigation> = _navigationDirection

    internal val _splitType = MutableLiveData<PaycheckSplitType>()
    val splitType: LiveData<PaycheckSplitType> = _splitType

    internal val _splitItems = MutableLiveData<List<SplitItemUI>>()
    val splitItems: LiveData<List<SplitItemUI>> = _splitItems

    /**
     * Working copy for the edit screen, filled by clearItemEdits from the loaded split items and
     * changed by onItemToggled, so the loaded list stays untouched until a save succeeds.
     */
    private val editableSplitItems = MutableLiveData<List<SplitItemUI>?>()

    val activeInactiveEditableSplitItems: LiveData<Pair<List<SplitItemUI>, List<SplitItemUI>>> =
        editableSplitItems.map { splitItems ->
            val (active, inactive) = (splitItems ?: emptyList()).partition { it.isReceivingPay }
            // A null working list maps to two empty lists; items keep their original order within
            // each half.
            active to inactive
        }

    /**
     * Starts as null and is reset to null at the start of every account load, so a success payload
     * from an earlier save is not seen again after a reload.
     */
    private val _paycheckSplitUpdated = MutableLiveData<PaycheckSplitUpdatedSuccessfullyPayload?>(null)
    val paycheckSplitUpdated: LiveData<PaycheckSplitUpdatedSuccessfullyPayload?> = _paycheckSplitUpdated

    internal val _showFirstToReceiveAlert = MutableLiveData<PaycheckSplitType?>(null)
    val showFirstToReceiveAlert: LiveData<PaycheckSplitType?> = _showFirstToReceiveAlert

    internal val _lockedUnpaidPaychecks = MutableLiveData<List<LockedUnpaidPaycheckUI>>(emptyList())
    val lockedUnpaidPaychecks: LiveData<List<LockedUnpaidPaycheckUI>> = _lockedUnpaidPaychecks

    private val _premiumRequirementsBannerState = MutableStateFlow<PremiumRequirementsBannerState>(PremiumRequirementsBannerState.Hide)
    val premiumRequirementsBannerState: StateFlow<PremiumRequirementsBannerState> = _premiumRequirementsBannerState.asStateFlow()

    internal val _lockedPaycheckBannerState = MutableStateFlow<LockedPaycheckBannerState>(LockedPaycheckBannerState.Hidden)
    val lockedPaycheckBannerState: StateFlow<LockedPaycheckBannerState> = _lockedPaycheckBannerState.asStateFlow()

    // Contractor save flow
    private val _contractorReadyToSave = SingleLiveEvent<Unit>()
    val contractorReadyToSave: LiveData<Unit> = _contractorReadyToSave

    /**
     * Written only when contractor validation passes, then read by executeContractorSave; until
     * then it holds an empty list with the amount type.
     */
    private var pendingSplitItems: List<SplitItemUI> = emptyList()
    private var pendingSplitType: PaycheckSplitType = PaycheckSplitType.AMOUNT

    /**
     * Stays null until getPaymentMethodPlaidInfo succeeds; the add-account and fix-connection
     * actions take their token and member ID from it.
     */
    private var memberPaymentMethodPlaidInfo: MemberPaymentMethodPlaidInfo? = null

    init {
        // The tracker is configured before anything else so the later create, success, failure and
        // cancellation marks all belong to this page.
        pageLoadTracker.configure("paycheck_splitter_overview")
        getPremiumRequirementsBannerDetails()
    }

    fun onPageCreated() {
        pageLoadTracker.markPageCreate()
    }

    override fun onCleared() {
        super.onCleared()
        // If the ViewModel is cleared before a load has reported success or failure, the page load
        // is closed as cancelled.
        pageLoadTracker.completeWithCancellation()
    }

    private fun getPremiumRequirementsBannerDetails() = viewModelScope.launch {
        // Contractors never see the premium banner, so the offering is not requested for them at
        // all.
        if (isContractorPath) {
            _premiumRequirementsBannerState.value = PremiumRequirementsBannerState.Hide
            return@launch
        }

        getPremium()
            .mapCatching { offering ->
                when {
                    // When the upsell is off the banner is hidden; when it is on but
                    // qualifications are missing, the throw inside mapCatching turns the result
                    // into a failure, which hides the banner and logs the error.
                    !offering.showPaycheckSplitPremiumDirectDepositUpsell -> PremiumRequirementsBannerState.Hide
                    else -> offering.qualifications?.let {
                        // The deposit amount becomes a USD currency string and the window is shown
                        // by its plain toString.
                        PremiumRequirementsBannerState.Show(
                            it.qualifyingDepositAmount.currencyUSDString(true),
                            it.qualifyingDepositWindow.toString()
                        )
                    } ?: throw NoSuchElementException("Qualifications not found")
                }
            }
            .onSuccess {
                _premiumRequirementsBannerState.value = it
            }
            .onFailure {
                _premiumRequirementsBannerState.value = PremiumRequirementsBannerState.Hide
                Log.notifyException(
                    DeveloperThrowable("Failed to get premium requirements banner details", it),
                    Log.Severity.ERROR,
                    null
                )
            }
    }

    /**
     * Load bank accounts for the paycheck splitter overview.
     *
     * @param forceRefresh If true, reload even when split items are already loaded.
     * @param refreshContext The reason for refreshing.
     */
    fun loadBankAccountsForOverview(forceRefresh: Boolean, refreshContext: RefreshContext) {
        // Only this entry point reports the page load, with the number of loaded split items as
        // success data or the error on failure.
        requestBankAccounts(
            forceRefresh = forceRefresh,
            refreshContext = refreshContext,
            onSuccess = { ui ->
                pageLoadTracker.completeWithSuccess(mapOf("splitItemCount" to ui.splitItems.size))
            },
            onFailure = { error -> pageLoadTracker.completeWithFailure(error) }
        )
    }

    fun loadBankAccountsForEdit() {
        // Never forces a reload, so opening the edit screen reuses items that are already loaded
        // and does not report to the page-load tracker.
        requestBankAccounts(forceRefresh = false, refreshContext = RefreshContext.INITIAL)
    }

    private fun requestBankAccounts(
        forceRefresh: Boolean,
        refreshContext: RefreshContext,
        onSuccess: (PaycheckSplitterUI) -> Unit = {},
        onFailure: (Throwable) -> Unit = {}
    ) {
        // Without forceRefresh, a second call after items have loaded does nothing; a failed load
        // leaves splitItems null, so the next call retries.
        if (!forceRefresh && splitItems.value != null) {
            return
        }
        viewModelScope.launch(dispatchers.default()) {
            // A load already in progress makes this call a no-op, including its onSuccess and
            // onFailure callbacks.
            if (_isRequestPending.value == true) return@launch
            // Marks the request pending and clears any previous error in one step before choosing
            // the contractor or wallet source.
            postValues(_isRequestPending, true, _error, null)
            _paycheckSplitUpdated.postValue(null)

            if (isContractorPath) {
                loadMemberAccounts(refreshContext, onSuccess, onFailure)
            } else {
                loadWalletAccounts(refreshContext, onSuccess, onFailure)
            }
        }
    }

    private suspend fun loadMemberAccounts(
        refreshContext: RefreshContext,
        onSuccess: (PaycheckSplitterUI) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // On success the callback runs first, then the member ID, items and split type are stored;
        // each of the two postValues calls also clears the pending flag.
        getMemberAccounts()
            .onSuccess { ui ->
                onSuccess(ui)
                companyMemberId = ui.companyMemberId
                _splitItems.postValues(ui.splitItems, _isRequestPending, false)
                _splitType.postValues(ui.currentSplitType, _isRequestPending, false)
                // Update both banner state and unpaid paychecks data
                _lockedPaycheckBannerState.value = LockedPaycheckBannerState.buildBannerState(refreshContext, ui.lockedUnpaidPaychecks)
                _lockedUnpaidPaychecks.postValue(ui.lockedUnpaidPaychecks)
            }
            .onFailure { error ->
                onFailure(error)
                _error.postValue(error)
            }
        // Runs after either outcome, so the pending flag is cleared even on failure.
        _isRequestPending.postValue(false)
    }

    private suspend fun loadWalletAccounts(
        refreshContext: RefreshContext,
        onSuccess: (PaycheckSplitterUI) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // A resource carrying an error reports the failure and clears the pending flag, and it is
        // dropped unless it also has a payload. zip pairs payloads with a one-element flow, so only
        // the first non-null payload reaches the collector, which also shows the first-to-receive
        // alert when the offering asks for it.
        WalletAccountsFlow(repo.getBankAccounts(), this, onFailure)
            .zip(
                flow {
                    // The offering is fetched only once, so it is paired with the first payload to
                    // reach zip.
                    emit(getEarnedWageAccessOfferingUseCase().asComplete)
                },
                UiOfferingPairer(),
            )
            .collect(WalletAccountsSuccessCollector(onSuccess, this, refreshContext))
    }

    /**
     * Reports the resource's error, if any (failure callback, error state, pending flag cleared),
     * and returns its payload, null when there is none.
     */
    internal fun <T> handleResource(resource: RepoResource<T>, onFailure: (Throwable) -> Unit): T? {
        // Resources without an error pass through silently and only their payload is returned,
        // which may still be null.
        resource.error?.let { error ->
            onFailure(error)
            _error.postValue(error)
            _isRequestPending.postValue(false)
        }
        return resource.payload
    }

    /**
     * Posts a loaded value and clears the pending flag.
     */
    internal fun <T> MutableLiveData<T>.collect(value: T) = postValues(value, _isRequestPending, false)

    fun getPaymentMethodPlaidInfo() {
        // With the flag off there is no token to fetch and the add button is enabled at once.
        if (!isFlagPgmEEPlaidConnectAccountActive) {
            _addBankAccountButtonEnabled.postValue(true)
            return
        }

        viewModelScope.launch(dispatchers.io()) {
            // The add button is enabled whatever the outcome; only a success stores the info, so
            // after a failure adding an account falls back to the manual path.
            getMemberPaymentMethodPlaidInfoUseCase()
                .onSuccess {
                    Log.i(TAG, "success loading the payment method plaid token info")
                    memberPaymentMethodPlaidInfo = it
                    _addBankAccountButtonEnabled.postValue(true)
                }
                .onFailure {
                    Log.i(TAG, "failed to load the payment method plaid token info with error: $it")
                    _addBankAccountButtonEnabled.postValue(true)
                }
        }
    }

    fun onUserAction(action: UserAction) {
        // Every action is logged with its toString before dispatch.
        Log.ddInfoLog(TAG, "handleUserAction with: $action")
        when (action) {
            UserAction.NavigateBack -> {
                _navigationDirection.postValue(PaycheckSplitterNavigation.Back)
            }
            UserAction.AddBankAccount -> handleAddBankAccountAction()
            UserAction.EditPaycheckSplitter -> {
                // The working copy is refreshed from the current loaded items before navigating,
                // so earlier unsaved toggles are discarded each time editing starts.
                clearItemEdits()
                analytics.editButtonTapped()
                _navigationDirection.postValue(PaycheckSplitterNavigation.ToEditPaycheckSplitter)
            }
            is UserAction.FixPlaidConnection -> {
                fixPlaidConnection(action.updateModeLinkToken)
            }
            is UserAction.ManualUpdateBankAccountError -> {
                manualUpdateBankAccount(action.paymentMethodId, action.accountNumberLast4)
            }
        }
    }

    fun setSplitType(type: PaycheckSplitType) {
        _splitType.postValue(type)
    }

    private fun clearItemEdits() {
        // Each item is copied, so changes to the working list do not touch the loaded list; when
        // nothing is loaded yet the working list becomes null.
        editableSplitItems.postValue(_splitItems.value?.map { it.copy() })
    }

    private fun splitByAmount(amounts: List<SplitItemUI>) = viewModelScope.launch(dispatchers.default()) {
        // Same single-request rule as loading: a save requested while anything is pending is
        // dropped.
        if (_isRequestPending.value == true) return@launch
        postValues(_isRequestPending, true, _error, null)
        // The item whose priority equals the list size is sent without an amount; every other item
        // sends its amount, or 0.0 when none is set. With three receiving items, priorities 1 and
        // 2 carry amounts and priority 3 carries none.
        val input = UpdateWalletPaycheckSplitByAmountInput(
            amountInputs = amounts.filter { it.isReceivingPay }.map { amount ->
                if (amount.priority == amounts.size) {
                    WalletPaycheckSplitAmountInput(priority = amount.priority, walletBankAccountId = amount.id)
                } else (
                    WalletPaycheckSplitAmountInput(
                        amount = Optional.present(amount.amount ?: 0.0),
                        priority = amount.priority,
                        walletBankAccountId = amount.id
                    )
                )
            }
        )

        // The pending flag is cleared before the error or payload is posted; a payload without
        // wallet or user data reports false in the success payload.
        repo
            .updatePaycheckSplitByAmount(input).let { result ->
                _isRequestPending.postValue(false)
                result.error?.let {
                    _error.postValue(it)
                }
                result.payload?.let {
                    _paycheckSplitUpdated.postValue(
                        PaycheckSplitUpdatedSuccessfullyPayload(
                            it.wallet?.user?.hasPaycheckSplitToGustoCashAccount ?: false
                        )
                    )
                }
            }
    }

    private fun splitByPercent(percents: List<SplitItemUI>) = viewModelScope.launch(dispatchers.default()) {
        if (_isRequestPending.value == true) return@launch
        postValues(_isRequestPending, true, _error, null)
        // Each receiving account sends its whole-number percent as a BigDecimal, with a missing
        // percent sent as 0.
        val input = UpdateWalletPaycheckSplitByPercentInput(
            percentInputs = percents.filter { it.isReceivingPay }.map { percent ->
                WalletPaycheckSplitPercentInput(
                    walletBankAccountId = percent.id,
                    percent = (percent.percent ?: 0).toBigDecimal()
                )
            }
        )

        repo
            .updatePaycheckSplitByPercent(input).let { result ->
                _isRequestPending.postValue(false)
                result.error?.let {
                    _error.postValue(it)
                }
                result.payload?.let {
                    _paycheckSplitUpdated.postValue(
                        PaycheckSplitUpdatedSuccessfullyPayload(
                            it.wallet?.user?.hasPaycheckSplitToGustoCashAccount ?: false
                        )
                    )
                }
            }
    }

    /**
     * Validates the working list by the current split type, then either saves directly or, on the
     * contractor path, stores the items and signals contractorReadyToSave so the save waits for
     * executeContractorSave.
     */
    fun validateAndSplitPaycheck() {
        val currentType = _splitType.value
        val (activeItems, inactiveItems) = activeInactiveEditableSplitItems.value ?: (emptyList<SplitItemUI>() to emptyList<SplitItemUI>())
        val allItems = activeItems + inactiveItems

        if (currentType == PaycheckSplitType.PERCENT) {
            // Percents must total exactly 100 and none may be zero. For example 60 and 40 pass, 60
            // and 30 fail on the total, and 100 with 0 fails on the zero even though the total is
            // 100.
            val amountOffBy = activeItems.sumOf { it.percent ?: 0 } != 100
            val missingAmount = activeItems.any { (it.percent ?: 0) == 0 }

            if (amountOffBy || missingAmount) {
                _error.postValue(PaycheckInvalidPercentError())
            } else {
                if (isContractorPath) {
                    // Contractor saves also require an account number on every item that needs
                    // one, inactive items included; on failure that method has already posted the
                    // error.
                    if (validateAccountNumbers(allItems)) {
                        _error.postValue(null)
                        pendingSplitItems = allItems
                        pendingSplitType = PaycheckSplitType.PERCENT
                        _contractorReadyToSave.postValue(Unit)
                    }
                } else {
                    // Only the receiving accounts are sent for wallet saves; the contractor path
                    // keeps all items because inactive ones are sent with a zero amount.
                    splitByPercent(activeItems)
                }
            }
        } else {
            // Every receiving item except the one whose priority equals the number of receiving
            // items needs a non-zero amount. With three receiving items, priorities 1 and 2 must
            // have amounts while priority 3 may be zero.
            val invalidItem = activeItems.firstOrNull { it.priority != activeItems.size && (it.amount ?: 0.0) == 0.0 }
            if (invalidItem != null) {
                _error.postValue(PaycheckInvalidAmountError())
            } else {
                if (isContractorPath) {
                    if (validateAccountNumbers(allItems)) {
                        _error.postValue(null)
                        pendingSplitItems = allItems
                        pendingSplitType = PaycheckSplitType.AMOUNT
                        _contractorReadyToSave.postValue(Unit)
                    }
                } else {
                    splitByAmount(activeItems)
                }
            }
        }
    }

    /**
     * Stops at the first item that needs an account number but has a blank or null one, posts the
     * missing-number error and returns false.
     */
    private fun validateAccountNumbers(items: List<SplitItemUI>): Boolean {
        for (item in items) {
            if (item.requiresAccountNumber && item.enteredAccountNumber.isNullOrBlank()) {
                _error.postValue(PaycheckMissingAccountNumberError())
                return false
            }
        }
        return true
    }

    fun executeContractorSave() {
        // Uses the items and type stored by the last successful contractor validation.
        contractorSplitByDistribution(pendingSplitItems, pendingSplitType)
    }

    /**
     * Contractor save path, using the [companyMemberId] loaded with the member accounts.
     */
    private fun contractorSplitByDistribution(items: List<SplitItemUI>, splitType: PaycheckSplitType) = viewModelScope.launch(dispatchers.default()) {
        if (_isRequestPending.value == true) return@launch
        postValues(_isRequestPending, true, _error, null)

        // The member ID comes from the last member-accounts load; without it the save ends with an
        // error and the pending flag cleared.
        val memberId = companyMemberId
        if (memberId == null) {
            _error.postValue(PaycheckSplitterError("Company member ID not available"))
            _isRequestPending.postValue(false)
            return@launch
        }

        // Amount splits are sent in cents and percent splits as percentages.
        val amountType = when (splitType) {
            PaycheckSplitType.AMOUNT -> PaymentMethodAmountType.CENTS
            PaycheckSplitType.PERCENT -> PaymentMethodAmountType.PERCENTAGE
        }

        // Receiving-pay accounts are sorted by priority. For amount splits the last receiving-pay
        // account is moved to the end and sent with an empty amount.
        val activeSorted = items.filter { it.isReceivingPay }.sortedBy { it.priority }
        val inactive = items.filter { !it.isReceivingPay }
        val needsInfinityAmount = splitType == PaycheckSplitType.AMOUNT && activeSorted.isNotEmpty()
        // Example: receiving A (priority 1), B (2), C (3) and inactive D give A, B, D, C for an
        // amount split, and A, B, C, D for a percent split.
        val contractorItems = if (needsInfinityAmount) {
            activeSorted.dropLast(1) + inactive + listOf(activeSorted.last())
        } else {
            activeSorted + inactive
        }

        // Priorities are renumbered from the final order, starting at 1, so in the amount example
        // D gets 3 and C gets 4.
        val distributions = contractorItems.mapIndexed { index, item ->
            ContractorDistribution(
                paymentMethodId = item.paymentMethodId,
                accountNumber = if (item.requiresAccountNumber) item.enteredAccountNumber ?: "" else "",
                amount = when {
                    // Non-receiving accounts always send "0"; for amount splits the last entry
                    // sends an empty string, and other amounts are dollars converted to rounded
                    // cents, so 12.34 becomes "1234".
                    !item.isReceivingPay -> "0"
                    needsInfinityAmount && index == contractorItems.size - 1 -> ""
                    splitType == PaycheckSplitType.AMOUNT -> ((item.amount ?: 0.0) * 100).roundToLong().toString()
                    else -> (item.percent ?: 0).toString()
                },
                priority = index + 1
            )
        }

        // On success the payload always reports false for the cash-account flag, since the
        // contractor result is not inspected for it.
        updateContractorPaycheckDistribution(memberId, amountType, distributions)
            .onSuccess {
                _isRequestPending.postValue(false)
                _paycheckSplitUpdated.postValue(PaycheckSplitUpdatedSuccessfullyPayload(false))
            }
            .onFailure { error ->
                _isRequestPending.postValue(false)
                _error.postValue(error)
            }
    }

    fun onItemToggled(item: SplitItemUI, mustReceive: Boolean) {
        viewModelScope.launch {
            // Does nothing when editing has not started and the working list is null.
            val currentList = editableSplitItems.value ?: return@launch
            val updatedList = currentList.map {
                // Items are matched by id, and the matched entry takes its receiving flag from the
                // passed item; all other fields keep the working-list values.
                if (item.id == it.id) it.copy(isReceivingPay = item.isReceivingPay) else it
            }
            editableSplitItems.postValue(updatedList)
        }
    }

    private fun handleAddBankAccountAction() {
        analytics.addAccountButtonTapped()
        val plaidInfo = memberPaymentMethodPlaidInfo
        val token = plaidInfo?.token
        // The account-option screen is used only when the flag is on and a non-empty token was
        // loaded; plaidInfo is non-null here because the token was read from it.
        if (isFlagPgmEEPlaidConnectAccountActive && !token.isNullOrEmpty()) {
            _navigationDirection.postValue(
                PaycheckSplitterNavigation.ToAddBankAccountOptionSelection(
                    plaidInfo!!.companyMemberId,
                    token,
                    launchPlaidDirectly = false
                )
            )
            return
        }
        // Contractors can't add an account before the company member ID is loaded
        if (isContractorPath && companyMemberId == null) {
            return
        }
        // Non-contractors always get a null member ID; contractors reach this point only with one
        // loaded.
        _navigationDirection.postValue(
            PaycheckSplitterNavigation.ToManualAddBankAccount(
                mode = ManualBankAccountMode.AddNewAccount(companyMemberId = if (isContractorPath) companyMemberId else null)
            )
        )
    }

    private fun fixPlaidConnection(linkToken: String?) {
        val plaidInfo = memberPaymentMethodPlaidInfo
        // A token supplied with the action takes precedence over the stored one, but the stored
        // info is still required for the member ID.
        val token = linkToken ?: plaidInfo?.token
        if (!isFlagPgmEEPlaidConnectAccountActive || plaidInfo == null || token.isNullOrEmpty()) {
            return
        }
        // Unlike the add-account action, this opens the linking flow directly.
        _navigationDirection.postValue(
            PaycheckSplitterNavigation.ToAddBankAccountOptionSelection(
                memberId = plaidInfo.companyMemberId,
                plaidToken = token,
                launchPlaidDirectly = true
            )
        )
    }

    private fun manualUpdateBankAccount(paymentMethodId: String, accountNumberLast4: String) {
        // Opens manual entry in update mode for the account in error, identified by its payment
        // method ID and shown by its last four digits.
        _navigationDirection.postValue(
            PaycheckSplitterNavigation.ToManualAddBankAccount(
                mode = ManualBankAccountMode.UpdateErrorAccount(
                    errorAccountNumberLast4 = accountNumberLast4,
                    paymentMethodId = paymentMethodId
                )
            )
        )
    }

    companion object {
        /**
         * Log tag used by the info and debug log calls in this class.
         */
        private const val TAG = "PaycheckSplitterViewModel"
    }
}
