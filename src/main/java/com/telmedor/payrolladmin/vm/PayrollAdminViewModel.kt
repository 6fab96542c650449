/*
 * Turns WebView events, deeplinks and tab actions from the payroll admin screen into state and
 * one-off UI events. PayrollAdminViewModel keeps navigation state in _navState, page progress, the
 * drawer flag and more-menu mode in StateFlows. It sends navigation, download and prompt requests
 * through _uiEvent. onWebViewEvent and onWebViewHistoryUpdated send each URL through resolveAction
 * and then act on the result. The extension functions reach _uiEvent, _navState and the download
 * use cases, which are internal for that reason. Deeplinks take two steps: resolveInitialDeeplink
 * only computes a resolution, and applyDeeplinkResolution writes it to state.
 */
package com.telmedor.payrolladmin.vm

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.domain.bridge.ParafinOnLinkOpenedWebViewBridgeUseCase.ParafinLinkAction
import com.telmedor.payrolladmin.data.PayrollAdminDestination
import com.telmedor.payrolladmin.data.TimeTabState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.deeplink.DeepLinkState
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.webview.DownloadEvent
import com.telmedor.foundation.webview.FilePickerRequestEvent
import com.telmedor.foundation.webview.GustoComposeWebViewEvent
import com.telmedor.foundation.webview.HistoryUpdatedEvent
import com.telmedor.foundation.webview.NativeWebViewEvent
import com.telmedor.foundation.webview.PageErrorEvent
import com.telmedor.foundation.webview.ProgressEvent
import com.telmedor.foundation.webview.ShouldOverrideUrlEvent
import com.telmedor.foundation.webview.WebViewBridgeObservabilityManager
import com.telmedor.foundation.webview.domain.DownloadFromUrlUseCase
import com.telmedor.foundation.webview.domain.NeedDownloadPermissionUseCase
import com.telmedor.foundation.webview.domain.SaveUrlDataUseCase
import com.telmedor.foundation.webview.domain.bridge.ParafinOnLinkOpenedWebViewBridgeUseCase
import com.telmedor.foundation.webview.model.js.bridge.DrawerClose
import com.telmedor.foundation.webview.model.js.bridge.DrawerOpen
import com.telmedor.foundation.webview.model.js.bridge.DrawerState
import com.telmedor.foundation.webview.model.js.bridge.ParafinOnLinkOpened
import com.telmedor.foundation.webview.rules.WebNavigationAction
import com.telmedor.guschat.catalog.GusCatalog
import com.telmedor.payrolladmin.catalog.EmployerErAppNavigationCatalog
import com.telmedor.payrolladmin.common.WebRoute
import com.telmedor.payrolladmin.data.PayrollAdminNavState
import com.telmedor.payrolladmin.data.PayrollAdminUrlRulesManager
import com.telmedor.payrolladmin.domain.ERUnifiedDeeplinkResolverUseCase
import com.telmedor.payrolladmin.domain.GetPayrollSurveyViewedUseCase
import com.telmedor.payrolladmin.domain.GetPromptEventUseCase
import com.telmedor.payrolladmin.domain.MarkPayrollSurveyViewedUseCase
import com.telmedor.payrolladmin.domain.PayrollAdminRouteEvent
import com.telmedor.payrolladmin.domain.SetupErRoutesUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Maps each Parafin link action to the UI event that opens it, keeping the same url. The when has
 * no else branch, so every ParafinLinkAction subtype must be listed here or the code fails to
 * compile.
 */
internal fun ParafinLinkAction.toUiEvent(): PayrollAdminUiEvent = when (this) {
    is ParafinLinkAction.OpenPhoneDialer -> PayrollAdminUiEvent.OpenPhone(url)
    is ParafinLinkAction.OpenEmailClient -> PayrollAdminUiEvent.OpenEmail(url)
    is ParafinLinkAction.OpenCustomTab -> PayrollAdminUiEvent.OpenUrl(url)
}

/**
 * Picks one download outcome for a URL and emits it on _uiEvent. The branches are checked in order
 * and the first match wins. For example, a "data:" URL with mimeType "application/pdf" reaches the
 * pdf branch and is opened as a URL, not saved.
 */
