/*
 * Backs the home screen: it loads home features from the repository, publishes them as HomeUI, and
 * also tracks the internal debit account id, role verification state, cash accounts onboarding
 * status and premium help center URL. requestHomeInfo and getUserVerificationState each cancel
 * their previous job before starting a new one, and uiEnabled reads those jobs together with the
 * outage and pending-request flags. resolveNextFragment reads the latest role verification state
 * to pick a home destination, so it only gives a settled answer after getUserVerificationState has
 * emitted. LifeAfterGustoSurface calls go to lifeAfterGusto, which is bound at construction and
 * re-resolved after each successful home load.
 */
package com.telmedor.money.home.vm

import android.app.Activity
import android.app.Application
import androidx.activity.result.ActivityResult
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.comms.catalog.PushNotificationsCatalog
import com.telmedor.foundation.login.domain.RequestOnboardingStatusUseCase
import com.telmedor.foundation.login.domain.ResolveNEOResultUseCase
import com.telmedor.foundation.login.view.neo.model.NEOResult
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCase
import com.telmedor.money.banking.domain.useCase.ConsumerBankingProgramDetailsUseCase
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource
import com.telmedor.money.banking.lifeaftergusto.vm.delegate.LifeAfterGustoSurface
import com.telmedor.money.banking.lifeaftergusto.vm.delegate.LifeAfterGustoSurfaceDelegate
import com.telmedor.money.banking.roundUpSavings.analytics.RoundUpSavingsAnalytics
import com.telmedor.money.data.service.type.UserRoleType
import com.telmedor.money.home.analytics.HomeAnalytics
import com.telmedor.money.home.domain.RoleVerificationState
import com.telmedor.money.home.domain.UserVerificationStateUseCase
import com.telmedor.money.home.model.DashboardModal
import com.telmedor.money.home.model.GustoHomeRepository
import com.telmedor.money.home.model.HomeUI
import com.telmedor.money.home.model.toHomeUI
import com.telmedor.money.home.model.nemov2.CashAccountsOnboardingStatusUI
import com.telmedor.money.home.navigation.HomeFragmentDestination
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Implements LifeAfterGustoSurface by forwarding every member of that interface to lifeAfterGusto,
 * so callers of those members reach the delegate directly.
 */
