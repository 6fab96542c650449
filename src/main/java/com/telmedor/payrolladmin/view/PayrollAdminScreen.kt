/*
 * Hosts the payroll admin area. It shows either the tabbed web content or, when a blocker is
 * given, a full-screen blocker with analytics-tracked actions. Mutable state holders are created
 * once and shared by three parts: the navigation destination listener, the long-lived UI event
 * collector and the content composable. Writes from the listener and the collector therefore show
 * up directly in this composition. The initial destination comes from the resolved deep link, and
 * later changes come only from navigation. A web sheet can be opened by the event collector and is
 * composed whether or not a blocker is shown.
 */
package com.telmedor.payrolladmin.view

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.webkit.ValueCallback
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.telmedor.android.extensions.currentActivity
import com.telmedor.android.tools.openURL
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.runtime.LaunchedOnLifecycleEvent
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.customtab.CustomTabHandler
import com.telmedor.foundation.deeplink.DeepLinkState
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.foundation.pulse.vm.SessionPulseViewModel
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.webview.view.WebViewScaffoldCallbacks
import com.telmedor.manifest.view.FullScreenBlockerContent
import com.telmedor.payrolladmin.R
import com.telmedor.payrolladmin.data.PayrollAdminDestination
import com.telmedor.payrolladmin.data.handlesOwnToolbar
import com.telmedor.payrolladmin.nux.catalog.EmployerErAppNewUserExperienceCatalog
import com.telmedor.payrolladmin.nux.model.PayrollAdminBlocker
import com.telmedor.payrolladmin.vm.PayrollAdminUiEvent
import com.telmedor.payrolladmin.vm.PayrollAdminViewModel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

private const val SURVEY_URL = "https://survey.example/jfe/form/SURVEY_FORM_ID"

/**
 * Upload MIME filters, each a top-level type with a wildcard subtype; internal so other files in
 * the module can share the same list.
 */
internal val ALLOWED_MIMETYPES_FOR_UPLOADING = arrayOf("application/*", "text/*", "image/*", "video/*", "audio/*")

/**
 * Either branch below ends by composing the optional sheet, so a sheet request from the collector
 * is honored even while a blocker is shown.
 */