internal suspend fun PayrollAdminViewModel.emitDownloadEvents(
    url: String,
    mimeType: String,
) {
    when {
        // Blob URLs are always reported as NotSupported, before the mime type or permission is
        // checked.
        url.startsWith("blob") -> _uiEvent.emit(PayrollAdminUiEvent.NotSupported)
        mimeType.contains("pdf") -> _uiEvent.emit(PayrollAdminUiEvent.OpenUrl(url))
        // The permission check comes before both save paths, so a data URL also waits for
        // permission when permission is needed.
        needDownloadPermission() -> {
            _uiEvent.emit(
                PayrollAdminUiEvent.AskDownloadPermission(url, mimeType)
            )
        }
        // Data URLs are saved directly
        url.startsWith("data") -> saveUrlData(url)?.let { fileName ->
            _uiEvent.emit(PayrollAdminUiEvent.FileDownloaded(fileName, true))
        } ?: _uiEvent.emit(PayrollAdminUiEvent.NotSupported)
        else -> {
            // Only this branch calls downloadFromUrl. It reports the file name without the true
            // flag that the data URL branch passes.
            val result = downloadFromUrl(url, mimeType)
            // Waits one second after downloadFromUrl returns before reporting the file.
            delay(1000)
            _uiEvent.emit(
                PayrollAdminUiEvent.FileDownloaded(result.fileName)
            )
        }
    }
}

/**
 * Handles a manual time state change and emits an event to refresh the Time tab.
 */
internal suspend fun PayrollAdminViewModel.emitTimeStateUpdate(
    timeTabState: TimeTabState
) {
    Log.d("Manual time state change to: $timeTabState")
    // The update lambda can run more than once if another writer changes the state at the same
    // time, so it only builds a copy. It recomputes availableTimeStates from the current flag
    // value and drops any pending Time target URL, so the refresh loads the chosen state and not
    // an older tabbed URL.
    _navState.update { currentState ->
        currentState.copy(
            timeTabState = timeTabState,
            availableTimeStates = TimeTabState.availableStates(isSchedulingEnabled()),
            manuallyChanged = true,
            targetUrls = currentState.targetUrls.minus(PayrollAdminDestination.WebView.Time)
        )
    }
    Log.d("Time tab state updated to: ${_navState.value.timeTabState}")
    // Emitted only after the state update, so a collector that reads navState on RefreshTab sees
    // the new timeTabState.
    _uiEvent.emit(PayrollAdminUiEvent.RefreshTab(PayrollAdminDestination.WebView.Time.route))
}

/**
 * Keeps payroll admin navigation and WebView behaviour in one place. Screens push in route
 * changes, WebView events and tab clicks, and read back navState, webPageProgress, drawerState and
 * the uiEvent stream. Public methods that need to emit launch in viewModelScope, so they return at
 * once.
 */
