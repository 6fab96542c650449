/*
 * Builds the Payroll Admin shell: an adaptive navigation suite whose tabs drive a NavHost, an
 * optional shared top bar, and a page-load progress bar over the content. Tab routes render a
 * blocker, the Time content, a plain WebView, a native screen or nothing, and the Profile route
 * hosts its own graph. WebView history updates pass through one remembered handler, which may
 * cache state per route through the caller's callbacks and lets `actions.onWebViewHistoryUpdated`
 * force a step back. The remembered `PayrollAdminScaffoldPolicy` decides whether top bars,
 * save-state hooks, padding and progress come from this shell or from each destination.
 */
package com.telmedor.payrolladmin.view

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.recalculateWindowInsets
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.telmedor.android.extensions.currentActivity
import com.telmedor.compose.components.navigation.WorkbenchNavigationSuiteScaffold
import com.telmedor.compose.components.navigation.WorkbenchNavigationSuiteScaffoldDefaults
import com.telmedor.compose.components.navigation.WorkbenchNavigationSuiteScaffoldTheme
import com.telmedor.compose.theme.Brand200
import com.telmedor.compose.theme.Brand800
import com.telmedor.compose.theme.toIntColor
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.customtab.CustomTabHandler
import com.telmedor.foundation.webview.GustoComposeWebViewEvent
import com.telmedor.foundation.webview.HistoryUpdatedEvent
import com.telmedor.foundation.webview.model.js.bridge.DrawerState
import com.telmedor.foundation.webview.view.WebViewScaffoldCallbacks
import com.telmedor.foundation.webview.view.WebViewTopBarScope
import com.telmedor.payrolladmin.catalog.EmployerErAppNavigationCatalog
import com.telmedor.payrolladmin.common.LocalErNavigator
import com.telmedor.payrolladmin.data.PayrollAdminDestination
import com.telmedor.payrolladmin.data.PayrollAdminNavState
import com.telmedor.payrolladmin.data.PayrollAdminScaffoldPolicy
import com.telmedor.payrolladmin.data.TimeTabState
import com.telmedor.payrolladmin.data.handlesOwnToolbar
import com.telmedor.payrolladmin.nux.model.PayrollAdminBlocker
import com.telmedor.payrolladmin.nux.view.PayrollBlockerContent
import com.telmedor.payrolladmin.vm.PayrollAdminUiEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Payroll Admin NavHost hosting the WebView tabs, the native destinations and the profile route.
 */