@Composable
@Suppress("CyclomaticComplexMethod", "LongMethod")
internal fun PayrollAdminScreen(
    viewNamePrefix: String,
    modifier: Modifier = Modifier,
    customTabHandler: CustomTabHandler,
    deepLinkState: DeepLinkState? = null,
    payrollBlocker: PayrollAdminBlocker? = null,
    baseUrl: String,
    onRestart: () -> Unit,
    onRoleSwitch: () -> Unit,
    onLogout: () -> Unit,
    onClearData: () -> Unit,
    webViewCallbacks: WebViewScaffoldCallbacks,
    payrollAdminViewModel: PayrollAdminViewModel = hiltViewModel(),
    sessionPulseViewModel: SessionPulseViewModel = hiltViewModel(),
) {
    GustoTheme(palette = PAYROLL_ADMIN_PALETTE) {
        // Can be null, so every use below is null-guarded and string resolution falls back to an
        // empty string.
        val activity = currentActivity()

        // A resource label is resolved through the activity, and a raw label is returned as is.
        // With no activity, a resource label becomes "", so the title would be blank.
        fun resolve(label: StringData): String =
            when (label) {
                is StringData.Resource -> activity?.getString(label.resId) ?: ""
                is StringData.RawValue -> label.value
            }

        // Keep the app content out of the recents screen while in the background
        LaunchedOnLifecycleEvent { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // setRecentsScreenshotEnabled exists only from API 33, so older devices rely
                    // solely on the FLAG_SECURE toggling below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        activity?.setRecentsScreenshotEnabled(false)
                    }
                }

                Lifecycle.Event.ON_PAUSE -> {
                    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }

                // The flag is cleared on resume so that screenshots and screen capture work again
                // while the app is in the foreground; only the backgrounded snapshot is hidden.
                Lifecycle.Event.ON_RESUME -> {
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }

                else -> Unit
            }
        }

        // Sheet visibility and URL are written by the event collector and read at the end of this
        // function; dismissing the sheet only resets the visibility flag.
        val isSheetOpen = remember { mutableStateOf(false) }
        val sheetUrl = remember { mutableStateOf("") }

        // Recomputed only when the blocker changes. A null result means there is no blocker, and
        // the normal content is shown.
        val blockerParams =
            remember(payrollBlocker) {
                payrollBlocker?.toDisplayParams()
            }

        val navState by payrollAdminViewModel.navState.collectAsStateWithLifecycle()
        // The web tabs' entry points and link rules (from the flag or the bundled routes) are set
        // up once for the view model.
        LaunchedEffect(payrollAdminViewModel) { payrollAdminViewModel.setupErWebRoutes() }
        // Remembered without a key, so the content receives the same flow instance on every
        // recomposition instead of a fresh wrapper.
        val filteredUiEvents =
            remember {
                exitFlowEvents(payrollAdminViewModel.uiEvent)
            }

        // Re-resolved whenever deepLinkState changes. The effect below relaunches with each new
        // resolution and applies it to the view model, and its payload is passed to the content as
        // navPayload.
        val deeplinkResolution =
            remember(deepLinkState) {
                payrollAdminViewModel.resolveInitialDeeplink(deepLinkState)
            }
        LaunchedEffect(deeplinkResolution) {
            applyDeeplinkResolutionIfPresent(deeplinkResolution, payrollAdminViewModel)
        }
        // Seeded once from the deep link; after that only the destination listener changes it.
        // Each holder here is kept as a MutableState object as well as a delegate, so the holder
        // itself can be handed to the collector.
        val currentDestinationState = remember { mutableStateOf(deeplinkResolution.destination) }
        var currentDestination by currentDestinationState
        // Starts hidden; the listener sets it to the inverse of handlesOwnToolbar on each
        // destination change.
        val topBarVisible = remember { mutableStateOf(false) }
        val isAtEntryPointState = remember { mutableStateOf(true) }
        var isAtEntryPoint by isAtEntryPointState
        var title by remember {
            mutableStateOf(
                resolve(currentDestination.label),
            )
        }

        // Per-route cache keyed by route string (RouteState). It keeps the web view state and the
        // entry-point flag so switching tabs can restore both.
        // The map is always replaced rather than mutated, so each assignment is a state write that
        // triggers recomposition.
        val routeStatesState = remember { mutableStateOf(mapOf<String, RouteState>()) }
        var routeStates by routeStatesState
        // A set of strings maintained by the event collector; only its current value is passed to
        // the content.
        val webViewTabErrors = remember { mutableStateOf(setOf<String>()) }

        // Set up destination change listener for state management
        val navController: NavHostController =
            rememberTrackingNavController(
                prefix = viewNamePrefix,
            )
        // Keyed on the controller, so a new controller gets a fresh listener, and the old one is
        // removed on dispose rather than left firing duplicate updates.
        DisposableEffect(navController) {
            val listener =
                NavController.OnDestinationChangedListener { _, destination, _ ->
                    destination.route?.let { route ->
                        val newDestination =
                            PayrollAdminDestination.fromRoute(route)
                                ?: PayrollAdminDestination.WebView.Profile
                        // Captured before currentDestination is overwritten, so the reselect check
                        // compares against the tab that was showing.
                        val previousDestination = currentDestination

                        // Reselecting the current destination returns it to its root with a fresh web view state
                        if (previousDestination.route == destination.route) {
                            payrollAdminViewModel.onBackToTabRoot(route)
                            // Only the web view state is replaced with an empty Bundle. The cached
                            // entry-point flag is kept, and a route with no entry yet gets a
                            // default RouteState.
                            routeStates = routeStates + (route to (routeStates[route] ?: RouteState()).copy(webViewState = Bundle()))
                        }
                        payrollAdminViewModel.onDestinationChanged(route)
                        currentDestination = newDestination
                        title = resolve(currentDestination.label)
                        topBarVisible.value = !newDestination.handlesOwnToolbar()
                        // A missing cache entry yields null, and null != false is true. A
                        // never-visited tab therefore counts as at its entry point, and only an
                        // explicit false clears the flag.
                        isAtEntryPoint = routeStates[newDestination.route]?.isAtEntryPoint != false
                    }
                }
            navController.addOnDestinationChangedListener(listener)
            onDispose {
                navController.removeOnDestinationChangedListener(listener)
            }
        }

        // Set by the collector before it launches the permission request; it carries the URL and
        // MIME type the grant should resume.
        val pendingDownloadPermissionState =
            remember {
                mutableStateOf<PayrollAdminUiEvent.AskDownloadPermission?>(null)
            }
        var pendingDownloadPermission by pendingDownloadPermissionState

        // File result launcher to handle file input from webview
        val fileCallbackState = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
        var fileCallback: ValueCallback<Array<Uri>>? by fileCallbackState
        // OpenDocument returns a single Uri or null. A pick is wrapped as a one-element array, and
        // a cancel passes null to the web view callback.
        val filePickerLauncher =
            rememberLauncherForActivityResult(
                ActivityResultContracts.OpenDocument(),
            ) { uri ->
                fileCallback?.onReceiveValue(uri?.let { arrayOf(it) })
            }

        // On a grant, the held URL and MIME type are forwarded to onDownload. The pending request
        // is cleared whether or not permission was granted, so a later result cannot replay it.
        val permissionLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            if (isGranted) {
                pendingDownloadPermission?.let {
                    payrollAdminViewModel.onDownload(it.url, it.mimeType)
                }
            }
            pendingDownloadPermission = null
        }

        // Keyed on Unit, this collector runs once for the life of the composition. ExitFlow is
        // also delivered to the profile graph through filteredUiEvents.
        LaunchedEffect(Unit) {
            // State holders, not their values, are passed in. The collector can then open the
            // sheet, change the destination, toggle the top bar, edit route caches or start
            // pickers, and this composition sees each write.
            collectPayrollAdminUiEvents(
                payrollAdminViewModel = payrollAdminViewModel,
                activity = activity,
                sessionPulseViewModel = sessionPulseViewModel,
                navController = navController,
                filePickerCallback = fileCallbackState,
                filePickerLauncher = filePickerLauncher,
                permissionLauncher = permissionLauncher,
                onLogout = onLogout,
                topBarVisible = topBarVisible,
                curDestinationItem = currentDestinationState,
                atEntryPoint = isAtEntryPointState,
                routeStates = routeStatesState,
                webViewTabErrors = webViewTabErrors,
                customTabHandler = customTabHandler,
                isSheetVisible = isSheetOpen,
                sheetUrl = sheetUrl,
                pendingDownloadRequest = pendingDownloadPermissionState,
            )
        }

        val webPageProgress by payrollAdminViewModel.webPageProgress.collectAsStateWithLifecycle()
        val isMoreMenuFullScreen by
            payrollAdminViewModel.isMoreMenuFullScreen.collectAsStateWithLifecycle()
        val drawerState by
            payrollAdminViewModel.drawerState.collectAsStateWithLifecycle()

        // Rebuilt only when the nav controller changes, so the content gets a stable actions
        // object across recompositions.
        val contentActions = remember(navController) { PayrollAdminContentActionsImpl(payrollAdminViewModel, navController) }

        // A non-null blocker replaces the whole tabbed content; navigation and the event collector
        // are still set up above.
        if (blockerParams == null) {
            PayrollAdminContent(
                navController = navController,
                modifier = modifier,
                webViewTabErrors = webViewTabErrors.value,
                webPageProgress = webPageProgress,
                curDestinationItem = currentDestination,
                navState = navState,
                customTabHandler = customTabHandler,
                topBarVisible = topBarVisible.value,
                title = title,
                isAtEntryPoint = isAtEntryPoint,
                baseUrl = baseUrl,
                navPayload = deeplinkResolution.payload,
                getCachedWebViewStateForRoute = { routeStates[it]?.webViewState },
                cacheWebViewStateForRoute = { route, state ->
                    routeStates = routeStates + (route to (routeStates[route] ?: RouteState()).copy(webViewState = state))
                },
                onRestart = onRestart,
                onRoleSwitch = onRoleSwitch,
                onLogout = onLogout,
                onClearData = onClearData,
                state = PayrollAdminContentState(
                    isMoreMenuFullScreen = isMoreMenuFullScreen,
                    drawerState = drawerState,
                ),
                actions = contentActions,
                webViewCallbacks = webViewCallbacks,
                profileExitFlowEvents = filteredUiEvents,
            )
        } else {
            // Remembered without a key, so the catalog is looked up once for this composition.
            val payrollAdminCatalog =
                remember { EmployerErAppNewUserExperienceCatalog.require(GustoAnalytics.require()) }
            // Logs the blocker view event. CONTRACTOR_ONLY gets its own event, and any other
            // blocker value, including null, logs the finish-setup event.
            val onBlockerPrimaryAction =
                remember(payrollBlocker, payrollAdminCatalog) {
                    {
                        when (payrollBlocker) {
                            PayrollAdminBlocker.CONTRACTOR_ONLY ->
                                payrollAdminCatalog.viewPageContractorOnlyBlockerAdminPayroll()
                            else -> payrollAdminCatalog.viewPageFinishSetupAdminPayroll()
                        }

                        // Makes the lambda return Unit whatever the catalog calls return.
                        Unit
                    }
                }
            val onBlockerContinueInBrowser =
                remember(payrollBlocker, payrollAdminCatalog, activity, baseUrl) {
                    {
                        when (payrollBlocker) {
                            PayrollAdminBlocker.CONTRACTOR_ONLY -> {
                                payrollAdminCatalog.tapButtonContractorOnlyBlockerContinueInBrowserAdminPayroll()
                            }

                            else -> {
                                payrollAdminCatalog.tapButtonFinishSetupContinueSetupInBrowserFinishSetupAdminPayroll()
                            }
                        }

                        if (activity != null) {
                            activity.openURL("$baseUrl/login")
                        }
                    }
                }
            // Logs the refresh tap and then defers to onRestart.
            val onBlockerRefresh =
                remember(payrollAdminCatalog, onRestart) {
                    {
                        payrollAdminCatalog.tapButtonFinishSetupRefreshFinishSetupAdminPayroll()
                        onRestart()
                    }
                }

            FullScreenBlockerContent(
                params = blockerParams,
                modifier = modifier,
                onView = onBlockerPrimaryAction,
                onPrimaryCta = onBlockerContinueInBrowser,
                onSecondaryCta =
                blockerParams.secondaryCtaRes?.let { onBlockerRefresh },
                onSwitchRole =
                if (SessionAuthManager.currentAuth.hasMultipleSelectableRoles) {
                    remember(onRoleSwitch) { { onRoleSwitch() } }
                } else {
                    null
                },
                onLogout = onLogout,
            )
        }

        // Composed after whichever branch ran, so the sheet appears on top of both the content and
        // the blocker. Dismissal sets the flag to false, which removes the sheet.
        if (isSheetOpen.value) {
            PayrollAdminSheet(
                modifier = Modifier,
                config =
                PayrollAdminSheetConfig(
                    onDismiss = { isSheetOpen.value = false },
                    url = sheetUrl.value,
                    showToolbar = true,
                    topPadding = SpacingToken.Base.S100,
                ),
            )
        }
    }
}