class GustoHomeViewModel(
    app: Application,
    private val dispatchers: DispatcherProvider,
    private val repo: GustoHomeRepository,
    val homeAnalytics: HomeAnalytics,
    val pushAnalytics: PushNotificationsCatalog,
    val roundUpAnalytics: RoundUpSavingsAnalytics,
    private val bankingAccountsUseCase: ConsumerBankingAccountsUseCase,
    private val accountRepo: AccountRepository,
    private val bankingProgramDetailsUseCase: ConsumerBankingProgramDetailsUseCase,
    @VisibleForTesting
    internal val requestOnboardingStatusUseCase: RequestOnboardingStatusUseCase,
    private val resolveNEOResultUseCase: ResolveNEOResultUseCase,
    private val userVerificationStateUseCase: UserVerificationStateUseCase,
    private val gustoAnalytics: IGustoAnalytics,
    private val lifeAfterGusto: LifeAfterGustoSurfaceDelegate
) : GustoViewModel(app), LifeAfterGustoSurface by lifeAfterGusto {

    /**
     * Stays null until fetchInternalDebitAccountId finishes. It then holds a Complete with the
     * first debit account's id, an Error, or null again.
     */
    private var _internalDebitAccountId: RepoResult<String>? = null
    /**
     * Yields the id only for a Complete result. It is null for an Error, for the unset state, or
     * when the account list was empty.
     */
    val internalDebitAccountId get() = (_internalDebitAccountId as? RepoResult.Complete<String>)?.data

    // Jobs kept so that a new request can cancel the previous one.
    private var homeInfoJob: Job? = null
    private var requestOnboardingStatusJob: Job? = null
    /**
     * Besides allowing cancellation, these jobs are read by uiEnabled, which blocks the UI while
     * the home or verification job is active.
     */
    private var roleVerificationJob: Job? = null

    /**
     * Both getters return null when accountRepo has no current role.
     */
    fun getUserId() = accountRepo.currentRole()?.userId

    fun getUserRoleId() = accountRepo.currentRole()?.roleId

    private val _homeInfo = MutableLiveData<HomeUI>()
    val homeInfo: LiveData<HomeUI> = _homeInfo

    /**
     * True only when all four hold: the current home info shows no outage, no request is pending,
     * and neither the home job nor the verification job is active. A missing value counts as not
     * blocking. For example, before any home load outageInEffect is null and does not disable the
     * UI. The non-short-circuit and evaluates every term.
     */
    fun uiEnabled(): Boolean = (!(homeInfo.value?.outageInEffect ?: false) and !(isRequestPending.value ?: false) and !(homeInfoJob?.isActive ?: false) and !(roleVerificationJob?.isActive ?: false))

    private val _notificationsEnabled = SingleLiveEvent<Boolean>()
    val notificationsEnabled: LiveData<Boolean> = _notificationsEnabled

    @VisibleForTesting
    internal val _navToOnboarding = SingleLiveEvent<Boolean>()
    val navToOnboarding: LiveData<Boolean> = _navToOnboarding

    /**
     * Starts as Unknown, which resolveNextFragment maps to Loading until a real state arrives.
     */
    private val _roleVerificationState = MutableStateFlow<RoleVerificationState>(RoleVerificationState.Unknown)
    val roleVerificationState: StateFlow<RoleVerificationState> = _roleVerificationState.asStateFlow()

    @VisibleForTesting
    internal val _cashAccountsOnboardingStatus = MutableLiveData<CashAccountsOnboardingStatusUI>()
    val cashAccountsOnboardingStatus: LiveData<CashAccountsOnboardingStatusUI> = _cashAccountsOnboardingStatus

    /**
     * Null until getPremiumHelpCenterUrl completes.
     */
    private val _premiumHelpCenterUrl = MutableStateFlow<String?>(null)
    val premiumHelpCenterUrl = _premiumHelpCenterUrl.asStateFlow()

    init {
        lifeAfterGusto.bind(viewModelScope, LifeAfterGustoSurfaceSource.HOME_BANNER)
    }

    /**
     * Runs on the IO dispatcher and overwrites the value on each call. Any result other than
     * Complete sets it back to null.
     */
    fun getPremiumHelpCenterUrl(): Job = viewModelScope.launch(dispatchers.io()) {
        _premiumHelpCenterUrl.value =
            (bankingProgramDetailsUseCase.getPremiumHelpCenterUrl() as? RepoResult.Complete)?.data
    }

    /**
     * Cancels any running home load, then starts a new one. A missing homeInfo value forces a
     * repository refresh even when forceRefresh is false.
     */
    fun requestHomeInfo(forceRefresh: Boolean = false) {
        homeInfoJob?.cancel()
        viewModelScope.launch {
            // Records this coroutine's own Job, so the next call can cancel it and uiEnabled can
            // see it running.
            homeInfoJob = coroutineContext[Job]

            // Launched as a separate coroutine in viewModelScope and not awaited.
            // internalDebitAccountId may therefore still be unset when home info arrives, and
            // cancelling homeInfoJob does not stop this fetch.
            fetchInternalDebitAccountId()

            // Clears any earlier error before the new fetch.
            _error.postValue(null)

            // Force a refresh when no home info has been loaded yet.
            val results = repo.fetchHomeFeatures(forceRefresh || (homeInfo.value == null))

            results.onFailure { throwable ->
                if (throwable !is CancellationException && throwable.cause !is CancellationException) {
                    _error.postValue(throwable)
                }
            }

            // On failure the rest is skipped, so homeInfo keeps its previous value.
            if (results.isSuccess) {
                val homeFeatures = results.getOrThrow()
                homeFeatures.currentUser?.let {

                    // Count all switchable roles and the payroll admin and employee roles among them,
                    // and pass both counts to the role switcher.
                    val targetRoles = listOf(UserRoleType.PAYROLL_ADMIN, UserRoleType.EMPLOYEE).map { it.rawValue }
                    // For example, switchable roles PAYROLL_ADMIN, EMPLOYEE and one other role
                    // give counts of 3 and 2. A role whose role field is null is counted in the
                    // total only.
                    val totalRoles = it.switchableRoles.size
                    val payrollAdminAndEmployeeRoles = it.switchableRoles.count { switchableRole ->
                        targetRoles.contains(switchableRole.role?.rawValue)
                    }
                    SessionAuthManager.setRolesCount(totalRoles, payrollAdminAndEmployeeRoles)
                }

                // The employee id goes to analytics only when the features include an employee.
                homeFeatures.employee?.let { employee ->
                    gustoAnalytics.setEmployeeId(employee.id)
                }

                // Publishes the mapped HomeUI before eligibility is re-resolved.
                _homeInfo.collect(homeFeatures.toHomeUI())

                // Refresh the LifeAfterGustoSurface eligibility whenever home data loads.
                lifeAfterGusto.resolveEligibility()
            }
        }
    }

    /**
     * Runs on the IO dispatcher. A Complete result with an empty account list stores null, the
     * same as Loading.
     */
    private fun fetchInternalDebitAccountId(): Job = viewModelScope.launch(dispatchers.io()) {
        val results = bankingAccountsUseCase.getDebitAccounts()
        _internalDebitAccountId = when (results) {
            is RepoResult.Complete -> results.data.firstOrNull()?.id?.let { RepoResult.Complete(it) }
            is RepoResult.Error -> results
            is RepoResult.Loading -> null
        }
    }

    fun getUserVerificationState() {
        // The previous job is cancelled even when no role type is available. In that case nothing
        // new is launched and the state keeps its last value.
        roleVerificationJob?.cancel()
        val auth = SessionAuthManager.getCurrentAuth().roleType
        if (auth != null) viewModelScope.launch {
            roleVerificationJob = coroutineContext[Job]
            // Resets to Unknown first, so resolveNextFragment answers Loading while the request
            // runs.
            _roleVerificationState.emit(RoleVerificationState.Unknown)
            userVerificationStateUseCase.invoke(auth)
                .onFailure { throwable ->
                    val state = if (throwable is CancellationException || throwable.cause is CancellationException) {
                        RoleVerificationState.Unknown
                    } else {
                        Log.notifyException(throwable, Log.Severity.ERROR, "Error fetching user verification state")
                        RoleVerificationState.NotVerified
                    }
                    _roleVerificationState.emit(state)
                }
                .onSuccess { state ->
                    _roleVerificationState.emit(state)
                }
        }
    }

    fun requestOnboardingStatus(isPendingNavigation: Boolean) {
        requestOnboardingStatusJob?.cancel()
        // Unlike the other two jobs, the Job returned by launch is stored directly.
        requestOnboardingStatusJob = viewModelScope.launch { requestOnboardingStatusCoroutine(isPendingNavigation) }
    }

    fun resolveRoleSwitcher(resultCode: Int) {
        // Only a result other than RESULT_OK re-sends the onboarding navigation value. An OK
        // result does nothing.
        if (resultCode == Activity.RESULT_OK) {
            return
        }

        // Post the most recent value of _navToOnboarding again so observers receive it once more.
        _navToOnboarding.postValue(_navToOnboarding.value)
    }

    fun resolveNEOResult(result: ActivityResult): NEOResult = resolveNEOResultUseCase.invoke(result)

    /**
     * Runs on the default dispatcher. While a request is pending, a second call does nothing.
     */
    fun dismissSpendingAutofundModal() = viewModelScope.launch(dispatchers.default()) {
        if (!(_isRequestPending.value ?: false)) {
            _isRequestPending.postValues(true, _error, null)
            DismissSpendingAutofundMapFlow(repo.spendingAutofundModalDismissal())
                .collect(DismissSpendingAutofundCollector(this@GustoHomeViewModel))
        }
    }

    /**
     * Unlike the spending autofund dismissal, this and the viewed call have no pending-request
     * guard.
     */
    fun dismissDashboardModal(modal: DashboardModal) = viewModelScope.launch(dispatchers.default()) {
        DismissDashboardModalMapFlow(repo.dismissEmployeeDashboardModal(modal))
            .collect(DismissDashboardModalCollector)
    }

    fun viewEmployeeDashboardModal(modal: DashboardModal) = viewModelScope.launch(dispatchers.default()) {
        DashboardModalMappingFlow(repo.viewEmployeeDashboardModal(modal))
            .collect(DashboardModalViewedCollector)
    }

    /**
     * Uses the same pending guard as dismissSpendingAutofundModal, so the two calls also block
     * each other.
     */
    fun fetchCashAccountsOnboardingStatus() = viewModelScope.launch(dispatchers.default()) {
        if (!(_isRequestPending.value ?: false)) {
            _isRequestPending.postValues(true, _error, null)
            FetchCashAccountsOnboardingStatusMapFlow(repo.fetchCashAccountsOnboardingStatus(), this@GustoHomeViewModel)
                .collect(FetchCashAccountsOnboardingStatusCollector(this@GustoHomeViewModel))
        }
    }

    /**
     * Maps the current destination and the latest verification state to the next destination.
     * NoChange means stay where you are.
     */
    fun resolveNextFragment(
        currentDestination: HomeFragmentDestination?,
        switchRole: Boolean,
        wasRoleSwitched: (HomeFragmentDestination) -> Boolean
    ): HomeFragmentDestination {

        val isPA = SessionAuthManager.checkCurrentRole(RoleType.PAYROLL_ADMIN)
        val roleVerificationState = _roleVerificationState.value
        // When switchRole is true, currentDestination is ignored and the default for the state is
        // used. For example, a non-admin with NotVerified goes to VerificationBlocker.
        return if (switchRole) roleVerificationState.defaultNextFragment(isPA) else when (currentDestination) {
            HomeFragmentDestination.EmployeeHome -> when (roleVerificationState) {
                RoleVerificationState.Verified -> HomeFragmentDestination.NoChange
                RoleVerificationState.NotVerified -> HomeFragmentDestination.VerificationBlocker
                else -> HomeFragmentDestination.Loading
            }

            // A payroll admin leaves Loading for EmployerHome whatever the verification state is.
            HomeFragmentDestination.Loading -> when {
                isPA -> HomeFragmentDestination.EmployerHome
                roleVerificationState == RoleVerificationState.Verified -> HomeFragmentDestination.EmployeeHome
                roleVerificationState == RoleVerificationState.NotVerified -> HomeFragmentDestination.VerificationBlocker
                else -> HomeFragmentDestination.NoChange
            }

            HomeFragmentDestination.VerificationBlocker -> when (roleVerificationState) {
                RoleVerificationState.Verified -> HomeFragmentDestination.EmployeeHome
                RoleVerificationState.NotVerified -> HomeFragmentDestination.NoChange
                else -> HomeFragmentDestination.Loading
            }

            // wasRoleSwitched receives the default destination. For a non-admin whose state is
            // Verified, a true answer leads to EmployeeHome, and a false answer gives NoChange.
            HomeFragmentDestination.Profile -> when {
                wasRoleSwitched(roleVerificationState.defaultNextFragment(isPA)) && isPA -> HomeFragmentDestination.EmployerHome
                wasRoleSwitched(roleVerificationState.defaultNextFragment(isPA)) && !isPA -> roleVerificationState.defaultNextFragment(isPA)
                else -> HomeFragmentDestination.NoChange
            }

            // For an admin this gives EmployerHome again rather than NoChange.
            HomeFragmentDestination.EmployerHome -> roleVerificationState.defaultNextFragment(isPA)

            else -> HomeFragmentDestination.NoChange
        }
    }

    /**
     * Admin status takes precedence over the state. Verified, and any state other than NotVerified
     * and Unknown, leads to EmployeeHome.
     */
    private fun RoleVerificationState.defaultNextFragment(isPA: Boolean) = when {
        isPA -> HomeFragmentDestination.EmployerHome
        this == RoleVerificationState.NotVerified -> HomeFragmentDestination.VerificationBlocker
        this == RoleVerificationState.Unknown -> HomeFragmentDestination.Loading
        else -> HomeFragmentDestination.EmployeeHome
    }

    companion object {
        private const val TAG = "GustoHomeViewModel"

        /**
         * Scoped to the activity through GustoHomeViewModelFactory, so repeated calls with the
         * same activity return the same instance.
         */
        fun instance(fragment: FragmentActivity) =
            ViewModelProvider(fragment, GustoHomeViewModelFactory(fragment)).get(GustoHomeViewModel::class.java)
    }
}
