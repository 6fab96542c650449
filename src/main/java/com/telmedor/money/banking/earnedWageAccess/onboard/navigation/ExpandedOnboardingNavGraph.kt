/*
 * Builds the five expanded onboarding screens (Step1 to Step4 and WebView) into a Compose
 * navigation graph, and wraps a screen in themed chrome. The extension function nests them under
 * the reified route T with Step1 as the start. The class adds the same five screens straight onto
 * whatever builder it is handed. In both, each screen is a destination object that is built from
 * the shared view model, nav controller, analytics, modifier and onDone, then invoked with the
 * composable scope and back stack entry. ThemedExpandedOnboardingRoute sets the system bar colors
 * and draws a top bar whose back and close icons pop the back stack, calling onDone when nothing
 * was popped.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColorsProvider
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.TopBarIcon
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Reserved200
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
 * Reified T lets navigation<T> use the type itself as the route of the nested graph. The lambda
 * parameters are noinline because they are passed on to the destination objects as values instead
 * of being called inline.
 */
internal inline fun <reified T : Any> NavGraphBuilder.expandedOnboardingNavGraph(
    navController: NavHostController,
    viewModel: EarnedWageAccessOnboardingViewModel,
    scaffoldViewModel: GustoScaffoldViewModel,
    modifier: Modifier = Modifier,
    earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    odpOnboardingType: OdpOnboardingType,
    noinline onStart: () -> Unit = {},
    noinline onOnboardingDismissed: () -> Boolean = { false },
    noinline onDone: () -> Unit = {},
) {
    // Step1 and Step4 share this one label.
    val tag = "ExpandedOnboardingNavGraph"

    // Navigating to T opens Step1 first, and every step below lives inside this nested graph.
    navigation<T>(startDestination = ExpandedOnboardingRoute.Step1) {

        // The destination object is invoked right away with the AnimatedContentScope receiver and
        // the back stack entry, so it renders inside this composable slot. Step1 is the only
        // screen given onStart and onOnboardingDismissed.
        composable<ExpandedOnboardingRoute.Step1>{ stepArgs ->
            OnboardingStartDestination(
                onStart = onStart,
                viewModel = viewModel,
                odpOnboardingType = odpOnboardingType,
                onOnboardingDismissed = onOnboardingDismissed,
                scaffoldViewModel = scaffoldViewModel,
                navController = navController,
                onDone = onDone,
                tag = tag,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                modifier = modifier,
            )(this, stepArgs)
        }

        // Step2 gets no scaffold view model, no onboarding type and no tag.
        composable<ExpandedOnboardingRoute.Step2>{ stepArgs ->
            OnboardingDetailsDestination(
                navController = navController,
                viewModel = viewModel,
                modifier = modifier,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                onDone = onDone,
            )(this, stepArgs)
        }

        // Step3 is the only step built without the view model.
        composable<ExpandedOnboardingRoute.Step3> { stepArgs ->
            ValuePropThreeDestination(
                navController = navController,
                modifier = modifier,
                analytics = earnedWageAccessAnalytics,
                onDone = onDone,
            )(this, stepArgs)
        }

        // Step4 launches Clair once the application has succeeded; the same tag as Step1 labels
        // its output.
        composable<ExpandedOnboardingRoute.Step4> { stepArgs ->
            ExpandedOnboardingRouteContent(
                viewModel = viewModel,
                odpOnboardingType = odpOnboardingType,
                navController = navController,
                onDone = onDone,
                scaffoldViewModel = scaffoldViewModel,
                tag = tag,
                analytics = earnedWageAccessAnalytics,
                modifier = modifier,
            )(this, stepArgs)
        }

        // The WebView screen needs only the nav controller and onDone.
        composable<ExpandedOnboardingRoute.WebView> { backStackEntry ->
            ExpandedOnboardingWebViewContent(
                navController = navController,
                onDone = onDone,
            )(this, backStackEntry)
        }
    }
}

/**
 * Nav graph for expanded onboarding.
 *
 * Registers one destination per [ExpandedOnboardingRoute].
 */