@OptIn(ExperimentalMaterial3AdaptiveApi::class)
@Composable
internal fun PayrollAdminContent(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    webViewTabErrors: Set<String> = emptySet(),
    webPageProgress: PayrollAdminUiEvent.WebPageProgress?,
    curDestinationItem: PayrollAdminDestination,
    navState: PayrollAdminNavState,
    customTabHandler: CustomTabHandler,
    topBarVisible: Boolean,
    title: String,
    isAtEntryPoint: Boolean,
    baseUrl: String,
    navPayload: PayrollAdminDestination.Companion.DeeplinkPayload? = null,
    getCachedWebViewStateForRoute: (route: String) -> Bundle?,
    cacheWebViewStateForRoute: (route: String, state: Bundle?) -> Unit,
    onRestart: () -> Unit,
    onRoleSwitch: () -> Unit,
    onLogout: () -> Unit,
    onClearData: () -> Unit,
    state: PayrollAdminContentState,
    actions: PayrollAdminContentActions,
    webViewCallbacks: WebViewScaffoldCallbacks,
    profileExitFlowEvents: Flow<Unit> = emptyFlow(),
) {
    // May be null; when it is, the drawer-open branch of the top bar skips its system color
    // update.
    val activity = currentActivity()
    // Holds the WebView that last reported a history update, so the shared top bar's back button
    // can step that WebView back.
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    // Remembered with no keys, so one policy instance serves every recomposition and every lambda
    // that captures it.
    val scaffoldPolicy = remember { PayrollAdminScaffoldPolicy() }
    // Wrapped with `rememberUpdatedState` so the navigator's provider lambdas always read the
    // latest nav state and actions, even though the navigator itself is rebuilt only when
    // `navController` changes.
    val currentNavState by rememberUpdatedState(navState)
    val currentActions by rememberUpdatedState(actions)
    val erNavigator = remember(navController) {
        makeErNavigator(
            navController = navController,
            navStateProvider = { currentNavState },
            actionsProvider = { currentActions },
        )
    }

    // Shared event handler for WebView routes. A history update returns false after the handling
    // below; any other event returns the result of `actions.onWebViewEvent`. It is re-created only
    // when `actions` or the cache callback change, since the policy and `webViewRef` are stable
    // remembered objects.
    val handleWebViewEvent =
        remember(actions, cacheWebViewStateForRoute) {
            { route: String,
                webView: WebView?,
                url: String?,
                event: GustoComposeWebViewEvent ->
                if (event == HistoryUpdatedEvent) {
                    // A null WebView skips all history handling, but the event still yields false.
                    webView?.let {
                        webViewRef.value = it
                        // When the policy supplies no `onSaveState` hook, this handler takes over
                        // saving: it snapshots the WebView into a fresh Bundle and caches it under
                        // the route on every history update.
                        if (!scaffoldPolicy.shouldProvideSaveState()) {
                            val bundle = Bundle()
                            val backForwardList = it.saveState(bundle)
                            // Only the path of the current entry's original URL is passed on,
                            // without scheme, host or query; it is null when there is no current
                            // item.
                            val path =
                                backForwardList?.currentItem?.originalUrl?.let { originalUrl -> Uri.parse(originalUrl) }?.path
                            cacheWebViewStateForRoute(route, bundle)
                            // The cache write happens before this check, so if the action asks for
                            // a step back, the cached bundle still holds the entry the WebView is
                            // leaving.
                            if (actions.onWebViewHistoryUpdated(route, path, url)) {
                                it.goBack()
                            }
                        } else {
                            // In this branch saving is left to `makeOnSaveState`, so the handler
                            // only reads the back-forward list to get the path.
                            val list = it.copyBackForwardList()
                            val path = list.currentItem?.originalUrl?.let { originalUrl -> Uri.parse(originalUrl) }?.path
                            if (actions.onWebViewHistoryUpdated(route, path, url)) {
                                it.goBack()
                            }
                        }
                    }
                    false
                } else {
                    actions.onWebViewEvent(route, url, event)
                }
            }
        }

    // Returns null when the policy leaves the top bar to the destination. Otherwise it returns a
    // lambda that reads `title` and `isAtEntryPoint` from the recomposition that built it.
    fun makeTopBar(): (@Composable (WebViewTopBarScope) -> Unit)? {
        if (!scaffoldPolicy.shouldProvideTopBar()) return null
        return topBar@{ scope ->
            val resolvedTopBarState = scaffoldPolicy.resolveTopBarState(scope.canGoBack, isAtEntryPoint)
            val isOpened = scope.drawerState == DrawerState.OPENED

            // While the drawer is open only the system bar colors are updated and no top bar is drawn.
            if (isOpened) {
                activity?.updateSystemColors(
                    topBarColor = APP_TOP_BAR_LIGHT_COLORS.backgroundColor.toIntColor(),
                    bottomBarColor = PAYROLL_ADMIN_PALETTE.bottomSystemBar.toIntColor(),
                )
                return@topBar
            }

            // The close button is never shown from this builder.
            PayrollAdminTopBar(
                title = title,
                isDarkColors = resolvedTopBarState.darkColors,
                shouldShowBack = resolvedTopBarState.showBack,
                shouldShowClose = false,
                shouldShowProfile = resolvedTopBarState.showProfile,
                onBack = { scope.goBack() },
                onProfile = { profileClick ->
                    if (profileClick) {
                        // A profile click opens the profile; any other callback value pops the
                        // back stack instead.
                        actions.onOpenProfile()
                    } else {
                        navController.popBackStack()
                    }
                },
            )
        }
    }

    // Returns null when the policy does not provide save state, which leaves caching to the
    // history-update branch of `handleWebViewEvent`. The route is captured so each WebView saves
    // under its own key.
    fun makeOnSaveState(route: String): ((Bundle) -> Unit)? {
        if (!scaffoldPolicy.shouldProvideSaveState()) return null
        return { bundle -> cacheWebViewStateForRoute(route, bundle) }
    }

    // Chooses what a WebView destination renders: an error blocker, the Time content with its
    // toggle, or a plain WebView restored from the per-route cache.
    @Composable
    fun WebViewForDestination(
        destination: PayrollAdminDestination.WebView,
        catalog: EmployerErAppNavigationCatalog,
    ) {
        // A route listed in `webViewTabErrors` shows the error blocker instead of any WebView. The
        // primary button calls `onRestart`, and the secondary button does nothing.
        if (destination.route in webViewTabErrors) {
            PayrollBlockerContent(
                blocker = PayrollAdminBlocker.BLOCKER_ERROR,
                onPrimaryCTA = onRestart,
                onSecondaryCTA = {},
            )
            return
        }

        if (destination == PayrollAdminDestination.WebView.Time) {
            // The Time tab gets its own content, which reads toggle visibility, available states
            // and the current state from `navState`, and reads cached WebView state through the
            // getter rather than a single saved bundle.
            PayrollAdminTimeContent(
                shouldShowToggle = navState.isTimeToggleVisible,
                availableTimeStates = navState.availableTimeStates,
                currentTimeState = navState.timeTabState,
                effectiveUrl = navState.getEffectiveUrl(destination, baseUrl),
                getCachedWebViewState = getCachedWebViewStateForRoute,
                onTimeStateChanged = { newState: TimeTabState ->
                    actions.onTimeStateChanged(newState)
                    when (newState) {
                        TimeTabState.TimeTracking ->
                            catalog.tapTabTimeTabBarTimeTrackingTimeTabBarAdminTimeTracking()
                        TimeTabState.Scheduling ->
                            catalog.tapTabTimeTabBarSchedulingTimeTabBarAdminTimeTracking()
                        TimeTabState.TimeOff ->
                            catalog.tapTabTimeTabBarTimeOffTimeTabBarAdminTimeTracking()
                    }
                },
                webViewCallbacks = webViewCallbacks,
                webViewEventCallback = handleWebViewEvent,
                topBar = makeTopBar(),
                onSaveState = makeOnSaveState(PayrollAdminDestination.WebView.Time.route),
            )
        } else {
            // The URL comes from `navState.getEffectiveUrl`, and the saved bundle is read from the
            // cache on each composition of this route.
            PayrollAdminWebView(
                modifier = Modifier.fillMaxSize(),
                url = navState.getEffectiveUrl(destination, baseUrl),
                savedState = getCachedWebViewStateForRoute(destination.route),
                topBar = makeTopBar(),
                onSaveState = makeOnSaveState(destination.route),
                eventCallback = { webView, url, event -> handleWebViewEvent(destination.route, webView, url, event) },
                callbacks = webViewCallbacks,
            )
        }
    }

    // Makes the navigator available to all content below through `LocalErNavigator`.
    CompositionLocalProvider(LocalErNavigator provides erNavigator) {
        WorkbenchNavigationSuiteScaffoldTheme(WorkbenchNavigationSuiteScaffoldDefaults.colors()) {
            val navigableDestinations = PayrollAdminDestination.navigableDestinations()

            // The navigation suite is hidden on the profile route and while the More menu is full screen;
            // otherwise it follows the window's adaptive info.
            val navSuiteOverride = NavigationSuiteType.None.takeIf {
                curDestinationItem.route == PayrollAdminDestination.WebView.Profile.route || state.isMoreMenuFullScreen
            } ?: NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(currentWindowAdaptiveInfo())

            // Tab clicks always report `actions.onTabClick` first, and only then navigate.
            WorkbenchNavigationSuiteScaffold(
                items = navigableDestinations,
                selectedItem = curDestinationItem,
                onItemSelected = { item ->
                    item?.let {
                        actions.onTabClick(it)
                        // Reselecting the current tab clears its cached state, then pops the route
                        // itself (inclusive, without saving) and navigates to it again, so it
                        // starts fresh from its root.
                        if (curDestinationItem == it) {
                            // Reselecting the current tab drops its cached state and reloads it from its root.
                            cacheWebViewStateForRoute(it.route, null)
                            navController.navigate(it.route) {
                                popUpTo(it.route) {
                                    inclusive = true
                                    saveState = false
                                }
                            }
                        } else {
                            // Switching tabs pops to the graph's start destination while saving
                            // state, avoids duplicate top entries and restores any saved state for
                            // the target. Each tab's back stack survives switching away from it
                            // and back.
                            navController.navigate(it.route) {
                                popUpTo(navController.graph.findStartDestination().id) {
                                    saveState = true
                                }
                                launchSingleTop = true
                                restoreState = true
                            }
                        }
                    }
                },
                modifier = modifier,
                layoutType = navSuiteOverride,
            ) {
                Scaffold { innerPadding ->
                    // The scaffold padding is applied only when the shared top bar is neither shown nor
                    // suppressed and the destination doesn't draw its own toolbar.
                    val suppressPadding = scaffoldPolicy.shouldSuppressSharedTopBar(curDestinationItem)
                    val handlesOwnToolbar = curDestinationItem.handlesOwnToolbar()

                    // For example, when `topBarVisible` is true the top bar below sits inside this
                    // column, so the inner padding is not applied.
                    val scaffoldModifier =
                        if (suppressPadding || topBarVisible || handlesOwnToolbar) Modifier else Modifier.padding(innerPadding)

                    Column(modifier = scaffoldModifier) {
                        // May be null, and then back on the Profile route does nothing.
                        val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                        // True only on the Profile route, which is the route that hosts the
                        // profile graph here.
                        val isMoreMenuActive = curDestinationItem.route == PayrollAdminDestination.WebView.Profile.route
                        // The shared top bar is drawn only when the caller asks for it and the
                        // policy does not suppress it for this destination.
                        if (topBarVisible && !suppressPadding) {
                            PayrollAdminTopBar(
                                title = title,
                                isDarkColors = isAtEntryPoint && !isMoreMenuActive,
                                shouldShowBack = isMoreMenuActive || !isAtEntryPoint,
                                shouldShowClose = false,
                                shouldShowProfile = isAtEntryPoint,
                                onBack = {
                                    if (isMoreMenuActive) {
                                        onBackPressedDispatcher?.onBackPressed()
                                    } else {
                                        // Back first steps the last tracked WebView back; without
                                        // a WebView, or with no history, it navigates to the
                                        // current destination's route.
                                        val webView = webViewRef.value
                                        if (webView != null && webView.canGoBack()) {
                                            webViewRef.value?.goBack()
                                        } else {
                                            navController.navigate(curDestinationItem.route)
                                        }
                                    }
                                },
                                onProfile = { profileClick ->
                                    if (profileClick) actions.onOpenProfile() else navController.popBackStack()
                                },
                            )
                        }

                        // Window insets are recalculated for this box, so content and the progress
                        // overlay measure against the insets left at this point in the layout.
                        Box(Modifier.fillMaxSize().recalculateWindowInsets(), contentAlignment = Alignment.TopStart) {
                            // Remembered once, so the NavHost keeps its first start destination
                            // while `curDestinationItem` changes later.
                            val startRoute = remember { curDestinationItem.route }
                            NavHost(
                                navController = navController,
                                startDestination = startRoute,
                            ) {
                                // The analytics catalog is obtained once per graph build and
                                // shared by every WebView destination for its tap events.
                                val catalog = EmployerErAppNavigationCatalog.require(GustoAnalytics.require())
                                // Registers one composable per navigable destination under its
                                // route, and each one renders according to its destination type.
                                PayrollAdminDestination.navigableDestinations().forEach { dest ->
                                    composable(route = dest.route) {
                                        when (dest) {
                                            PayrollAdminDestination.Native.GusChat -> {
                                                GusChatContent(
                                                    customTabHandler = customTabHandler,
                                                    baseUrl = baseUrl,
                                                )
                                            }

                                            PayrollAdminDestination.Native.MoreMenu -> {
                                                // The More menu reports full-screen changes through
                                                // the actions; the caller feeds them back through
                                                // `state.isMoreMenuFullScreen`, which hides the
                                                // navigation suite.
                                                EmployerMoreMenuHost(
                                                    navPayload = navPayload,
                                                    navigateToProfile = {
                                                        actions.onOpenProfile()
                                                    },
                                                    onFullScreenChanged = {
                                                        actions.onMoreMenuFullScreenChanged(it)
                                                    },
                                                    webViewCallbacks = webViewCallbacks,
                                                )
                                            }

                                            is PayrollAdminDestination.WebView -> {
                                                WebViewForDestination(
                                                    destination = dest,
                                                    catalog = catalog,
                                                )
                                            }

                                            // These routes draw no content here.
                                            PayrollAdminDestination.Native.PushNotifications -> {}

                                            PayrollAdminDestination.Native.Security -> {}

                                            PayrollAdminDestination.Native.ProfileGusChat -> {}

                                            PayrollAdminDestination.Native.Notifications -> {}
                                        }
                                    }
                                }

                                // The Profile route is registered on its own, outside the
                                // navigable-destination loop, and hosts a nested profile graph.
                                composable(route = PayrollAdminDestination.WebView.Profile.route) {
                                    ProfileNavGraph(
                                        baseUrl = baseUrl,
                                        customTabHandler = customTabHandler,
                                        onRoleSwitch = onRoleSwitch,
                                        onLogout = onLogout,
                                        onClearData = onClearData,
                                        // Closing the profile returns to the previous destination.
                                        onClose = { navController.popBackStack() },
                                        webViewCallbacks = webViewCallbacks,
                                        webViewEventCallback = { _, url, event ->
                                            actions.onWebViewEvent(PayrollAdminDestination.WebView.Profile.route, url, event)
                                        },
                                        exitFlowEvents = profileExitFlowEvents,
                                    )
                                }
                            }

                            // Page-load progress overlay for the current destination.
                            val shouldSuppressProgress = scaffoldPolicy.shouldSuppressSharedProgress(curDestinationItem)

                            // Progress is drawn only when the event belongs to the current route
                            // and the policy does not suppress it, so a late event from a previous
                            // tab shows nothing.
                            webPageProgress
                                ?.takeIf { !shouldSuppressProgress && it.route == curDestinationItem.route }
                                ?.progress
                                ?.let { progressValue ->
                                    if (progressValue > 0 && progressValue < 100) {
                                        // Quantise to 20% increments [20, 40, 60, 80, 100], then map to
                                        // LinearProgressIndicator's 0..1 [Float] range.
                                        val quantizedProgress = (progressValue / 20 + 1) * 20
                                        val target = quantizedProgress / 100f
                                        // Each jump between 20% steps animates over 200 ms, not
                                        // snapping.
                                        val animatedProgress by animateFloatAsState(
                                            targetValue = target,
                                            animationSpec = tween(durationMillis = 200),
                                        )
                                        LinearProgressIndicator(
                                            progress = { animatedProgress },
                                            modifier = Modifier.fillMaxWidth(),
                                            color = Brand800,
                                            trackColor = Brand200,
                                        )
                                    }
                                }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the shell on the Payroll tab at the entry point, with the shared top bar visible and
 * empty callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewPayrollAdminContent() {
    val controller = rememberNavController()
    val payroll = PayrollAdminDestination.WebView.Payroll
    // Progress 50 on route "payroll" shows the bar at 0.6, provided that route matches the Payroll
    // destination's route.
    PayrollAdminContent(
        navController = controller,
        webViewTabErrors = emptySet(),
        webPageProgress = PayrollAdminUiEvent.WebPageProgress("payroll", 50),
        curDestinationItem = payroll,
        navState = PayrollAdminNavState(),
        customTabHandler = CustomTabHandler(),
        topBarVisible = true,
        title = "Payroll",
        isAtEntryPoint = true,
        baseUrl = "",
        getCachedWebViewStateForRoute = { _ -> null },
        cacheWebViewStateForRoute = { _, _ -> },
        onRestart = {},
        onRoleSwitch = {},
        onLogout = {},
        onClearData = {},
        state = PayrollAdminContentState(),
        actions = PreviewPayrollAdminContentActions,
        webViewCallbacks = WebViewScaffoldCallbacks(),
    )
}
