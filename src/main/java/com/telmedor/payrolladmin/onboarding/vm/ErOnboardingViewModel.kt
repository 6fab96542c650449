package com.telmedor.payrolladmin.onboarding.vm

import com.telmedor.foundation.webview.di.BaseUrl
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.model.GustoUrl
import com.telmedor.foundation.webview.rules.WebNavigationAction
import com.telmedor.payrolladmin.onboarding.catalog.EmployerErAppOnboardingCatalog
import com.telmedor.payrolladmin.onboarding.domain.ErOnboardingStateMachine
import com.telmedor.payrolladmin.onboarding.domain.ErOnboardingUrlRulesManager
import com.telmedor.payrolladmin.onboarding.domain.GetErOnboardingStateUseCase
import com.telmedor.payrolladmin.onboarding.domain.ResetSlugDataUseCase
import com.telmedor.payrolladmin.onboarding.domain.SetupErOnboardingRoutesUseCase
import com.telmedor.payrolladmin.onboarding.domain.exitFiresForStage
import com.telmedor.payrolladmin.onboarding.domain.model.ErOnboardingAction
import com.telmedor.payrolladmin.onboarding.domain.model.ErOnboardingStage
import com.telmedor.payrolladmin.onboarding.domain.model.ErOnboardingState
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class ErOnboardingViewModel @Inject constructor(
    private val stateMachine: ErOnboardingStateMachine,
    private val getErOnboardingStateUseCase: GetErOnboardingStateUseCase,
    private val resetSlugDataUseCase: ResetSlugDataUseCase,
    private val setupErOnboardingRoutesUseCase: SetupErOnboardingRoutesUseCase,
    private val urlRulesManager: ErOnboardingUrlRulesManager,
    @BaseUrl private val baseUrl: String,
    private val onboardingCatalog: EmployerErAppOnboardingCatalog
) : ViewModel() {

    /**
     * BUFFERED lets send complete without waiting for a collector. receiveAsFlow hands each event
     * to one collector only and never replays it.
     */
    private val _events = Channel<ErOnboardingEvent>(Channel.BUFFERED)
    val events: Flow<ErOnboardingEvent> = _events.receiveAsFlow()

    /**
     * Eagerly starts mapping as soon as the ViewModel exists, so uiState is current even before
     * the UI collects. It is Loading until the first mapped state.
     */
    val uiState: StateFlow<ErOnboardingUiState> = stateMachine.state
        .map { state -> mapToUiState(state) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ErOnboardingUiState.Loading
        )

    /**
     * Holds only the newest load; an older job is cancelled before this is replaced.
     */
    private var loadJob: Job? = null

    init {
        // The observer is launched before Start is dispatched, so the loading state that Start
        // produces has a collector to react to it.
        observeStateMachine()
        stateMachine.dispatch(ErOnboardingAction.Start)
    }

    fun retry() {
        // This is the same action RootRedirect and flow exits dispatch, so a retry follows the
        // same loading path.
        stateMachine.dispatch(ErOnboardingAction.ReloadOnboardingState)
    }

    /**
     * Invoked when the WebView navigates to [url]. Returns `true` when the navigation
     * was handled here, `false` when the WebView should proceed normally. Nothing is
     * handled while no stage is presented.
     *
     * - `External` / `Sheet`: emit `OpenExternal` / `ShowSheet`.
     * - `Blocked`: handled with no state change.
     * - `RootRedirect`: reload the onboarding state.
     * - `ForceLogOut`: emit `ForceLogout`.
     * - `ExitsFromFlow`: when the exit applies to the presented stage, reload the
     *   onboarding state, except for history updates of flows listed in
     *   [PUSH_STATE_NOISE_VULNERABLE_FLOWS].
     */
    fun onWebViewNavigation(url: String, source: NavigationSource, webView: WebView): Boolean {
        // Capture the stage we're currently presenting; only this stage's exits fire.
        val presentedStage = currentPresentedStage() ?: return false

        // Returning true stops the WebView from loading the URL; false lets it continue.
        return when (val action = urlRulesManager.inspect(url)) {
            is WebNavigationAction.External -> {
                // This function can't suspend, so the send runs in its own coroutine and the
                // return value is not delayed.
                viewModelScope.launch { _events.send(ErOnboardingEvent.OpenExternal(action.url)) }
                true
            }
            is WebNavigationAction.Sheet -> {
                viewModelScope.launch { _events.send(ErOnboardingEvent.ShowSheet(action.url)) }
                true
            }
            is WebNavigationAction.Blocked -> {
                // Cancel the navigation without any state change.
                true
            }
            is WebNavigationAction.RootRedirect -> {
                stateMachine.dispatch(ErOnboardingAction.ReloadOnboardingState)
                true
            }
            is WebNavigationAction.ForceLogOut -> {
                viewModelScope.launch { _events.send(ErOnboardingEvent.ForceLogout) }
                true
            }
            is WebNavigationAction.ExitsFromFlow -> {
                // An exit that belongs to another stage is ignored, and the WebView navigates
                // normally.
                if (!exitFiresForStage(action, presentedStage)) {
                    false
                } else {
                    // For flows listed in [PUSH_STATE_NOISE_VULNERABLE_FLOWS], drop
                    // history-update events so they don't dispatch ReloadOnboardingState.
                    val ignorePushState = action.flowName in PUSH_STATE_NOISE_VULNERABLE_FLOWS &&
                        source == NavigationSource.HISTORY_UPDATED
                    // Ignored history updates still return true, so the WebView treats them as
                    // handled even though nothing reloads.
                    if (!ignorePushState) {
                        stateMachine.dispatch(ErOnboardingAction.ReloadOnboardingState)
                    }
                    true
                }
            }
            // The remaining actions don't affect state; the WebView continues normally.
            is WebNavigationAction.NoMatch,
            is WebNavigationAction.DeepLink,
            is WebNavigationAction.Tab,
            is WebNavigationAction.Unknown -> false
        }
    }

    /**
     * Tracks the page view for the given [stage].
     */
    fun trackPageView(stage: ErOnboardingStage) {
        when (stage) {
            ErOnboardingStage.PACKAGE_SELECTION ->
                onboardingCatalog.viewPageCompanyOnboardingProfileSetupProfileSetupCompanyOnboarding()
            ErOnboardingStage.PAYROLL_SETUP ->
                onboardingCatalog.viewPageCompanyOnboardingPayrollSetupPayrollSetupCompanyOnboarding()
        }
    }

    /**
     * Tracks the load error surface becoming visible.
     */
    fun trackErrorPageView() {
        onboardingCatalog.viewPageCompanyOnboardingLoadErrorScreenLoadErrorScreenCompanyOnboarding()
    }

    /**
     * Tracks a tap on Refresh on the load error surface.
     */
    fun trackRetryTap() {
        onboardingCatalog.tapButtonCompanyOnboardingLoadErrorScreenRefreshLoadErrorScreenCompanyOnboarding()
    }

    /**
     * Tracks a tap on the Profile button on the load error surface.
     */
    fun trackErrorProfileTap() {
        onboardingCatalog.tapButtonCompanyOnboardingLoadErrorScreenProfileLoadErrorScreenCompanyOnboarding()
    }

    /**
     * Tracks a tap on the Profile button for the given [stage].
     */
    fun trackProfileTap(stage: ErOnboardingStage) {
        when (stage) {
            ErOnboardingStage.PACKAGE_SELECTION ->
                onboardingCatalog.tapButtonCompanyOnboardingProfileSetupProfileProfileSetupCompanyOnboarding()
            ErOnboardingStage.PAYROLL_SETUP ->
                onboardingCatalog.tapButtonCompanyOnboardingPayrollSetupProfilePayrollSetupCompanyOnboarding()
        }
    }

    /**
     * Tracks a tap on the task list icon for the given [stage].
     */
    fun trackTaskListTap(stage: ErOnboardingStage) {
        when (stage) {
            ErOnboardingStage.PACKAGE_SELECTION ->
                onboardingCatalog.tapButtonCompanyOnboardingProfileSetupTaskListProfileSetupCompanyOnboarding()
            ErOnboardingStage.PAYROLL_SETUP ->
                onboardingCatalog.tapButtonCompanyOnboardingPayrollSetupTaskListPayrollSetupCompanyOnboarding()
        }
    }

    private fun observeStateMachine() {
        viewModelScope.launch {
            stateMachine.state.collect { state ->
                when (state) {
                    is ErOnboardingState.LoadingOnboardingState -> {
                        // Cancel any earlier load so its result can't be dispatched after this
                        // newer one. Cancellation passes through loadOnboardingState because it
                        // rethrows CancellationException.
                        loadJob?.cancel()
                        loadJob = viewModelScope.launch {
                            // Route setup runs alongside the state load; wait for both.
                            val routesJob = launch { setupErOnboardingRoutesUseCase() }
                            loadOnboardingState()
                            routesJob.join()
                        }
                    }
                    is ErOnboardingState.OnboardingStageDetermined -> {
                        // This runs on every OnboardingStageDetermined value this collector sees.
                        stateMachine.dispatch(ErOnboardingAction.UpdateRoutes(null))
                    }
                    else -> {}
                }
            }
        }
    }

    private suspend fun loadOnboardingState() {
        try {
            // Slug data is reset before each fetch, including retries, so the fetch never runs on
            // data left from an earlier load.
            resetSlugDataUseCase()
            val result = getErOnboardingStateUseCase()
            stateMachine.dispatch(ErOnboardingAction.UpdateOnboardingState(result))
        } catch (e: CancellationException) {
            // Rethrow cancellation so it propagates up the coroutine tree.
            throw e
        } catch (e: Exception) {
            Log.notifyException(e, Log.Severity.ERROR, "Failed to load onboarding state")
            stateMachine.dispatch(
                ErOnboardingAction.UpdateOnboardingState(Result.failure(e))
            )
        }
    }

    /**
     * Initial, loading and stage-determined states all show Loading; only a presented stage shows
     * the WebView.
     */
    private fun mapToUiState(state: ErOnboardingState): ErOnboardingUiState =
        when (state) {
            is ErOnboardingState.Initial,
            is ErOnboardingState.LoadingOnboardingState,
            is ErOnboardingState.OnboardingStageDetermined -> ErOnboardingUiState.Loading

            is ErOnboardingState.OnboardingPresented -> {
                // Each stage always opens at its own initial path under baseUrl, whatever page was
                // last shown.
                val fullUrl = GustoUrl.combineUrl(baseUrl, state.stage.initialPath)
                ErOnboardingUiState.WebView(
                    stage = state.stage,
                    url = fullUrl
                )
            }

            is ErOnboardingState.OnboardingComplete -> ErOnboardingUiState.Complete

            is ErOnboardingState.OnboardingLoadingError -> ErOnboardingUiState.Error
        }

    /** Returns the stage currently presented in the WebView, or null when not presented. */
    private fun currentPresentedStage(): ErOnboardingStage? =
        (stateMachine.state.value as? ErOnboardingState.OnboardingPresented)?.stage

    private companion object {
        const val TAG = "ErOnboardingViewModel"

        /**
         * Flows whose `ExitsFromFlow` should drop history-update events.
         */
        val PUSH_STATE_NOISE_VULNERABLE_FLOWS: Set<String> = setOf("payroll_setup")
    }
}
