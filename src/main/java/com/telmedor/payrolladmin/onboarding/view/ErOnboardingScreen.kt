/*
 * Hosts the ER onboarding flow in Compose. ErOnboardingScreen collects the view model's UI state
 * and its one-off events, and ErOnboardingContent draws whichever state is current. Events take
 * their own path. A sheet event stores a URL in local state, which opens a bottom sheet. An
 * external-open event is routed by URI scheme to a custom tab, the mail client or the dialer. A
 * logout event calls the host's callback. The profile, task list and retry taps each report a
 * tracking call before running their action. ErOnboardingContent takes only plain values and
 * lambdas, so the previews below can draw it without a view model.
 */
package com.telmedor.payrolladmin.onboarding.view

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.foundation.customtab.CustomTabHandler
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.view.WebViewBottomSheet
import com.telmedor.payrolladmin.onboarding.domain.model.ErOnboardingStage
import com.telmedor.payrolladmin.onboarding.vm.ErOnboardingEvent
import com.telmedor.payrolladmin.onboarding.vm.ErOnboardingUiState
import com.telmedor.payrolladmin.onboarding.vm.ErOnboardingViewModel
import com.telmedor.payrolladmin.onboarding.vm.NavigationSource

/**
 * This is both the start destination and the only route in the NavHost built by
 * ErOnboardingContent.
 */
private const val ROUTE_WEBVIEW = "webview"
private const val SCHEME_HTTP = "http"
private const val SCHEME_HTTPS = "https"
private const val SCHEME_MAILTO = "mailto"
private const val SCHEME_TEL = "tel"
/**
 * Tag used for every warning logged by the external-open branch.
 */
private const val TAG = "ErOnboardingScreen"

/**
 * Composes the ER onboarding flow: loading, WebView pages, error and completion.
 *
 * Stateless except for [sheetUrl], which is UI-transient sheet state; the ViewModel owns the
 * navigation decisions.
 *
 * @param onComplete Called once the flow reaches the Complete state.
 * @param onShowProfile Invoked from the WebView content's profile action.
 */
