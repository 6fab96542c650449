/*
 * Coordinates the pay distribution flow: it loads the member's wallet bank accounts, employee id,
 * spending account id, instant transfer fees, external debit limits and bank-link info into flows,
 * then turns the user's committed external percentage into a per-account split and saves it. The
 * wallet account list drives everything downstream. The first Debit entry and the first
 * ManualEntry entry decide start-point routing, the review screen numbers and the payload for both
 * save paths. commitHubDistribution and applyPaySplit each publish Loading and then Success or
 * Error on their own mutation flow, and the screen clears that flow through the matching consume
 * method. Call buildReviewPaycheckPlanData before commitHubDistribution, because it records
 * whether the review showed the whole paycheck going to the external account, and the save relies
 * on that flag.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.experimentlab.ExperimentVariant
import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.directDeposit.domain.variant.isDdAttachTreatment
import com.telmedor.money.banking.directDeposit.domain.variant.useUpdatedDdAttachCtaCopy
import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import com.telmedor.money.banking.directDeposit.model.WholePercent
import com.telmedor.money.banking.directDeposit.model.externalSharePercent
import com.telmedor.money.banking.directDeposit.model.gustoSharePercent
import com.telmedor.money.banking.domain.entities.GenericMutationState
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccount
import com.telmedor.money.banking.domain.entities.accounts.ExternalDebitAccountLimitations
import com.telmedor.money.banking.domain.entities.accounts.wallet.WalletBankAccount
import com.telmedor.money.banking.domain.entities.directDeposit.SendEntirePaycheckToAccountPayload
import com.telmedor.money.banking.domain.entities.instantPay.InstantPayTransferFees
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetExternalDebitAccountLimitationsUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetWalletBankAccountsUseCase
import com.telmedor.money.banking.domain.useCase.directDeposit.SendFullPaycheckToAccountUseCase
import com.telmedor.money.banking.domain.useCase.employee.ApplyPercentagePaySplitUseCase
import com.telmedor.money.banking.domain.useCase.moneyTransfer.GetInstantTransferFeesUseCase
import com.telmedor.money.neo.analytics.PayDistributionAnalytics
import com.telmedor.money.neo.paycheckConfig.domain.FetchPaycheckConfigOverviewUseCase
import com.telmedor.money.neo.paycheckConfig.model.PaycheckReviewUI
import com.telmedor.money.neo.paycheckConfig.model.toUi
import com.telmedor.plaid.domain.model.MemberPaymentMethodPlaidInfo
import com.telmedor.plaid.domain.usecase.GetMemberPaymentMethodPlaidInfoUseCase
import com.telmedor.plaid.domain.usecase.UpsertPlaidPaymentMethodUseCase
import com.telmedor.plaid.view.addbankaccount.AddBankAccountOptionSelectionViewModel
import com.telmedor.plaid.view.addbankaccount.action.AddBankOptionSelectionScreenUserAction
import com.telmedor.plaid.view.addbankaccount.navigation.AddBankAccountOptionSelectionNavigation
import com.telmedor.plaid.view.addbankaccount.viewstate.AddBankAccountOptionSelectionViewState
import com.plaid.link.result.LinkResult
import java.math.BigDecimal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Also acts as the view model for the add-bank-account option selection screen, exposing that
 * screen's view state and navigation events alongside the pay distribution state.
 */