internal class ExpandedOnboardingNavGraph(
    private val onStart: () -> Unit,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType,
    private val onOnboardingDismissed: () -> Boolean,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier,
) : (NavGraphBuilder) -> Unit {

    /**
     * Implementing (NavGraphBuilder) -> Unit lets an instance be passed wherever a graph builder
     * lambda is expected. The screens are added flat onto the given builder with no nested
     * navigation block, so the caller's graph chooses the start destination.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Uses the same label string as the extension function, so logs from either path read the
        // same.
        val logTag = "ExpandedOnboardingNavGraph"

        // Matches the extension function's Step1 wiring, with the back stack entry passed as it.
        navGraphBuilder.composable<ExpandedOnboardingRoute.Step1> {
            OnboardingStartDestination(
                onStart = onStart,
                viewModel = viewModel,
                odpOnboardingType = odpOnboardingType,
                onOnboardingDismissed = onOnboardingDismissed,
                scaffoldViewModel = scaffoldViewModel,
                navController = navController,
                onDone = onDone,
                tag = logTag,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                modifier = modifier,
            )(this, it)
        }

        navGraphBuilder.composable<ExpandedOnboardingRoute.Step2> {
            OnboardingDetailsDestination(
                viewModel = viewModel,
                navController = navController,
                onDone = onDone,
                earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                modifier = modifier,
            )(this, it)
        }

        navGraphBuilder.composable<ExpandedOnboardingRoute.Step3> {
            ValuePropThreeDestination(
                navController = navController,
                onDone = onDone,
                analytics = earnedWageAccessAnalytics,
                modifier = modifier,
            )(this, it)
        }

        // Step4 reuses the same label as Step1.
        navGraphBuilder.composable<ExpandedOnboardingRoute.Step4> {
            ExpandedOnboardingRouteContent(
                viewModel = viewModel,
                odpOnboardingType = odpOnboardingType,
                navController = navController,
                onDone = onDone,
                scaffoldViewModel = scaffoldViewModel,
                tag = logTag,
                analytics = earnedWageAccessAnalytics,
                modifier = modifier,
            )(this, it)
        }

        navGraphBuilder.composable<ExpandedOnboardingRoute.WebView> { entry ->
            ExpandedOnboardingWebViewContent(
                navController = navController,
                onDone = onDone,
            )(this, entry)
        }
    }
}

/**
 * Wraps screenContent in a Column under an AppTopBar that always shows a close icon. A back icon
 * is shown as well unless isRoot is true. By default the palette is GUAVA with Reserved200 on top
 * and Neutral0 on the bottom system bar.
 */
@Composable
fun ThemedExpandedOnboardingRoute(
    navController: NavHostController,
    onDone: () -> Unit,
    isRoot: Boolean = false,
    palette: Palette = Palette.GUAVA.copy(
        topSystemBar = Reserved200,
        bottomSystemBar = Neutral0,
    ),
    appTopBarColorsProvider: AppTopBarColorsProvider = AppTopBarColors.Guava.copy(Reserved200),
    titleContent: @Composable (CharSequence?) -> Unit = {},
    customOnClose: (() -> Boolean)? = null,
    screenContent: @Composable ColumnScope.() -> Unit,
) {
    GustoTheme(palette) {
        // The bar colors are applied on every recomposition of this block, not only once in an
        // effect.
        val systemUiController = rememberSystemUiController()
        systemUiController.setStatusBarColor(palette.topSystemBar)
        systemUiController.setNavigationBarColor(palette.bottomSystemBar)
        Column {
            AppTopBar(
                titleContent = titleContent,
                appTopBarColorsProvider = appTopBarColorsProvider,
                leadingTopBarIcon = if (!isRoot) AppTopBarIcon.TopBarIconBack else null,
                trailingTopBarIcons = listOf(AppTopBarIcon.TopBarIconClose),
                onIconClick = remember(navController, onDone, customOnClose) {
                    { icon: TopBarIcon ->
                        if (icon == AppTopBarIcon.TopBarIconBack) {
                            // popBackStack returns false when there is nothing left to pop, for
                            // example on the first screen of the flow. In that case onDone ends
                            // the flow instead of leaving the user stuck.
                            if (!navController.popBackStack()) {
                                onDone()
                            }
                        } else if (icon == AppTopBarIcon.TopBarIconClose) {
                            // A custom close handler takes over from leaving the whole onboarding graph
                            val handled = customOnClose?.invoke()
                                ?: navController.popBackStack(ExpandedOnboardingRoute.Step1, inclusive = true)
                            // handled is false in either case above, so the close icon still
                            // leaves through onDone.
                            if (!handled) {
                                onDone()
                            }
                        }
                    }
                },
            )
            // The screen body is placed below the top bar in the same Column.
            screenContent()
        }
    }
}