@Composable
internal fun ErOnboardingScreen(
    modifier: Modifier = Modifier,
    viewModel: ErOnboardingViewModel = hiltViewModel(),
    onComplete: () -> Unit,
    onShowProfile: () -> Unit,
    onForceLogout: () -> Unit,
) {
    // The lifecycle-aware collector stops collecting while the lifecycle is below STARTED and
    // resumes afterwards, then hands back the latest value.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    val context = LocalContext.current
    // The handler is remembered so the same instance is bound, used and unbound across
    // recompositions.
    val customTabHandler = remember { CustomTabHandler() }
    // A null value means no sheet is shown. Because this uses remember rather than
    // rememberSaveable, an open sheet is lost on a configuration change.
    var sheetUrl by remember { mutableStateOf<String?>(null) }

    // Binds once when the screen enters composition, before any OpenExternal event is handled, and
    // unbinds when it leaves.
    DisposableEffect(Unit) {
        customTabHandler.bindService(context)
        onDispose { customTabHandler.unbindService(context) }
    }

    // Collect events from the view model and dispatch them in the view layer.
    LaunchedEffect(Unit) {
        // This collection runs for as long as the screen stays in composition and is cancelled
        // together with the effect when the screen leaves.
        viewModel.events.collect { event ->
            when (event) {
                is ErOnboardingEvent.ShowSheet -> sheetUrl = event.url

                is ErOnboardingEvent.OpenExternal -> {
                    // Only known schemes are opened; anything else is logged and dropped.
                    val uri = Uri.parse(event.url)
                    // Uri.parse does not validate the string. Input with no scheme, such as
                    // "foo/bar", gives a null scheme, which reaches the else branch and is logged
                    // as "null".
                    when (uri.scheme) {
                        SCHEME_HTTPS, SCHEME_HTTP ->
                            customTabHandler.openUrl(
                                context = context,
                                url = event.url,
                                appTopBarColors = AppTopBarColors.Salt,
                            )
                        // startActivity throws when no app handles the intent. runCatching turns
                        // that into a logged warning, so the event collection keeps running.
                        SCHEME_MAILTO ->
                            runCatching { context.startActivity(Intent(Intent.ACTION_SENDTO, uri)) }
                                .onFailure { Log.w(TAG, "Failed to launch mail client for $uri", it) }
                        // ACTION_DIAL only pre-fills the dialer and never places the call, so no
                        // call permission is needed.
                        SCHEME_TEL ->
                            runCatching { context.startActivity(Intent(Intent.ACTION_DIAL, uri)) }
                                .onFailure { Log.w(TAG, "Failed to launch dialer for $uri", it) }
                        else -> Log.w(TAG, "Blocked unrecognized scheme: ${uri.scheme}")
                    }
                }
                is ErOnboardingEvent.ForceLogout -> onForceLogout()
            }
        }
    }

    // The task list action is only offered on the PAYROLL_SETUP stage; it re-runs the view model's retry.
    val onTaskList: (() -> Unit)? = if (uiState is ErOnboardingUiState.WebView &&
        (uiState as ErOnboardingUiState.WebView).stage == ErOnboardingStage.PAYROLL_SETUP
    ) {
        // Remembering the lambda keeps it the same instance across recompositions, so the remember
        // keys further down in ErOnboardingContent stay stable. For example, PAYROLL_SETUP gets
        // this lambda, while PACKAGE_SELECTION gets null and the content receives no task-list
        // action.
        remember(viewModel) { { viewModel.retry() } }
    } else {
        null
    }

    // Wrap in GustoTheme so the Salt palette is available to the content and the sheet.
    GustoTheme(palette = Palette.SALT) {
        // All view model callbacks are passed as method references, so ErOnboardingContent never
        // touches the view model itself.
        ErOnboardingContent(
            uiState = uiState,
            onRetry = viewModel::retry,
            onComplete = onComplete,
            onShowProfile = onShowProfile,
            onForceLogout = onForceLogout,
            onWebViewNavigation = viewModel::onWebViewNavigation,
            onTaskList = onTaskList,
            modifier = modifier,
            onTrackPageView = viewModel::trackPageView,
            onTrackErrorPageView = viewModel::trackErrorPageView,
            onTrackRetryTap = viewModel::trackRetryTap,
            onTrackProfileTap = viewModel::trackProfileTap,
            onTrackTaskListTap = viewModel::trackTaskListTap,
        )

        // The sheet is shown while a URL is set by ShowSheet; dismissing it clears the URL.
        sheetUrl?.let { url ->
            val dismissSheet = remember { { sheetUrl = null } }
            // The sheet is composed after the content, which keeps it layered above the current
            // page.
            WebViewBottomSheet(
                url = url,
                onDismiss = dismissSheet,
            )
        }
    }
}

/**
 * Pure-render entry point for [ErOnboardingUiState]. Constructs the [NavHost] locally,
 * then branches on [uiState] to mount the appropriate composable.
 */
