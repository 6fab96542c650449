package com.telmedor.payrolladmin.view

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import com.telmedor.android.extensions.currentActivity
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.toIntColor
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.expenses.view.EmployerExpensesHostScreen
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.view.GustoWebViewAppTopBarStyle
import com.telmedor.foundation.webview.view.GustoWebviewScaffold
import com.telmedor.foundation.webview.view.WebViewScaffoldCallbacks
import com.telmedor.money.dashboard.view.MoneyDashboardScreen
import com.telmedor.money.moreMenu.models.MoreMenuFeatures
import com.telmedor.money.moreMenu.views.MoreMenuItemUI
import com.telmedor.money.moreMenu.views.MoreMenuScreen
import com.telmedor.payrolladmin.R
import com.telmedor.payrolladmin.data.PayrollAdminDestination.Companion.DeeplinkNavEvent
import com.telmedor.payrolladmin.data.PayrollAdminDestination.Companion.DeeplinkPayload
import com.telmedor.payrolladmin.vm.EmployerMoreMenuHostViewModel
import com.telmedor.referral.view.ReferralHost
import com.telmedor.referral.view.ReferralMode

private const val TAG = "EmployerMoreMenuHost"
/**
 * Start route of the graph, where the menu list itself is shown; every other destination is
 * registered under a feature's id.
 */
private const val HOST_ROUTE = "erMoreMenuHost"

/**
 * Hosts a nested navigation graph: the menu list is the start destination and one destination is
 * added for each supported feature in the view model's list. Deeplink payloads go to the view
 * model, which emits navigation events that this host turns into navigation calls.
 */
