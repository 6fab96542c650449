/*
 * Loads and holds the state that the paycheck setup navigation screens read, and forwards the
 * user's actions to banking and onboarding use cases. fetchNecessaryData starts eight independent
 * coroutines that fill private mutable flows, and the screens observe these through read-only
 * StateFlow views. Each fetch maps its outcome into a fallback-aware state (a RepoResult, a
 * Result, a Boolean or a nullable value), so the flows never reject a write on failure.
 * Shortened-flow data fetched here later feeds prepopulateConfirmedDetailsFromDraft and gates the
 * PII Phase 5 experiment lookup. Plain in-memory fields carry the employee id and the confirmed
 * user details from fetch and confirmation steps to later actions.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.experimentlab.ExperimentLab
import com.telmedor.experimentlab.ExperimentVariant
import com.telmedor.externalaccount.model.PaymentEligibleAccountType
import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.directDeposit.domain.variant.DirectDepositAttachExperiment
import com.telmedor.money.banking.domain.entities.ConsumerBankingDisclosuresInformation
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.domain.entities.ewa.EarnedWageAccessOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.banking.domain.useCase.GetConsumerBankingDisclosuresUseCase
import com.telmedor.money.banking.domain.useCase.TrackSpendingAccountEventUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetInternalSpendingAccountUseCase
import com.telmedor.money.banking.domain.useCase.accounts.HasExistingPaycheckSplitUseCase
import com.telmedor.money.banking.domain.useCase.employee.GetBankingProductOnboardingStatusUseCase
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCase
import com.telmedor.money.data.service.type.ChapterStatusType
import com.telmedor.money.data.service.type.SpendingAccountEvent
import com.telmedor.money.neo.checklist.domain.FetchOnboardingChaptersUseCase
import com.telmedor.money.neo.checklist.domain.TrackReceivedCashAccountEligibilityUseCase
import com.telmedor.money.neo.checklist.model.NEOChapterIdentifier
import com.telmedor.money.neo.checklist.model.OnboardingChapterMutationError
import com.telmedor.money.neo.checklist.model.OnboardingChapterRepository
import com.telmedor.money.neo.data.entities.OnboardingType
import com.telmedor.money.neo.data.entities.UpdatePaymentMethodToPaperCheckResult
import com.telmedor.money.neo.paycheckConfig.domain.model.ShortenedFlowData
import com.telmedor.money.neo.paycheckConfig.domain.variant.PIISimplificationPhase5Experiment
import com.telmedor.money.neo.paycheckConfig.simplified.navigation.userDetailConfirmation.ConfirmedUserDetails
import com.telmedor.money.neo.useCase.CompleteOnboardingChapterUseCase
import com.telmedor.money.neo.useCase.GetPaymentAccountsUseCase
import com.telmedor.money.neo.useCase.GetShortenedFlowDataUseCase
import com.telmedor.money.neo.useCase.PayEmployeeByCheckUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PaycheckSetupNavigationViewModel(
    private val dispatchers: DispatcherProvider,
    private val getOnboardingStatus: GetBankingProductOnboardingStatusUseCase,
    private val payByCheck: PayEmployeeByCheckUseCase,
    internal val getEmployeeIsPaidByCheck: GetEmployeeIsPaidByCheckUseCase,
    private val markChapterCompleted: CompleteOnboardingChapterUseCase,
    private val onboardingChapterRepository: OnboardingChapterRepository,
    private val getAvailablePaymentAccounts: GetPaymentAccountsUseCase,
    private val getDisclosures: GetConsumerBankingDisclosuresUseCase,
    private val trackEligibilityUseCase: TrackReceivedCashAccountEligibilityUseCase,
    private val fetchOnboardingChapters: FetchOnboardingChaptersUseCase,
    private val trackSpendingAccountEventUseCase: TrackSpendingAccountEventUseCase,
    private val getInternalSpendingAccount: GetInternalSpendingAccountUseCase,
    private val getShortenedFlowData: GetShortenedFlowDataUseCase,
    private val getEarnedWageAccessOffering: GetEarnedWageAccessOfferingUseCase,
    private val hasExistingPaycheckSplitUseCase: HasExistingPaycheckSplitUseCase,
    private val experimentLab: ExperimentLab?,
) : ViewModel() {

    /**
     * Holds the most recent onboarding-status fetch, so a new fetchSpendingOnboardingStatus call
     * can cancel it before launching another.
     */
    private var spendingOnboardingJob: Job? = null

    /**
     * Written only by fetchEmployeeId after a successful fetch, from the io dispatcher, and read
     * by payUserByCheck; a failed refresh keeps any id set by an earlier success.
     */
    internal var employeeId: String? = null

    private val _spendingOnboardingStatus =
        MutableStateFlow<RepoResult<ConsumerBankingCustomerOnboardingStatus>>(RepoResult.Loading)

    /**
     * The current status of the spending product onboarding flow.
     * Emits a [RepoResult] wrapping the status of the onboarding process.
     * Possible states include:
     * - [RepoResult.Loading]: The status is being fetched.
     * - [RepoResult.Complete]: The status is available.
     * - [RepoResult.Error]: An error occurred while fetching the status.
     */
    val spendingOnboardingStatus: StateFlow<RepoResult<ConsumerBankingCustomerOnboardingStatus>> =
        _spendingOnboardingStatus.asStateFlow()

    /**
     * Null both before the first fetch and while a fetch is running; a failed fetch leaves a
     * failed Result here rather than null.
     */
    private val _productDisclosures: MutableStateFlow<Result<ConsumerBankingDisclosuresInformation>?> = MutableStateFlow(null)
    val productDisclosures: StateFlow<Result<ConsumerBankingDisclosuresInformation>?> = _productDisclosures.asStateFlow()

    /**
     * Stays null until fetchOnboardingType finishes; a failed fetch stores INPUT instead of
     * leaving it null.
     */
    private val _onboardingType: MutableStateFlow<OnboardingType?> = MutableStateFlow(null)
    val onboardingType: StateFlow<OnboardingType?> = _onboardingType.asStateFlow()

    /**
     * Starts as Loading and is set back to Loading at the start of every
     * fetchHasExistingPaycheckSplit call.
     */
    private val _hasExistingPaycheckSplit: MutableStateFlow<RepoResult<Boolean>> = MutableStateFlow(RepoResult.Loading)
    val hasExistingPaycheckSplit: StateFlow<RepoResult<Boolean>> = _hasExistingPaycheckSplit.asStateFlow()

    /**
     * Resolved once from [fetchNecessaryData] and cached afterwards.
     * [ExperimentVariant.Off] when the kill switch is active, the lab is
     * unavailable, or no variant is returned.
     */
    private val _ddAttachVariant = MutableStateFlow<ExperimentVariant?>(null)
    val ddAttachVariant: StateFlow<ExperimentVariant?> = _ddAttachVariant.asStateFlow()

    /**
     * Resolved once the shortened flow data is eligible, and cached afterwards.
     * [ExperimentVariant.Off] when the gatekeeper is inactive, the lab is unavailable,
     * or no variant is returned.
     */
    private val _piiPhase5Variant = MutableStateFlow<ExperimentVariant?>(null)
    val piiPhase5Variant: StateFlow<ExperimentVariant?> = _piiPhase5Variant.asStateFlow()

    /**
     * Only setLastDestinationSelected writes this; nothing in this class clears it once set.
     */
    private val _lastDestinationSelected: MutableStateFlow<PaycheckDestinationSelection?> = MutableStateFlow(null)
    val lastDestinationSelected: StateFlow<PaycheckDestinationSelection?> = _lastDestinationSelected.asStateFlow()

    /**
     * Whether the current user is eligible for the shortened AW flow.
     */
    private val _shortenedFlowData = MutableStateFlow<ShortenedFlowData?>(null)
    /**
     * Null means either not yet loaded or the fetch failed, because fetchShortenedFlowData writes
     * null on failure.
     */
    val shortenedFlowData: StateFlow<ShortenedFlowData?> = _shortenedFlowData.asStateFlow()

    /**
     * Whether the current user is eligible for ODP external account onboarding.
     * True when shouldShowODPToExternalAccountOnboarding is true AND enrollmentStatus is ELIGIBLE.
     */
    private val _odpExternalAccountEligibility = MutableStateFlow<Boolean?>(null)
    /**
     * Mirrors the private flow through a StateFlow shared eagerly in viewModelScope, so it starts
     * collecting at construction and stays null until fetchODPExternalAccountEligibility writes a
     * value.
     */
    val isEligibleForOdpExternalAccount: StateFlow<Boolean?> = _odpExternalAccountEligibility
        .map { it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Tracks whether the bank account selection flow originates from the ODP external onboarding flow.
     */
    private val _odpOnboardingLaunchedFromNemo = MutableStateFlow(false)
    /**
     * Starts as false and only changes through setODPOnboardingLaunched and
     * resetODPOnboardingLaunched.
     */
    val odpOnboardingLaunchedFromNemo: StateFlow<Boolean> = _odpOnboardingLaunchedFromNemo.asStateFlow()

    /**
     * User-confirmed profile details gathered during the shortened AW flow.
     * Populated once the user reviews and confirms the pre-populated details.
     */
    var confirmedUserDetails: ConfirmedUserDetails? = null
        /**
         * Only the two apply methods and prepopulateConfirmedDetailsFromDraft write this value,
         * and it stays null until one of them runs.
         */
        private set

    /**
     * Null until payUserByCheck first runs; after that it holds Loading and then the use case's
     * own RepoResult.
     */
    private val _payByCheckResult: MutableStateFlow<RepoResult<UpdatePaymentMethodToPaperCheckResult>?> = MutableStateFlow(null)
    val payByCheckResult: StateFlow<RepoResult<UpdatePaymentMethodToPaperCheckResult>?> = _payByCheckResult.asStateFlow()

    /**
     * False at start and whenever the accounts fetch does not return a Complete result.
     */
    private val _isManualEntryAccountAvailable = MutableStateFlow(false)
    val isManualEntryAccountAvailable: StateFlow<Boolean> = _isManualEntryAccountAvailable.asStateFlow()

    /**
     * Each step launches its own coroutine and returns at once, so the eight fetches run
     * concurrently and finish in no set order; forceRefresh is only passed on to fetchEmployeeId.
     */
    fun fetchNecessaryData(forceRefresh: Boolean) {
        fetchEmployeeId(forceRefresh)
        fetchBankingProductDisclosures()
        fetchSpendingOnboardingStatus()
        fetchAvailablePaymentAccounts()
        fetchOnboardingType()
        fetchShortenedFlowData()
        fetchHasExistingPaycheckSplit()
        resolveDdAttachVariant()
    }

    /**
     * Each call replaces the previous selection.
     */
    fun setLastDestinationSelected(selection: PaycheckDestinationSelection) {
        _lastDestinationSelected.value = selection
    }

    fun setODPOnboardingLaunched() {
        _odpOnboardingLaunchedFromNemo.value = true
    }

    fun resetODPOnboardingLaunched() {
        _odpOnboardingLaunchedFromNemo.value = false
    }

    /**
     * Stores the user-confirmed fields gathered during the pre-populated confirmation step.
     */
    fun applyConfirmedDetails(occupation: OccupationCategory, phone: String) {
        // Merges into any existing details so that mailingAddress is kept; for example,
        // applyConfirmedAddress followed by this call leaves all three fields set, in either
        // order.
        val current = confirmedUserDetails ?: ConfirmedUserDetails(
            occupationCategory = null,
            phoneNumber = null,
            mailingAddress = null,
        )
        confirmedUserDetails = current.copy(
            occupationCategory = occupation,
            phoneNumber = phone,
        )
    }

    /**
     * Stores the user-confirmed mailing address gathered during the pre-populated confirmation step.
     */
    fun applyConfirmedAddress(address: BankingBridgeAddress) {
        // Keeps the occupation and phone from earlier calls and replaces only the address.
        val current = confirmedUserDetails ?: ConfirmedUserDetails(
            occupationCategory = null,
            phoneNumber = null,
            mailingAddress = null,
        )
        confirmedUserDetails = current.copy(mailingAddress = address)
    }

    /**
     * Called on every fetchNecessaryData, but the resolved flag is set before any check, so the
     * experiment lab is queried at most once per instance, even when the variant ends as Off.
     */
    private fun resolveDdAttachVariant() = viewModelScope.launch {
        if (ddAttachVariantResolved) return@launch
        ddAttachVariantResolved = true

        // The kill switch takes priority: when it is active, Off is stored without querying the
        // lab.
        if (WalletFeatureFlags.FLAG_DIRECT_DEPOSIT_ATTACH_KILLSWITCH.isActive()) {
            _ddAttachVariant.value = ExperimentVariant.Off
            return@launch
        }

        // Copied to a local val so the null check smart-casts for the getVariant call.
        val lab = experimentLab
        if (lab == null) {
            _ddAttachVariant.value = ExperimentVariant.Off
            return@launch
        }

        _ddAttachVariant.value = lab.getVariant(DirectDepositAttachExperiment)
            ?: ExperimentVariant.Off
    }

    // Only resolves the PII simplification Phase 5 experiment once the user is
    // known to be shortened-flow-eligible.
    private fun resolvePiiPhase5Variant() = viewModelScope.launch {
        // Only fetchShortenedFlowData calls this, and only for Eligible data, so users who are not
        // eligible keep a null variant rather than Off.
        if (piiPhase5VariantResolved) return@launch
        piiPhase5VariantResolved = true

        val variant = when {
            // An inactive gatekeeper yields Off without a lab lookup, the same as when no lab was
            // injected.
            !WalletFeatureFlags.FLAG_PII_SIMPLIFICATION_PHASE_5_GATEKEEPER.isActive() ->
                ExperimentVariant.Off
            experimentLab == null -> ExperimentVariant.Off
            else -> experimentLab.getVariant(PIISimplificationPhase5Experiment)
                ?: ExperimentVariant.Off
        }

        // Drops the result if the coroutine was cancelled after the lookup, so no variant is
        // published from a cancelled scope.
        if (!isActive) return@launch
        _piiPhase5Variant.value = variant
    }

    /**
     * The resolved flags are plain booleans that are checked and then set at the start of each
     * resolve coroutine.
     */
    @Volatile
    private var ddAttachVariantResolved = false

    @Volatile
    private var piiPhase5VariantResolved = false

    /**
     * Runs on the io dispatcher; a failure falls back to INPUT, so observers always get a non-null
     * type once this job ends.
     */
    private fun fetchOnboardingType(): Job = viewModelScope.launch(dispatchers.io()) {
        fetchOnboardingChapters().onSuccess { chapters ->
            _onboardingType.emit(chapters.onboardingType)
        }.onFailure { error ->
            Log.e(TAG, "Error fetching onboarding type", error)
            _onboardingType.emit(OnboardingType.INPUT)
        }
    }

    /**
     * Only the id of the successful result is kept; the use case's other data is discarded here.
     */
    private fun fetchEmployeeId(forceRefresh: Boolean = false): Job = viewModelScope.launch(dispatchers.io()) {
        val result = getEmployeeIsPaidByCheck()
        when {
            result.isSuccess -> {
                employeeId = result.getOrThrow().id
            }
            else -> {
                // Leaves employeeId unset; callers fall back to an empty id
            }
        }
    }

    /**
     * Emits the data before the variant lookup, so observers can see Eligible data while
     * piiPhase5Variant is still null.
     */
    private fun fetchShortenedFlowData(): Job = viewModelScope.launch {
        getShortenedFlowData()
            .onSuccess { data ->
                _shortenedFlowData.emit(data)
                // Any data other than Eligible is emitted as is and starts no experiment lookup.
                if (data is ShortenedFlowData.Eligible) {
                    resolvePiiPhase5Variant()
                }
            }.onFailure { error ->
                Log.e(TAG, "Error fetching shortened flow data", error)
                // On failure the flow is set back to null, which observers cannot tell apart from
                // the not-yet-loaded state.
                _shortenedFlowData.emit(null)
            }
    }

    /**
     * Pre-populates [confirmedUserDetails] from backend draft data when available.
     * For Eligible users the [ShortenedFlowData] (fetched in parallel) carries parsed draft values.
     * @return true if the details were pre-populated.
     */
    fun prepopulateConfirmedDetailsFromDraft(): Boolean {
        // Reads the current value synchronously, so a call made before fetchShortenedFlowData
        // finishes finds null and returns false.
        return when (val data = _shortenedFlowData.value) {
            is ShortenedFlowData.Eligible -> {
                // Replaces all three fields at once, discarding any details set earlier through
                // the apply methods.
                confirmedUserDetails = ConfirmedUserDetails(
                    occupationCategory = data.occupationCategory,
                    phoneNumber = data.phoneNumber,
                    mailingAddress = data.mailingAddress,
                )
                true
            }
            else -> {
                Log.d(TAG, "Shortened flow data is not eligible, nothing to prepopulate")
                false
            }
        }
    }

    /**
     * Public, so the UI can retry; each call writes null first, then the Result exactly as
     * returned, success or failure.
     */
    fun fetchBankingProductDisclosures(): Job = viewModelScope.launch {
        // 1. Emit loading/null state (Resets error view state in the UI)
        _productDisclosures.value = null

        // The failed Result is stored unchanged, so observers can read the exception from it.
        val result = getDisclosures()

        result.onFailure{ error ->
            Log.e(TAG, "Error fetching product disclosures", error)
        }
        // 3. Emit result for UI to consume
        _productDisclosures.value = result
    }

    /**
     * Runs on the io dispatcher. For example, a Complete list with one MANUAL_ENTRY account among
     * others yields true, while an empty list, a null data value, Loading or Error all yield
     * false.
     */
    private fun fetchAvailablePaymentAccounts(): Job = viewModelScope.launch(dispatchers.io()) {
        val result = getAvailablePaymentAccounts()
        val isAvailable = (result as? RepoResult.Complete)
            ?.data
            ?.any { it.type == PaymentEligibleAccountType.MANUAL_ENTRY }
            ?: false
        _isManualEntryAccountAvailable.emit(isAvailable)
    }

    /**
     * Only a Complete status stops a refetch; after Loading or Error, each call starts a new
     * request.
     */
    fun fetchSpendingOnboardingStatus() {
        // If status is already successfully loaded, avoid re-fetching.
        if (_spendingOnboardingStatus.value is RepoResult.Complete) return

        // Cancels any fetch still in flight, so at most one job from this method writes the status
        // at a time.
        spendingOnboardingJob?.cancel()
        spendingOnboardingJob =
            viewModelScope.launch {
                _spendingOnboardingStatus.emit(RepoResult.Loading)

                val result = getOnboardingStatus()
                // The call returns a Kotlin Result, which is turned into a RepoResult here; any
                // exception becomes an Error state.
                val repoResult = result
                    .map { onboardingStatus ->
                        // Don't overwrite a success state if a race condition occurs
                        if (_spendingOnboardingStatus.value is RepoResult.Complete) return@launch
                        // The return@launch inside the inline map leaves the whole coroutine and
                        // skips the final emit, so a Complete value written meanwhile is not
                        // replaced.
                        RepoResult.Complete(onboardingStatus.spendingOnboardingStatus)
                    }
                    .getOrElse {
                        RepoResult.Error(it)
                    }

                _spendingOnboardingStatus.emit(repoResult)
            }
    }

    fun trackEligibility(status: ConsumerBankingCustomerOnboardingStatus) {
        viewModelScope.launch(dispatchers.io()) {
            // The with block brings the status companion into scope so that its toServerStatus
            // extension converts the UI status into the value the tracking use case takes.
            val result = trackEligibilityUseCase(with(ConsumerBankingCustomerOnboardingStatus) { status.toServerStatus() })
            when (result) {
                is RepoResult.Complete -> {
                    // A Complete result can still carry a throwable or mutation errors; both are
                    // only logged, and nothing is sent back to the caller.
                    result.data.throwable?.let { throwable ->
                        Log.e(TAG, "TrackReceivedCashAccountEligibility returned throwable: $throwable")
                    }
                    if (result.data.errors?.isNotEmpty() == true) {
                        Log.e(TAG, "TrackReceivedCashAccountEligibility returned mutation errors: ${result.data.errors}")
                    }
                }
                is RepoResult.Error -> {
                    // Loading and any other state fall through to the no-op branch without
                    // logging.
                    Log.e(TAG, result.exception.message)
                }
                else -> { /* no-op */ }
            }
        }
    }

    /**
     * Tracks a spending account event.
     * Logs errors but doesn't throw - this is fire-and-forget operation.
     */
    fun trackSpendingAccountEvent(eventType: SpendingAccountEvent) {
        viewModelScope.launch {
            // Even on success the returned payload may carry a throwable, which is logged the same
            // way as a failure.
            trackSpendingAccountEventUseCase(eventType)
                .onSuccess { result ->
                    result.throwable?.let { throwable ->
                        Log.e(TAG, "TrackSpendingAccountEvent returned throwable: $throwable")
                    }
                }.onFailure { error ->
                    Log.e(TAG, error.message)
                }
        }
    }

    /**
     * Fetches the spending account debit card ID for activation tracking.
     * Returns null if the fetch fails or no card ID is found.
     */
    suspend fun fetchSpendingAccountDebitCardId(): String? {
        // Runs in the caller's coroutine context rather than on the io dispatcher; a Complete
        // result with null data or no card also yields null.
        return when (val result = getInternalSpendingAccount()) {
            is RepoResult.Complete -> result.data?.card?.id
            is RepoResult.Error -> {
                Log.e(TAG, "Error fetching spending account debit card id", result.exception)
                null
            }
            else -> null
        }
    }

    /**
     * Checks whether the user is eligible for ODP external account onboarding.
     * Eligibility requires both a server-side flag to show the flow AND an ELIGIBLE enrollment status.
     */
    fun fetchODPExternalAccountEligibility(): Job = viewModelScope.launch(dispatchers.io()) {
        // fetchNecessaryData does not call this, so the eligibility flow stays null until this is
        // called directly.
        when (val result = getEarnedWageAccessOffering()) {
            is RepoResult.Complete -> {
                val offering = result.data
                // Both conditions must hold: for example, shouldShowODPToExternalAccountOnboarding
                // set to true with any status other than ELIGIBLE stores false.
                _odpExternalAccountEligibility.value =
                    offering.shouldShowODPToExternalAccountOnboarding &&
                        offering.enrollmentStatus == EarnedWageAccessOfferingEnrollmentStatus.ELIGIBLE
            }
            is RepoResult.Error -> {
                Log.e(TAG, "Error fetching ODP external account eligibility", result.exception)
                _odpExternalAccountEligibility.value = false
            }
            else -> {
                // Loading or any state other than Complete and Error is treated as ineligible, so
                // only a Complete offering can yield true.
                _odpExternalAccountEligibility.value = false
            }
        }
    }

    /**
     * Converts the use case's Result into a RepoResult, so a failure is both logged and exposed as
     * Error.
     */
    private fun fetchHasExistingPaycheckSplit(): Job = viewModelScope.launch {
        _hasExistingPaycheckSplit.emit(RepoResult.Loading)
        val result = hasExistingPaycheckSplitUseCase()
        val repoResult = result
            .map { hasSplit -> RepoResult.Complete(hasSplit) }
            .getOrElse { error ->
                Log.e(TAG, "Error checking existing paycheck split", error)
                RepoResult.Error(error)
            }
        _hasExistingPaycheckSplit.emit(repoResult)
    }

    fun payUserByCheck(): Job = viewModelScope.launch(dispatchers.io()) {
        _payByCheckResult.emit(RepoResult.Loading)
        // Uses employeeId as it stands when this runs; if fetchEmployeeId has not yet succeeded,
        // the use case receives an empty string.
        val result = payByCheck(employeeId ?: "")
        // The use case's RepoResult is emitted unchanged, so its Error carries the exception.
        _payByCheckResult.emit(result)
    }

    fun markChapterStarted(): Job = viewModelScope.launch(dispatchers.io()) {
        try {
            // Marks the paycheck chapter as IN_PROGRESS on the io dispatcher; only the mutation
            // error type is caught here.
            onboardingChapterRepository.markChapterAs(
                chapter = NEOChapterIdentifier.PAYCHECK,
                status = ChapterStatusType.IN_PROGRESS,
            )
        } catch (e: OnboardingChapterMutationError) {
            Log.e(TAG, "Error marking paycheck chapter in progress", e)
        }
    }

    /**
     * Suspends and returns the use case's result directly, without storing it in any flow.
     */
    suspend fun finishOnboardingChapter(): RepoResult<Boolean> = markChapterCompleted()

    companion object {
        // Log tag shared by every log call in this class.
        private val TAG = "PaycheckSetupNavigationViewModel"
    }
}