class PayrollAdminViewModel @Inject constructor(
    private val setupErRoutes: SetupErRoutesUseCase,
    private val deepLinkResolverUseCase: ERUnifiedDeeplinkResolverUseCase,
    private val getPromptEvent: GetPromptEventUseCase,
    private val markPayrollSurveyViewed: MarkPayrollSurveyViewedUseCase,
    private val getPayrollSurveyViewed: GetPayrollSurveyViewedUseCase,
    internal val needDownloadPermission: NeedDownloadPermissionUseCase,
    internal val downloadFromUrl: DownloadFromUrlUseCase,
    internal val saveUrlData: SaveUrlDataUseCase,
    private val parafinOnLinkOpenedUseCase: ParafinOnLinkOpenedWebViewBridgeUseCase,
    private val erAppNavigationCatalog: EmployerErAppNavigationCatalog,
    private val gusCatalog: GusCatalog,
    private val urlRulesManager: PayrollAdminUrlRulesManager,
    private val webViewBridgeObservabilityManager: WebViewBridgeObservabilityManager
) : ViewModel() {

    /**
     * Has no replay and no buffer. An event emitted while nothing collects is dropped, and emit
     * suspends until every active collector has received it. That suspension is why each emit runs
     * inside a launch.
     */
    internal val _uiEvent = MutableSharedFlow<PayrollAdminUiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    /**
     * The initial availableTimeStates use the scheduling flag as it stands when the view model is
     * built. Later updates recompute them.
     */
    internal val _navState = MutableStateFlow(
        PayrollAdminNavState(availableTimeStates = TimeTabState.availableStates(isSchedulingEnabled())),
    )
    val navState: StateFlow<PayrollAdminNavState> = _navState.asStateFlow()

    /**
     * Starts at progress 0 for the first navigable destination's route, so collectors have a value
     * before any ProgressEvent arrives.
     */
    private val _webPageProgress =
        MutableStateFlow(
            PayrollAdminUiEvent.WebPageProgress(
                PayrollAdminDestination.navigableDestinations().first().route,
                0,
            ),
        )
    val webPageProgress: StateFlow<PayrollAdminUiEvent.WebPageProgress> =
        _webPageProgress.asStateFlow()

    private val _isMoreMenuFullScreen = MutableStateFlow(false)
    val isMoreMenuFullScreen: StateFlow<Boolean> = _isMoreMenuFullScreen

    /**
     * Written only through updateDrawerState, from the DrawerOpen and DrawerClose bridge branches
     * when the scaffold flag is off. onWebViewHistoryUpdated reads it.
     */
    private val _drawerState = MutableStateFlow<DrawerState>(DrawerState.CLOSED)
    val drawerState: StateFlow<DrawerState> = _drawerState.asStateFlow()

    /**
     * Reads the flag on every call, so two calls can return different values if the flag changes.
     */
    internal fun isSchedulingEnabled(): Boolean =
        WalletFeatureFlags.FLAG_SCHEDULING_ER_MOBILE_M1.isActive()

    /**
     * Fetches the entry points in a coroutine and merges them into navState when they arrive. It
     * returns before they are stored.
     */
    fun setupErWebRoutes() {
        viewModelScope.launch {
            val entryPoints = setupErRoutes()

            _navState.update { it.withEntryPoints(entryPoints) }
        }
    }

    /**
     * Only computes the resolution and leaves navState unchanged. The caller passes the result to
     * applyDeeplinkResolution.
     */
    fun resolveInitialDeeplink(deepLinkState: DeepLinkState?) =
        deepLinkResolverUseCase(deepLinkState, isSchedulingEnabled())

    fun applyDeeplinkResolution(
        resolution: PayrollAdminDestination.Companion.DeeplinkResolution,
    ) {
        // Destructures the resolution into its first three components in declaration order.
        val (destination, targetUrl, timeTabState) = resolution
        _navState.update { currentState ->
            var updatedState = currentState.copy(currentDestination = destination)

            // A null targetUrl or timeTabState leaves the existing value in place. Only
            // currentDestination is always replaced.
            if (targetUrl != null) {
                updatedState = updatedState.withDeeplink(destination, targetUrl)
            }

            if (timeTabState != null) {
                updatedState = updatedState.copy(
                    timeTabState = timeTabState,
                    availableTimeStates = TimeTabState.availableStates(isSchedulingEnabled()),
                )
            }
            updatedState
        }
    }

    /**
     * Routes that fromRoute does not recognise are ignored, and currentDestination stays as it
     * was.
     */
    fun onDestinationChanged(route: String) {
        PayrollAdminDestination.fromRoute(route)?.let { destination ->
            _navState.update { it.copy(currentDestination = destination) }
        }
    }

    /**
     * Sends the same event type as onWebViewHistoryUpdated, but forces atEntrypoint to true
     * without checking the URL.
     */
    fun onBackToTabRoot(route: String) {
        viewModelScope.launch {
            _uiEvent.emit(PayrollAdminUiEvent.WebViewHistoryUpdated(route = route, atEntrypoint = true))
        }
    }

    fun markAdminPayrollSurveyViewed() {
        viewModelScope.launch {
            markPayrollSurveyViewed()
        }
    }

    fun updateTimeState(timeTabState: TimeTabState) {
        viewModelScope.launch {
            emitTimeStateUpdate(timeTabState)
        }
    }

    /**
     * Returns true when this class handled the event. Progress, history updates and page errors
     * always return false, even when they emit something.
     */
    fun onWebViewEvent(
        route: String,
        url: String?,
        webViewEvent: GustoComposeWebViewEvent
    ): Boolean = when (webViewEvent) {
        is ProgressEvent -> {
            viewModelScope.launch {
                // On a StateFlow, emit just sets the value, and a value equal to the current one
                // is not sent again.
                _webPageProgress.emit(PayrollAdminUiEvent.WebPageProgress(route, webViewEvent.progress))
            }
            false
        }

        is ShouldOverrideUrlEvent -> {
            // Only main-frame navigations are inspected. Subframe loads always get false.
            if (!webViewEvent.isForMainFrame) false else handleUrl(route, url)
        }

        // This path only checks for an exit-flow URL. The fuller tab, entry-point and survey
        // handling is in onWebViewHistoryUpdated.
        HistoryUpdatedEvent -> handleProfileHistoryUpdate(url)

        is FilePickerRequestEvent -> {
            viewModelScope.launch {
                _uiEvent.emit(
                    PayrollAdminUiEvent.ChooseFile(
                        filePathCallback = webViewEvent.filePathCallback,
                        fileChooserParams = webViewEvent.fileChooserParams,
                    ),
                )
            }
            true
        }

        is DownloadEvent -> {
            // Returns true even when url is null, in which case no download starts.
            url?.let { onDownload(it, webViewEvent.mimeType) }
            true
        }

        is NativeWebViewEvent -> {
            // Each branch yields whether the event was handled and an optional drawer event to
            // emit. Tracking and emission happen once, after the when.
            val (handled, drawerEvent) =
                when (webViewEvent.event) {
                    DrawerOpen -> {
                        // When the scaffold flag is on, drawer events are left unhandled, and
                        // neither drawerState nor the UI is changed.
                        if (WalletFeatureFlags.FLAG_ER_WEBVIEW_SCAFFOLD.isActive()) {
                            false to null
                        } else {
                            updateDrawerState(DrawerState.OPENED)
                            true to PayrollAdminUiEvent.WebDrawerEvent(true)
                        }
                    }

                    DrawerClose -> {
                        if (WalletFeatureFlags.FLAG_ER_WEBVIEW_SCAFFOLD.isActive()) {
                            false to null
                        } else {
                            updateDrawerState(DrawerState.CLOSED)
                            true to PayrollAdminUiEvent.WebDrawerEvent(false)
                        }
                    }

                    is ParafinOnLinkOpened -> {
                        // Explicit cast of the value the is-branch has already matched.
                        val parafinEvent = webViewEvent.event as ParafinOnLinkOpened
                        viewModelScope.launch {
                            _uiEvent.emit(
                                parafinOnLinkOpenedUseCase.determineExternalParafinActionRequested(parafinEvent).toUiEvent(),
                            )
                        }
                        true to null
                    }

                    else -> false to null
                }

            // Only track events we processed/handled, not all events
            if (handled) {
                // Tracking runs only for handled events, so the drawer events skipped under the
                // scaffold flag are not tracked.
                webViewBridgeObservabilityManager.trackBridgeEvent(
                    event = webViewEvent.event,
                    currentUrl = url,
                )
            }

            drawerEvent?.let {
                viewModelScope.launch { _uiEvent.emit(drawerEvent) }
            }

            handled
        }

        is PageErrorEvent -> {
            // Errors that are not Gusto URLs are ignored without a log or event. Either way the
            // event is reported as not handled.
            if (webViewEvent.error.isGustoUrl) {
                Log.notifyException(webViewEvent.error, Log.Severity.ERROR, "Page Error! -> URL: $url, error: ${webViewEvent.error.body}")
                viewModelScope.launch {
                    PayrollAdminUiEvent.WebPageError(
                        route,
                        url,
                        webViewEvent.error.body,
                    ).let { _uiEvent.emit(it) }
                }
            }
            false
        }

        else -> false // We don't handle other events
    }

    /**
     * Works out whether the WebView is back at its tab's entry point. It updates deeplink, target
     * URL and Time toggle state, emits the result, then checks the URL for a tab switch and a
     * survey prompt. Returns whether inspecting the URL led to a tab change.
     */
    @Suppress("UseIfInsteadOfWhen")
    internal fun onWebViewHistoryUpdated(
        route: String,
        originalPath: String?,
        url: String?,
    ): Boolean {
        Log.i(TAG, "WebView history updated - route: $route, originalPath: $originalPath, url: $url")
        // Native destinations and unknown routes become null. They skip all entry-point matching,
        // and the resolved result is false.
        val destination = PayrollAdminDestination.fromRoute(route) as? PayrollAdminDestination.WebView
        // Snapshot taken before the deeplink is consumed. urlToMatch and target below are read
        // from it, not from the updated state.
        val currentState = _navState.value

        if (destination != null && currentState.deeplinkUrls.containsKey(destination)) {
            _navState.update { it.consumeDeeplink(destination) }
        }

        val urlToMatch = when (destination) {
            // Time matches against the entry path of the selected time state. Other WebView tabs
            // use their stored entry point.
            PayrollAdminDestination.WebView.Time -> currentState.timeTabState.entryPointPath
            null -> null
            else -> currentState.getEntryPoint(destination)
        }
        val target = destination?.let { currentState.targetUrls[it] }

        // Trailing slashes are trimmed on both sides so "/a/b/" and "/a/b" compare equal.
        val actualPath = originalPath?.trimEnd(*charArrayOf('/'))
        val expectedPath = urlToMatch?.trimEnd(*charArrayOf('/'))

        // Resolved when the page path ends with the expected entry path, or the pending target URL
        // ends with the page path. For example, target ".../time/reports" and path "/time/reports"
        // match. When there is no expected path it becomes "", so any non-null page path counts as
        // resolved.
        val resolved =
            destination != null && (
                actualPath?.endsWith(expectedPath.orEmpty()) == true ||
                    (target != null && actualPath?.let { target.endsWith(it) } == true)
            )

        if (resolved && destination != null) {
            // Once the tab has reached its entry point or target, the pending target URL is
            // cleared.
            _navState.update { it.withTargetUrl(destination, null) }
        }

        if (destination == PayrollAdminDestination.WebView.Time) {
            // Stricter than resolved: it needs a non-blank entry path and a suffix match, so a
            // match on the target URL alone hides the toggle.
            val shouldShow = !expectedPath.isNullOrBlank() && actualPath?.endsWith(expectedPath) == true
            _navState.update { it.withTimeToggleVisible(shouldShow) }
            Log.d(TAG, "Time toggle visibility set to: $shouldShow (path: $actualPath, entry: $expectedPath)")
        }

        viewModelScope.launch {
            _uiEvent.emit(
                PayrollAdminUiEvent.WebViewHistoryUpdated(
                    route = route,
                    atEntrypoint = resolved,
                ),
            )
        }
        // Asks the UI to close the drawer but leaves _drawerState as OPENED until a DrawerClose
        // bridge event arrives.
        if (_drawerState.value == DrawerState.OPENED) {
            viewModelScope.launch {
                _uiEvent.emit(PayrollAdminUiEvent.WebDrawerEvent(false))
            }
        }
        // Runs after the state updates above, so a tab change it triggers works on the cleared
        // target and consumed deeplink.
        val shouldChangeTab = handleUrlInspection(route, url)
        handleSurveyPrompt(url)
        Log.i(TAG, "WebView history update result - shouldChangeTab: $shouldChangeTab")
        return shouldChangeTab
    }

    /**
     * Returns true only when the URL needs a tab switch. An exit-flow URL emits ExitFlow but still
     * returns false.
     */
    private fun handleUrlInspection(route: String, url: String?): Boolean {
        if (url == null) return false

        val urlAction = resolveAction(url)
        when (urlAction) {
            is WebNavigationAction.Tab -> {
                val name = urlAction.name
                return handleTabbedUrl(route, name, url)
            }

            WebNavigationAction.RootRedirect -> {
                // RootRedirect always counts as a tab change and sends the user back to the
                // current route.
                handleRootUrl(route)
                return true
            }

            is WebNavigationAction.ExitsFromFlow ->
                viewModelScope.launch { _uiEvent.emit(PayrollAdminUiEvent.ExitFlow) }

            else -> Unit
        }

        return false
    }

    /**
     * Always returns false. Its only effect is emitting ExitFlow for exit-flow URLs.
     */
    private fun handleProfileHistoryUpdate(url: String?): Boolean {
        if (url == null) return false
        val urlAction = resolveAction(url)
        if (urlAction is WebNavigationAction.ExitsFromFlow) {
            viewModelScope.launch { _uiEvent.emit(PayrollAdminUiEvent.ExitFlow) }
        }
        return false
    }

    /**
     * Every URL decision first runs the rules manager and then applies the flag-based overrides.
     */
    private fun resolveAction(url: String) = overrideInspectedUrl(urlRulesManager.inspect(url))

    private fun handleRootUrl(route: String) {
        // Handle root URL redirection
        viewModelScope.launch {
            // The ChangeTab target is the route the WebView is already on.
            _uiEvent.emit(PayrollAdminUiEvent.ChangeTab(route))
        }
    }

    private fun handleSurveyPrompt(url: String?) {
        // The flag is checked first, so when it is off the prompt and viewed-state lookups never
        // run.
        if (url == null || !WalletFeatureFlags.FLAG_ER_BETA_FEEDBACK_PROMPT.isActive()) return

        // This only reads the viewed state and does not mark it. Each qualifying call launches its
        // own delayed emission until markAdminPayrollSurveyViewed has run.
        if (getPromptEvent(url) == PayrollAdminRouteEvent.PAYROLL_BETA_PROMPT && !getPayrollSurveyViewed()) {
            viewModelScope.launch {
                delay(THREE_SECONDS_DELAY)
                _uiEvent.emit(PayrollAdminUiEvent.PayrollSurveyPromptEvent)
            }
        }
    }

    internal fun onDownload(
        url: String,
        mimeType: String
    ) {
        viewModelScope.launch {
            emitDownloadEvents(url, mimeType)
        }
    }

    @Suppress("ReturnCount")
    internal fun overrideInspectedUrl(action: WebNavigationAction): WebNavigationAction {
        when (action) {
            is WebNavigationAction.Tab -> {
                if (WalletFeatureFlags.FLAG_ER_MORE_MENU.isActive() &&
                    (action.name == "pay_history" || action.name == "pay_settings")
                ) {
                    return WebNavigationAction.NoMatch
                }
            }

            else -> Unit
        }

        return action
    }

    /**
     * Returns true for URLs this class takes over: logout, external opens, sheets, blocked URLs
     * and tab switches to another route. The when has no else branch, so every WebNavigationAction
     * type must be listed.
     */
    private fun handleUrl(route: String, url: String?): Boolean {
        if (url == null) return false

        val urlAction = resolveAction(url)

        return when (urlAction) {
            WebNavigationAction.ForceLogOut -> {
                viewModelScope.launch { _uiEvent.emit(PayrollAdminUiEvent.ForceLogout) }
                true
            }

            is WebNavigationAction.External -> {
                viewModelScope.launch {
                    _uiEvent.emit(
                        PayrollAdminUiEvent.OpenUrl(urlAction.url),
                    )
                }
                true
            }

            is WebNavigationAction.Sheet -> {
                viewModelScope.launch {
                    _uiEvent.emit(
                        PayrollAdminUiEvent.SheetEvent(
                            true,
                            urlAction.url,
                        ),
                    )
                }
                true
            }

            is WebNavigationAction.Tab -> {
                val name = urlAction.name
                handleTabbedUrl(route, name, url)
            }

            is WebNavigationAction.Blocked -> true
            is WebNavigationAction.DeepLink,
            WebNavigationAction.RootRedirect,
            is WebNavigationAction.ExitsFromFlow,
            is WebNavigationAction.Unknown,
            WebNavigationAction.NoMatch -> false
        }
    }

    /**
     * Switches to the tab named by tabRoute when it differs from the current route, and remembers
     * tabUrl as that tab's target. Returns false when the URL already belongs to the current tab.
     */
    private fun handleTabbedUrl(
        route: String,
        tabRoute: String,
        tabUrl: String,
    ): Boolean {
        val alias = WebRoute.aliasByKey(tabRoute)
        // Any key whose alias is the Time alias maps to the Time destination route. The original
        // key is kept to choose the time state.
        val targetRoute = if (alias == WebRoute.ROUTE_TIME.first) {
            PayrollAdminDestination.WebView.Time.route
        } else {
            tabRoute
        }

        if (targetRoute != route) {
            // A route that fromRoute does not recognise still emits ChangeTab, but no target URL
            // is stored.
            PayrollAdminDestination.fromRoute(targetRoute)?.let { destination ->
                _navState.update { it.withTargetUrl(destination, tabUrl) }
            }
            viewModelScope.launch {
                _uiEvent.emit(PayrollAdminUiEvent.ChangeTab(targetRoute))

                // The time state is set only after the ChangeTab emission completes, so collectors
                // handling ChangeTab may still read the previous timeTabState.
                if (targetRoute == PayrollAdminDestination.WebView.Time.route) {
                    val isScheduling = isSchedulingEnabled()
                    // Uses the original key, not the mapped route, so different time keys pick
                    // different TimeTabState values.
                    val timeTabState = TimeTabState.fromRouteKey(tabRoute, isScheduling)
                    val nextAvailableStates = TimeTabState.availableStates(isScheduling)

                    _navState.update {
                        it.copy(
                            timeTabState = timeTabState,
                            availableTimeStates = nextAvailableStates,
                        )
                    }
                    Log.d(TAG, "Synced TimeTabState to $timeTabState for tabbed URL navigation")
                }
            }
            return true
        }
        return false
    }

    /**
     * Sends one analytics call for each listed destination. Any other destination is not tracked.
     */
    fun trackOnTabClick(newDestination: PayrollAdminDestination) {
        when (newDestination) {
            PayrollAdminDestination.WebView.Payroll -> {
                erAppNavigationCatalog.tapButtonNavigationBarPayrollNavigationBarAdminPayroll()
            }

            PayrollAdminDestination.WebView.History -> {
                erAppNavigationCatalog.tapButtonNavigationBarPayrollHistoryNavigationBarAdminPayroll()
            }

            PayrollAdminDestination.WebView.Settings -> {
                erAppNavigationCatalog.tapButtonNavigationBarPaySettingsNavigationBarAdminPayroll()
            }

            PayrollAdminDestination.WebView.People -> {
                erAppNavigationCatalog.tapButtonNavigationBarPeopleNavigationBarAdminPayroll()
            }

            PayrollAdminDestination.WebView.Time -> {
                erAppNavigationCatalog.tapButtonNavigationBarTimeNavigationBarAdminTimeTracking()
            }

            PayrollAdminDestination.Native.GusChat -> {
                gusCatalog.tapButtonNavBarGusGusHomeNavBarGus()
            }

            PayrollAdminDestination.Native.MoreMenu -> {
                erAppNavigationCatalog.tapButtonNavigationBarMoreNavigationBarAdminMore()
            }

            else -> Unit
        }
    }

    /**
     * Returns the launched Job, so the caller can wait for the emission or cancel it.
     */
    fun navigateToProfile(): Job =
        viewModelScope.launch {
            _uiEvent.emit(PayrollAdminUiEvent.NavigateToProfile)
        }

    fun setMoreMenuFullScreen(isFullScreen: Boolean) {
        _isMoreMenuFullScreen.value = isFullScreen
    }

    private fun updateDrawerState(drawerState: DrawerState) {
        _drawerState.value = drawerState
    }

    companion object {
        /**
         * Log tag used by the history, time-state and URL inspection logs in this class.
         */
        private const val TAG = "PayrollAdminViewModel"
        private const val PDF = "pdf"
        private const val BLOB = "blob"
        private const val DATA = "data"
        private const val ONE_SECONDS_DELAY = 1_000L
        /**
         * Delay before the payroll survey prompt event is emitted.
         */
        private const val THREE_SECONDS_DELAY = 3_000L
    }
}