@Composable
fun EmployerMoreMenuHost(
    navPayload: DeeplinkPayload? = null,
    navigateToProfile: () -> Unit,
    onFullScreenChanged: (Boolean) -> Unit,
    webViewCallbacks: WebViewScaffoldCallbacks,
    erMoreMenuViewModel: EmployerMoreMenuHostViewModel = hiltViewModel(),
) {
    val navController = rememberNavController()
    // This list drives which destinations exist, the full-screen check and the menu contents, so
    // all three follow each update.
    val moreMenuFeatureList by erMoreMenuViewModel.moreMenuFeatures.collectAsStateWithLifecycle()
    val backStackEntry by navController.currentBackStackEntryAsState()
    // Null until the graph has a back-stack entry, which no feature id matches.
    val currentRoute = backStackEntry?.destination?.route
    // Carries deeplink arguments from the navigation event to the expenses destination, which
    // reads them on entry and then clears them.
    var pendingExpensesArgs by remember {
        mutableStateOf<DeeplinkPayload.Expenses?>(null)
    }

    LaunchedOnce {
        erMoreMenuViewModel.loadEmployerMoreMenuFeature()
        erMoreMenuViewModel.fetchReferralData()
    }

    // Keyed on the payload, so each new payload is forwarded once, while null is ignored.
    LaunchedEffect(navPayload) {
        if (navPayload != null) {
            erMoreMenuViewModel.onDeeplinkReceived(navPayload)
        }
    }

    val isFullScreen = isFullScreenRoute(moreMenuFeatureList, currentRoute)
    // Reports every change of the flag to the caller, and on leaving composition resets it to
    // false so the outer chrome is not left hidden.
    DisposableEffect(isFullScreen) {
        onFullScreenChanged(isFullScreen)
        onDispose { onFullScreenChanged(false) }
    }

    val hasExpensesFeature = remember(moreMenuFeatureList) {
        moreMenuFeatureList.any {
            it.moreMenuFeature == MoreMenuFeatures.EmployerFeature.EmployerExpenses
        }
    }
    // Deeplink navigation events are only collected once the expenses destination exists.
    LaunchedEffect(hasExpensesFeature) {
        // Without the expenses destination, navigating to it would fail, so nothing is collected.
        // When the feature appears, the key changes to true and the effect restarts and collects;
        // if it disappears, collection is cancelled.
        if (!hasExpensesFeature) return@LaunchedEffect
        erMoreMenuViewModel.navEvents.collect { event ->
            val target: MoreMenuFeatures = when (event) {
                is DeeplinkNavEvent.OpenExpenses -> {
                    // Set before navigating so the destination finds the arguments when it is
                    // first composed.
                    pendingExpensesArgs = event.args
                    MoreMenuFeatures.EmployerFeature.EmployerExpenses
                }
            }
            // The feature id is also the route registered for that destination below.
            navController.navigate(target.id)
        }
    }

    NavHost(
        navController = navController,
        startDestination = HOST_ROUTE,
        modifier = Modifier.fillMaxSize(),
        enterTransition = { slideInHorizontally(initialOffsetX = { it }) },
        exitTransition = { slideOutHorizontally(targetOffsetX = { -it }) },
        popEnterTransition = { slideInHorizontally(initialOffsetX = { -it }) },
        popExitTransition = { slideOutHorizontally(targetOffsetX = { it }) },
    ) {
        composable(HOST_ROUTE) {
            // Runs on each resume of the menu screen, not only on first display.
            LaunchedOnResume {
                erMoreMenuViewModel.viewPageMoreMenu()
            }
            MoreMenuScreen(
                topBar = {
                    PayrollAdminTopBar(
                        stringResource(R.string.more_menu_title),
                        true,
                        false,
                        false,
                        true,
                        onBack = {},
                        onProfile = { navigateToProfile() }
                    )
                },
                moreMenuFeatures = moreMenuFeatureList,
                onMoreItemClicked = { moreMenuFeature ->
                    try {
                        // Only employer features are tracked, but any feature is still navigated
                        // to.
                        if (moreMenuFeature is MoreMenuFeatures.EmployerFeature) {
                            erMoreMenuViewModel.trackFeatureClick(moreMenuFeature)
                        }
                        navController.navigate(moreMenuFeature.id)
                    } catch (ex: IllegalArgumentException) {
                        // Destination is not registered in this graph; the click is ignored.
                    }
                },
            )
        }

        // A destination is registered only for listed features that one of the branches below
        // handles.
        moreMenuFeatureList.forEach {
            when (val moreMenuFeature = it.moreMenuFeature) {
                MoreMenuFeatures.EmployerFeature.EmployerExpenses -> composable(moreMenuFeature.id) {
                    // Captured once for this back-stack entry, so clearing the shared state just
                    // after does not change the arguments already read.
                    val args = remember { pendingExpensesArgs }
                    val isTeamExpense = args?.isTeamExpense == true
                    // A blank id is treated as no id.
                    val expenseId = args?.expenseId?.takeIf { id -> id.isNotBlank() }

                    LaunchedEffect(Unit) {
                        // Clearing here means a later plain open from the menu does not reuse
                        // stale deeplink arguments.
                        pendingExpensesArgs = null
                        erMoreMenuViewModel.onDeeplinkConsumed()
                    }

                    EmployerExpensesHostScreen(
                        shouldStartAtTeam = isTeamExpense,
                        expenseId = expenseId,
                        onNavigateBack = { navController.popBackStack() },
                        onFullScreenChanged = onFullScreenChanged,
                    )
                }

                MoreMenuFeatures.EmployerFeature.EmployerMoneyDashboard -> composable(moreMenuFeature.id) {
                    MoneyDashboardScreen(
                        onNavigateBack = { navController.popBackStack() }
                    )
                }

                MoreMenuFeatures.EmployerFeature.ErReferAndEarn ->
                    composable(moreMenuFeature.id) {
                        ReferralHost(
                            mode = ReferralMode.EMPLOYER,
                            onBack = { navController.popBackStack() },
                        )
                    }

                is MoreMenuFeatures.EmployerFeature.ErWebViewMoreMenuFeature -> {
                    composable(moreMenuFeature.id) {
                        // Tint the system bars with neutral0
                        val activity = currentActivity()
                        // With no activity, tinting is skipped and the web view is still shown.
                        if (activity != null) {
                            val statusBarColor = neutral0.toIntColor()
                            val navBarColor = neutral0.toIntColor()
                            activity.updateSystemColors(statusBarColor, navBarColor)
                        }
                        GustoWebviewScaffold(
                            url = erMoreMenuViewModel.getFullGustoUrl(moreMenuFeature.urlPath),
                            appTopBarStyle = GustoWebViewAppTopBarStyle.BackOnly(
                                onBack = { navController.popBackStack() }
                            ),
                            callbacks = webViewCallbacks,
                        )
                    }
                }

                else ->
                    Log.ddInfoLog(TAG, "Unhandled Employer More Menu Item: ${moreMenuFeature.id}")
            }
        }
    }
}

/**
 * True only when the current route equals the id of an employer feature flagged full-screen. For
 * example, with the route set to an expenses id whose feature has the flag set, this returns true,
 * while the host route or a null route returns false.
 */
private fun isFullScreenRoute(
    moreMenuFeatureList: List<MoreMenuItemUI>,
    currentRoute: String?,
): Boolean =
    moreMenuFeatureList.any { item ->
        (item.moreMenuFeature as? MoreMenuFeatures.EmployerFeature)
            ?.let { it.isFullScreen && it.id == currentRoute } == true
    }