@Composable
fun ErOnboardingContent(
    uiState: ErOnboardingUiState,
    onRetry: () -> Unit,
    onComplete: () -> Unit,
    onShowProfile: () -> Unit,
    onForceLogout: () -> Unit,
    onWebViewNavigation: (url: String, source: NavigationSource, webView: WebView) -> Boolean,
    onTaskList: (() -> Unit)?,
    modifier: Modifier = Modifier,
    onTrackPageView: (ErOnboardingStage) -> Unit = {},
    onTrackErrorPageView: () -> Unit = {},
    onTrackRetryTap: () -> Unit = {},
    onTrackProfileTap: (ErOnboardingStage) -> Unit = {},
    onTrackTaskListTap: (ErOnboardingStage) -> Unit = {},
) {
    // The controller is created whatever the state is, so it survives when the state switches
    // between Loading, Error and WebView.
    val navController = rememberNavController()

    when (uiState) {
        is ErOnboardingUiState.Loading -> ErOnboardingLoadingContent(modifier = modifier)

        is ErOnboardingUiState.WebView -> {
            NavHost(navController = navController, startDestination = ROUTE_WEBVIEW) {
                composable(ROUTE_WEBVIEW) {
                    // uiState is a key here, so a stage change rebuilds the lambda. Without that
                    // key, a tap after moving from PACKAGE_SELECTION to PAYROLL_SETUP would still
                    // report the old stage.
                    val onShowProfileTap = remember(onTrackProfileTap, uiState, onShowProfile) {
                        {
                            onTrackProfileTap(uiState.stage)
                            onShowProfile()
                        }
                    }
                    // A null callback stays null, which tells the WebView content not to offer the
                    // task-list action at all.
                    val onTaskListTap = onTaskList?.let { callback ->
                        remember(onTrackTaskListTap, uiState, callback) {
                            {
                                onTrackTaskListTap(uiState.stage)
                                callback()
                            }
                        }
                    }
                    // This wraps the page-view tracker with the current stage, so the WebView
                    // content can report a view without knowing the stage.
                    val onScreenViewObservedTap = remember(onTrackPageView, uiState) {
                        { onTrackPageView(uiState.stage) }
                    }
                    ErOnboardingWebViewContent(
                        url = uiState.url,
                        stage = uiState.stage,
                        onWebViewNavigation = onWebViewNavigation,
                        onProfile = onShowProfileTap,
                        onTaskList = onTaskListTap,
                        onForceLogout = onForceLogout,
                        onTrackPageView = onScreenViewObservedTap,
                    )
                }
            }
        }

        is ErOnboardingUiState.Error -> {
            // The tracking call runs before the retry, so a tap is recorded even if the retry
            // changes the state straight away.
            val onRetryTap = remember(onRetry, onTrackRetryTap) {
                {
                    onTrackRetryTap()
                    onRetry()
                }
            }
            ErOnboardingErrorContent(
                onRetry = onRetryTap,
                onLogout = onForceLogout,
                modifier = modifier,
                onTrackErrorPageView = onTrackErrorPageView,
            )
        }

        is ErOnboardingUiState.Complete -> {
            // Keyed on uiState, onComplete runs once when this branch enters composition.
            // Recomposing with an equal state does not run it again.
            LaunchedEffect(uiState) { onComplete() }
        }
    }
}

/**
 * Shows the loading state by itself, without going through ErOnboardingContent.
 */
@Preview
@Composable
private fun ErOnboardingLoadingPreview() {
    GustoTheme(palette = Palette.SALT) { ErOnboardingLoadingContent() }
}

@Preview
@Composable
private fun ErOnboardingErrorPreview() {
    GustoTheme(palette = Palette.SALT) {
        // The Error preview passes a null task-list action and leaves every tracker at its no-op
        // default.
        ErOnboardingContent(
            uiState = ErOnboardingUiState.Error,
            onRetry = {},
            onComplete = {},
            onShowProfile = {},
            onForceLogout = {},
            onWebViewNavigation = { _, _, _ -> true },
            onTaskList = null,
        )
    }
}

@Preview
@Composable
private fun ErOnboardingWebViewPayrollSetupPreview() {
    GustoTheme(palette = Palette.SALT) {
        // This preview shows the PAYROLL_SETUP stage with a non-null task-list action, which is
        // the case in which the screen itself offers one.
        ErOnboardingContent(
            // Dummy URL for preview-only fixtures.
            uiState = ErOnboardingUiState.WebView(url = "https://example.com", stage = ErOnboardingStage.PAYROLL_SETUP),
            onRetry = {},
            onComplete = {},
            onShowProfile = {},
            onForceLogout = {},
            onWebViewNavigation = { _, _, _ -> true },
            onTaskList = {},
        )
    }
}

@Preview
@Composable
private fun ErOnboardingWebViewPackageSelectionPreview() {
    GustoTheme(palette = Palette.SALT) {
        // ErOnboardingContent does not filter the task-list action by stage (only
        // ErOnboardingScreen does), so this PACKAGE_SELECTION preview receives the action because
        // it is passed in directly.
        ErOnboardingContent(
            // Dummy URL for preview-only fixtures.
            uiState = ErOnboardingUiState.WebView(
                url = "https://example.com",
                stage = ErOnboardingStage.PACKAGE_SELECTION,
            ),
            onRetry = {},
            onComplete = {},
            onShowProfile = {},
            onForceLogout = {},
            onWebViewNavigation = { _, _, _ -> true },
            onTaskList = {},
        )
    }
}
