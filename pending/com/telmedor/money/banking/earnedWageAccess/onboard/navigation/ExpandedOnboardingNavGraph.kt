package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute

import com.telmedor.android.extensions.getActivity
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.foundation.webview.view.GustoComposeWebView
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

/**
 * T must be reified so it can be passed to navigation<T>, and that requires the function to be
 * inline. The callbacks are noinline because they are handed on as values to the step screens and
 * to the effect.
 */
inline fun <reified T : Any> NavGraphBuilder.expandedOnboardingNavGraph(
    navController: NavHostController,
    viewModel: EarnedWageAccessOnboardingViewModel,
    scaffoldViewModel: GustoScaffoldViewModel,
    modifier: Modifier = Modifier,
    earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    odpOnboardingType: OdpOnboardingType,
    noinline onStart: () -> Unit = {},
    noinline onOnboardingDismissed: () -> Unit = {},
    noinline onDone: () -> Unit = {},
) {
    // The same tag is passed to Step1 and to the Step4 effect, so output from both carries one
    // label.
    val tag = "ExpandedOnboardingNavGraph"

    // Navigating to T always enters the graph at Step1, so Step1 is the only entry point.
    navigation<T>(startDestination = ExpandedOnboardingRoute.Step1) {

        composable<ExpandedOnboardingRoute.Step1>{ stepArgs ->
            ExpandedOnboardingStep1Screen(
                backstackEntry = this,
                args = stepArgs,
                localNavController = navController,
                scaffoldViewModel = scaffoldViewModel,
                viewModel = viewModel,
                modifier = modifier,
                odpOnboardingType = odpOnboardingType,
                tag = tag,
                onStart = onStart,
                onOnboardingDismissed = onOnboardingDismissed,
                onDone = onDone,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
            )
        }

        composable<ExpandedOnboardingRoute.Step2>{ stepArgs ->
            ExpandedOnboardingStep2Screen(
                backstackEntry = this,
                args = stepArgs,
                local = navController,
                viewModel = viewModel,
                modifier = modifier,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                onDone = onDone,
            )
        }

        composable<ExpandedOnboardingRoute.Step3> { stepArgs ->
            ExpandedOnboardingStep3Screen(
                backstackEntry = this,
                args = stepArgs,
                local = navController,
                modifier = modifier,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                onDone = onDone,
            )
        }

        composable<ExpandedOnboardingRoute.Step4> {
            val context = LocalContext.current
            // The activity is read here, during composition, because the effect body cannot read
            // LocalContext.
            val activity = context.getActivity()
            // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED,
            // so these values stay stale until the screen is started again.
            val queryRouterResult by viewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()
            val offeringDetailsState by viewModel.offeringDetails.collectAsStateWithLifecycle()
            val clairUrl by viewModel.clairWidgetUrl.collectAsStateWithLifecycle()

            // The effect is keyed on both clairUrl and queryRouterResult, so any change to either
            // cancels the running effect and starts it again. Whatever it does must hold up when
            // it runs more than once.
            LaunchedEffect(clairUrl, queryRouterResult) {
                ExpandedOnboardingNavGraphEffect(
                    viewModel = viewModel,
                    localNavController = navController,
                    activity = activity,
                    clairUrl = clairUrl,
                    queryRouterResult = queryRouterResult,
                    scaffoldViewModel = scaffoldViewModel,
                    odpOnboardingType = odpOnboardingType,
                    tag = tag,
                    onDone = onDone,
                )
            }
            ThemedExpandedOnboardingRoute(
                navController = navController,
                onDone = onDone,
            ) {
                ExpandedOnboardingStep4Content(
                    modifier = modifier,
                    earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                    offeringDetailsState = offeringDetailsState,
                    context = context,
                    queryRouterResult = queryRouterResult,
                    viewModel = viewModel,
                    scaffoldViewModel = scaffoldViewModel,
                )
            }
        }

        composable<ExpandedOnboardingRoute.WebView> { backStackEntry ->
            val route = backStackEntry.toRoute<ExpandedOnboardingRoute.WebView>()
            // This route sets its own palette and top bar colours instead of the defaults, and
            // passes options as null.
            ThemedExpandedOnboardingRoute(
                navController = navController,
                colors = Palette.KALE.copy(
                    primary = brand800,
                    onPrimary = neutral0,
                ),
                topBarColors = AppTopBarColors.kale.copy(
                    containerColor = brand800,
                    titleContentColor = neutral0,
                    navigationIconContentColor = brand800,
                ),
                options = null,
                onDone = onDone,
            ) {
                GustoComposeWebView(url = route.url)
            }
        }
    }
}