class PayDistributionNavigationViewModel(
    private val dispatchers: DispatcherProvider,
    private val fetchPaycheckConfigOverviewUseCase: FetchPaycheckConfigOverviewUseCase,
    private val getEmployeeIsPaidByCheck: GetEmployeeIsPaidByCheckUseCase,
    private val getWalletBankAccounts: GetWalletBankAccountsUseCase,
    private val applyPercentageSplit: ApplyPercentagePaySplitUseCase,
    private val sendFullPaycheckToAccount: SendFullPaycheckToAccountUseCase,
    private val accountActions: ConsumerBankingAccountsUseCase,
    private val getFeeDetails: GetInstantTransferFeesUseCase,
    private val getExternalDebitAccountLimitations: GetExternalDebitAccountLimitationsUseCase,
    private val getMemberPaymentMethodPlaidInfoUseCase: GetMemberPaymentMethodPlaidInfoUseCase,
    internal val upsertPlaidPaymentMethodUseCase: UpsertPlaidPaymentMethodUseCase,
    internal val analytics: PayDistributionAnalytics
) : ViewModel(), AddBankAccountOptionSelectionViewModel {
    /**
     * Set from the IO coroutine in getEmployeeId. It stays null until that call succeeds, and it
     * is left unchanged when the call fails.
     */
    private var employeeId: String? = null
    /**
     * Holds the id of the first debit account found by getSpendAccountId. It is null when the call
     * did not complete or the list is empty.
     */
    private var spendingAccountId: String? = null

    /** True when the last review plan showed the whole paycheck going to the external account. */
    private var reviewSendsAllToExternal = false

    /**
     * Evaluated once on first access, so a flag change later in this view model's life is not seen
     * by getPaymentMethodPlaidInfo or onPaymentMethodUpdateSuccessfully.
     */
    private val isFlagPgmEEPlaidConnectAccountActive by lazy {
        WalletFeatureFlags.FLAG_PGM_EE_PLAID_CONNECT_ACCOUNT.isActive()
    }

    /**
     * Null only until getPaymentMethodPlaidInfo finishes. After that it holds either the fetched
     * info or the no-op value, so observers can tell "not loaded yet" apart from "unavailable".
     */
    private val _memberPaymentMethodPlaidInfo = MutableStateFlow<MemberPaymentMethodPlaidInfo?>(null)
    val memberPaymentMethodPlaidInfo: StateFlow<MemberPaymentMethodPlaidInfo?> = _memberPaymentMethodPlaidInfo.asStateFlow()

    internal val _addBankAccountOptionSelectionViewState =
        MutableStateFlow<AddBankAccountOptionSelectionViewState>(AddBankAccountOptionSelectionViewState.Initial)
    override val addBankAccountOptionSelectionViewState: StateFlow<AddBankAccountOptionSelectionViewState> =
        _addBankAccountOptionSelectionViewState

    /**
     * Replay is 0 and there is a one-slot buffer that drops the oldest event. A collector that
     * subscribes late misses past events, and an emit with no collector keeps only the newest
     * event instead of suspending.
     */
    internal val _addBankAccountScreenNavigationEvents = MutableSharedFlow<AddBankAccountOptionSelectionNavigation>(
        replay = 0,
        extraBufferCapacity = 1,
        BufferOverflow.DROP_OLDEST
    )
    internal val addBankAccountScreenNavigationEvents = _addBankAccountScreenNavigationEvents.asSharedFlow()

    /**
     * Acts as a one-shot signal. After the screen reacts, consumePostPlaidIntent resets it to None
     * so that re-collecting the flow does not trigger the navigation a second time.
     */
    internal val _postPlaidIntent = MutableStateFlow<PostPlaidIntent>(PostPlaidIntent.None)
    val postPlaidIntent: StateFlow<PostPlaidIntent> = _postPlaidIntent.asStateFlow()

    private val _state = MutableStateFlow<PayDistributionNavigationViewModelState>(PayDistributionNavigationViewModelState.Idle)
    val state: StateFlow<PayDistributionNavigationViewModelState> = _state.asStateFlow()

    /**
     * Null means the accounts are not loaded yet, and an empty list means they loaded with no
     * entries. In both cases getGsa and getExternalAccount return null, so every account-dependent
     * method behaves as if no accounts exist.
     */
    private val _walletBankAccounts = MutableStateFlow<List<WalletBankAccount>?>(null)
    val walletBankAccounts: StateFlow<List<WalletBankAccount>?> = _walletBankAccounts.asStateFlow()

    private val _paySplitResult = MutableStateFlow<GenericMutationState>(GenericMutationState.Idle)
    val paySplitResult: StateFlow<GenericMutationState> = _paySplitResult.asStateFlow()

    private val _hubSaveResult = MutableStateFlow<GenericMutationState>(GenericMutationState.Idle)
    val hubSaveResult: StateFlow<GenericMutationState> = _hubSaveResult.asStateFlow()

    /**
     * Shares viewModelScope with this view model. The committed external percent and
     * hasCommittedSplit read from it feed the split payload and the review numbers.
     */
    val customizeAmounts = CustomizeAmountsStateHolder(viewModelScope)

    private val _instantTransferFees = MutableStateFlow<Result<InstantPayTransferFees>?>(null)
    val instantTransferFees: StateFlow<Result<InstantPayTransferFees>?> = _instantTransferFees.asStateFlow()

    private val _externalDebitLimitations = MutableStateFlow<Result<ExternalDebitAccountLimitations>?>(null)
    val externalDebitLimitations: StateFlow<Result<ExternalDebitAccountLimitations>?> = _externalDebitLimitations.asStateFlow()

    /**
     * Stays at INITIAL until fetchPaycheckConfigOverview runs, and that method replaces it from a
     * snapshot taken before each load.
     */
    private val _paycheckReview = MutableStateFlow(PaycheckReviewUI.INITIAL)
    internal val paycheckReview: StateFlow<PaycheckReviewUI> get() = _paycheckReview

    /**
     * Starts six loads that do not wait on each other, so they can finish in any order.
     * getSpendAccountId is a suspend function, so it needs its own launch on the IO dispatcher.
     */
    fun getNecessaryData() {
        getPaymentEligibleAccounts()
        getEmployeeId()
        viewModelScope.launch(dispatchers.io()) {
            getSpendAccountId()
        }
        getInstantTransferFees()
        getExternalDebitLimitations()
        getPaymentMethodPlaidInfo()
    }

    fun consumePostPlaidIntent() {
        _postPlaidIntent.value = PostPlaidIntent.None
    }

    /**
     * Builds one entry per present account. With both accounts and no committed percent, the
     * spending side gets 100 and the external side gets 0. With only the external account, it gets
     * 100 whatever was committed. With neither account, the list is empty.
     */
    fun getAccountsWithDistributionSelections(): List<AccountReceivingPayPercentage> {
        val gsa = getGsa()
        val externalAccount = getExternalAccount()
        val amountTowardsExternalAccount = customizeAmounts.committedExternalPercent.value

        val triples: MutableList<AccountReceivingPayPercentage> = mutableListOf()

        if (gsa != null) {
            // The spending account receives the remainder of the committed external percent. It
            // falls back to 100 when nothing has been committed.
            val gustoSpendingPercentage = amountTowardsExternalAccount?.remainder?.rawValue ?: 100
            triples.add(AccountReceivingPayPercentage(gsa.id, gsa.nickname, true, gustoSpendingPercentage))
        }

        if (externalAccount != null) {
            // The committed percent applies only when a spending account exists as well. A member
            // with only the external account sends 100 there.
            val amountTowardsExternal = if (gsa != null) amountTowardsExternalAccount?.rawValue ?: 0 else 100
            triples.add(AccountReceivingPayPercentage(externalAccount.id, externalAccount.nickname, false, amountTowardsExternal))
        }

        return triples.toList()
    }

    /**
     * Resets only Success, so a Loading or Error state stays visible to the screen.
     */
    fun consumeSplitResultSuccess() {
        if (_paySplitResult.value == GenericMutationState.Success) {
            _paySplitResult.value = GenericMutationState.Idle
        }
    }

    /**
     * The Result is stored whether it succeeded or failed, and failures are also logged. A null
     * value in the flow means the fetch has not finished.
     */
    fun getExternalDebitLimitations() = viewModelScope.launch {
        val result = getExternalDebitAccountLimitations()
        result.exceptionOrNull()?.let { Log.notifyException(it, Log.Severity.ERROR, null) }
        _externalDebitLimitations.value = result
    }

    /**
     * Works like getExternalDebitLimitations: the Result is stored either way and failures are
     * logged, so null means still loading.
     */
    fun getInstantTransferFees() = viewModelScope.launch {
        val result = getFeeDetails()
        result.exceptionOrNull()?.let { Log.notifyException(it, Log.Severity.ERROR, null) }
        _instantTransferFees.value = result
    }

    /**
     * The data is cast to a list of debit accounts. A payload that is not such a list gives null,
     * just as an incomplete result does.
     */
    private suspend fun getSpendAccountId(): String? {
        val result = accountActions.getDebitAccounts()
        spendingAccountId = if (result is RepoResult.Complete) {
            (result.data as? List<ConsumerBankingCustomerDebitAccount>)?.firstOrNull()?.id
        } else {
            null
        }

        return spendingAccountId
    }

    /**
     * Runs on the IO dispatcher. Only success updates employeeId; a failure is logged and the old
     * value is kept.
     */
    fun getEmployeeId() = viewModelScope.launch(dispatchers.io()) {
        getEmployeeIsPaidByCheck()
            .onSuccess { employeeId = it.id }
            .onFailure { error -> Log.notifyException(error, Log.Severity.ERROR, null) }
    }

    fun getPaymentEligibleAccounts() {
        viewModelScope.launch {
            fetchPaymentEligibleAccounts()
        }
    }

    /**
     * Moves the state from LoadingWalletBankAccounts to Idle on success or to
     * WalletBankAccountLoadError on failure. On cancellation at either stage the state is reset to
     * Idle before the exception is rethrown, so the screen is not left in a loading state.
     */
    suspend fun fetchPaymentEligibleAccounts(): Result<Unit> {
        _state.value = PayDistributionNavigationViewModelState.LoadingWalletBankAccounts
        val result = try {
            getWalletBankAccounts()
        } catch (cancel: CancellationException) {
            _state.value = PayDistributionNavigationViewModelState.Idle
            throw cancel
        }
        try {
            result
                .onSuccess {
                    // The account list is replaced only on success, so a failed refresh keeps the
                    // previously loaded accounts.
                    _walletBankAccounts.value = it
                    _state.value = PayDistributionNavigationViewModelState.Idle
                }
                .onFailure { error ->
                    Log.notifyException(
                        error,
                        Log.Severity.ERROR,
                        "Failed to fetch wallet bank accounts"
                    )
                    _state.value = PayDistributionNavigationViewModelState.WalletBankAccountLoadError
                }
            // Hides the account list from callers, who learn only whether the fetch succeeded.
            return result.map { Unit }
        } catch (cancel: CancellationException) {
            _state.value = PayDistributionNavigationViewModelState.Idle
            throw cancel
        }
    }

    fun getPaymentMethodPlaidInfo() {
        viewModelScope.launch {
            // With the flag off there is no call at all. The no-op info is still published so that
            // anything waiting for a non-null value can continue.
            if (!isFlagPgmEEPlaidConnectAccountActive) {
                _memberPaymentMethodPlaidInfo.value = MemberPaymentMethodPlaidInfo.noOpMemberPaymentMethodPlaidInfo()
                return@launch
            }

            val result = getMemberPaymentMethodPlaidInfoUseCase()
            result
                .onSuccess { plaidInfo ->
                    _memberPaymentMethodPlaidInfo.value = plaidInfo
                }
                .onFailure {
                    // A failure is not logged and is treated the same as the flag being off.
                    _memberPaymentMethodPlaidInfo.value = MemberPaymentMethodPlaidInfo.noOpMemberPaymentMethodPlaidInfo()
                }
        }
    }

    /**
     * The action is handled in viewModelScope, so handling stops if the view model is cleared.
     */
    override fun onAddBankOptionSelectionScreenUserAction(action: AddBankOptionSelectionScreenUserAction) {
        viewModelScope.launch {
            handleAddBankOptionSelectionScreenUserAction(action)
        }
    }

    /**
     * The completion analytics event is sent only while the bank-link flag is active.
     */
    fun onPaymentMethodUpdateSuccessfully(selectedBankAccountOption: String) {
        if (isFlagPgmEEPlaidConnectAccountActive) {
            analytics.connectBankAccountComplete(selectedBankAccountOption)
        }
    }

    /**
     * Only records the percent locally. Nothing reaches the server until applyPaySplit or
     * commitHubDistribution runs.
     */
    fun applySelection(amountTowardsExternalAccount: WholePercent) {
        customizeAmounts.commitExternalPercent(amountTowardsExternalAccount)
    }

    /**
     * False while the accounts are not loaded, and true once any ManualEntry account is in the
     * list.
     */
    fun isExternalAccountAvailable(): Boolean {
        return walletBankAccounts.value?.any { it is WalletBankAccount.ManualEntry } == true
    }

    /**
     * Takes the first Debit entry, so later debit accounts are ignored by every split and routing
     * decision.
     */
    private fun getGsa(): WalletBankAccount.Debit? = walletBankAccounts.value?.firstOrNull { it is WalletBankAccount.Debit } as? WalletBankAccount.Debit

    private fun getExternalAccount(): WalletBankAccount.ManualEntry? = walletBankAccounts.value?.firstOrNull { it is WalletBankAccount.ManualEntry } as? WalletBankAccount.ManualEntry

    /** Whether a spending (debit) account is available. */
    val hasSpendingAccount: Boolean get() = getGsa() != null

    /** Whether an external (ManualEntry) account is available. */
    val hasExternalAccount: Boolean get() = getExternalAccount() != null

    /**
     * Resolve which route the start point should navigate to.
     *
     * @param ddAttachVariant current direct-deposit attach experiment branch (control vs treatment)
     * @param pickedExternalDestination true when the user picked the external account as destination
     */
    fun resolveStartPointTransition(
        ddAttachVariant: ExperimentVariant,
        pickedExternalDestination: Boolean
    ): StartPointTransition = when {
        // Only the treatment branch sends a user who picked the external destination, has a
        // spending account and has no external account to the add-bank step. The control branch
        // always goes to GoToNext.
        ddAttachVariant.isDdAttachTreatment() && pickedExternalDestination && hasSpendingAccount && !hasExternalAccount ->
            StartPointTransition.GoToAddExternalBank
        else -> StartPointTransition.GoToNext(hasSpendingAccount = hasSpendingAccount)
    }

    /** Builds the data shown on the review paycheck plan screen. */
    fun buildReviewPaycheckPlanData(
        ddAttachVariant: ExperimentVariant,
        pickedExternalDestination: Boolean
    ): ReviewPaycheckPlanData {
        val externalAccount = getExternalAccount()
        // Stored for commitHubDistribution and must use the same test as the 0-to-100 branch
        // below. Otherwise the save would send a split different from the one the review showed.
        reviewSendsAllToExternal = pickedExternalDestination && externalAccount != null && !customizeAmounts.hasCommittedSplit
        val (spend, deposit) = when {
            // When the external destination was picked, the external account exists and nothing is
            // committed, the review shows 0 for spending and 100 for external.
            pickedExternalDestination && externalAccount != null && !customizeAmounts.hasCommittedSplit -> 0 to 100
            else -> {
                // Otherwise the review mirrors the payload builder. A missing spending share
                // defaults to 100 and a missing external share defaults to 0.
                val dist = getAccountsWithDistributionSelections()
                (dist.gustoSharePercent ?: 100) to (dist.externalSharePercent ?: 0)
            }
        }
        // WholePercent can return null, so each value falls back to 100 or 0. requireNotNull
        // throws only if the fallback is null too.
        return ReviewPaycheckPlanData(
            gustoPercent = requireNotNull(WholePercent(spend) ?: WholePercent(100)),
            externalAccount = externalAccount?.let { ExternalAccountData(it.nickname, it.accountNumberLast4) },
            externalPercent = requireNotNull(WholePercent(deposit) ?: WholePercent(0)),
            isSaving = _hubSaveResult.value is GenericMutationState.Loading,
            useUpdatedCtaCopy = ddAttachVariant.useUpdatedDdAttachCtaCopy()
        )
    }

    /**
     * Commits the right backend mutation based on local data state:
     *  - External account present → applyPercentageSplit (split mode)
     *  - Otherwise → sendFullPaycheckToGsa() (send entire paycheck to spending; 100/0)
     */
    fun commitHubDistribution() {
        viewModelScope.launch {
            // Loading is emitted before any work, so the review data built while saving reports
            // isSaving as true.
            _hubSaveResult.emit(GenericMutationState.Loading)
            // If the review showed 0/100 with nothing committed, 100 is committed here. This makes
            // the split payload send 100 to the external account, as the review promised.
            if (reviewSendsAllToExternal && !customizeAmounts.hasCommittedSplit) {
                WholePercent(100)?.let { customizeAmounts.commitExternalPercent(it) }
            }
            val result = when {
                // Split mode is chosen whenever an external account exists, even if no split was
                // committed. In that case the payload matches the split shown on the review screen.
                hasExternalAccount -> runApplyPercentageSplit()
                else -> runSendFullPaycheckToGsa()
            }
            // Success needs a successful Result that also carries true. A completed call that
            // returned banking errors yields false and becomes Error.
            val saved = result.getOrNull() == true
            val nextState = when {
                result.isFailure -> {
                    result.exceptionOrNull()?.let { Log.notifyException(it, Log.Severity.ERROR, "commitHubDistribution failed") }
                    GenericMutationState.Error
                }
                saved -> GenericMutationState.Success
                else -> GenericMutationState.Error
            }
            _hubSaveResult.emit(nextState)
        }
    }

    /**
     * Shared internal commit for split-mode (external account present).
     * Used by both [commitHubDistribution] and [applyPaySplit].
     */
    private suspend fun runApplyPercentageSplit(): Result<Boolean> {
        // associate keeps the last entry for each accountId, so two entries with the same id would
        // collapse into one.
        val percentagePaySplits = getAccountsWithDistributionSelections().associate {
            it.accountId to BigDecimal(it.currentPercentReceived)
        }
        // A call that succeeds but returns a non-empty list of banking errors logs each error and
        // maps to false instead of failing the Result.
        return applyPercentageSplit(percentagePaySplits).map { bankingBridgeErrors ->
            bankingBridgeErrors.forEach { error ->
                Log.notifyException(
                    DeveloperThrowable(error.message),
                    Log.Severity.ERROR,
                    "applyPercentageSplit error: $error"
                )
            }
            bankingBridgeErrors.isEmpty()
        }
    }

    /**
     * Shared internal commit for the "send entire paycheck to spending" flow.
     */
    private suspend fun runSendFullPaycheckToGsa(): Result<Boolean> {
        // Without a consumer banking id on the first Debit account, it fails before any network
        // call, and commitHubDistribution reports Error.
        val gsaId = getGsa()?.consumerBankingAccountId
            ?: return Result.failure(DeveloperThrowable("commitHubDistribution: missing GSA account id at hub Save"))
        return sendFullPaycheckToAccount(gsaId).map { payload ->
            when (payload) {
                is SendEntirePaycheckToAccountPayload.Success -> true
                is SendEntirePaycheckToAccountPayload.BankingBridgeErrors -> {
                    // Each banking error is logged on its own, and the overall result becomes
                    // false, so the save reports Error.
                    payload.errors.forEach { error ->
                        Log.notifyException(
                            DeveloperThrowable(error.message),
                            Log.Severity.ERROR,
                            "sendFullPaycheckToAccount error: $error"
                        )
                    }
                    false
                }
            }
        }
    }

    /**
     * Resets only Success, so an Error stays until consumeHubSaveResultError is called.
     */
    fun consumeHubSaveResultSuccess() {
        if (_hubSaveResult.value == GenericMutationState.Success) {
            _hubSaveResult.value = GenericMutationState.Idle
        }
    }

    /**
     * Resets only Error, so the screen can dismiss an error without hiding a success that has not
     * been handled.
     */
    fun consumeHubSaveResultError() {
        if (_hubSaveResult.value == GenericMutationState.Error) {
            _hubSaveResult.value = GenericMutationState.Idle
        }
    }

    /**
     * Commits the pay split to the server.
     *
     * The payload is built from [getAccountsWithDistributionSelections] (spending account @ remainder,
     * external account @ committed percent). The screen just observes [paySplitResult].
     */
    fun applyPaySplit() {
        // Always uses split mode, even when no external account exists. In that case the payload
        // holds only the spending account at its percent.
        viewModelScope.launch {
            _paySplitResult.emit(GenericMutationState.Loading)
            val result = runApplyPercentageSplit()
            val nextState = when {
                result.isFailure -> {
                    result.exceptionOrNull()?.let { Log.notifyException(it, Log.Severity.ERROR, "applyPaySplit failed") }
                    GenericMutationState.Error
                }
                result.getOrNull() == true -> GenericMutationState.Success
                else -> GenericMutationState.Error
            }
            _paySplitResult.emit(nextState)
        }
    }

    fun fetchPaycheckConfigOverview() {
        // The snapshot is taken before launching, and every emit copies from it. Any change made
        // to the review state in between is overwritten, and a failure keeps the old overview
        // while setting the error.
        val currentState = _paycheckReview.value

        viewModelScope.launch {
            _paycheckReview.emit(
                currentState.copy(
                    isLoading = true,
                    error = null,
                    paycheckConfigOverviewUI = currentState.paycheckConfigOverviewUI
                )
            )

            fetchPaycheckConfigOverviewUseCase()
                .onSuccess {
                    _paycheckReview.emit(
                        currentState.copy(
                            isLoading = false,
                            error = null,
                            paycheckConfigOverviewUI = it.toUi()
                        )
                    )
                }
                .onFailure {
                    _paycheckReview.emit(
                        currentState.copy(
                            isLoading = false,
                            error = it,
                            paycheckConfigOverviewUI = currentState.paycheckConfigOverviewUI
                        )
                    )
                }
        }
    }

    /**
     * The result is handled in viewModelScope, so handling stops if the view model is cleared.
     */
    fun onPlaidResult(linkResult: LinkResult, memberId: String) {
        viewModelScope.launch {
            handlePlaidResult(linkResult, memberId)
        }
    }

    /**
     * Logs the error and moves the add-bank screen to its error state synchronously, without
     * touching postPlaidIntent.
     */
    internal fun onPlaidError(error: Throwable) {
        Log.notifyException(error, Log.Severity.ERROR, "onPlaidError: ${error.message}")
        _addBankAccountOptionSelectionViewState.value = AddBankAccountOptionSelectionViewState.ErrorState()
    }

    /**
     * None is the resting value. NavigateAfterSuccess is meant to be reset through
     * consumePostPlaidIntent once it has been acted on.
     */
    interface PostPlaidIntent {
        data object None : PostPlaidIntent
        data object NavigateAfterSuccess : PostPlaidIntent
    }

    /**
     * Produced by resolveStartPointTransition. GoToNext carries hasSpendingAccount so the caller
     * can choose the next route without asking the view model again.
     */
    interface StartPointTransition {
        data class GoToNext(val hasSpendingAccount: Boolean) : StartPointTransition
        data object GoToAddExternalBank : StartPointTransition
    }

    companion object {
        const val TAG = "PayDistributionNavigationViewModel"
    }
}
