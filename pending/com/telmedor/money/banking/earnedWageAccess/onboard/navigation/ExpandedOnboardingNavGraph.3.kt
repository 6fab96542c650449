package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarColorsProvider
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.TopBarIcon
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.Reserved200
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

/**
 * T is reified so the nested graph can be registered under a type-safe route; Step1 is always its
 * first screen.
 */
inline fun <reified T : Any> NavGraphBuilder.expandedOnboardingNavGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    scaffoldViewModel: GustoScaffoldViewModel,
    viewModel: EarnedWageAccessOnboardingViewModel,
    earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    odpOnboardingType: OdpOnboardingType,
    onDone: () -> Unit,
    onStart: (() -> Unit)? = null,
    onOnboardingDismissed: (() -> Boolean)? = null,
) {
    navigation<T>(startDestination = ExpandedOnboardingRoute.Step1) {
        composable<ExpandedOnboardingRoute.Step1> {
            // Keyed on Unit, onStart runs once each time Step1 enters composition, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                onStart?.invoke()
            }
            // Step1 is the root, so no back icon is shown; close is the only way out from the top
            // bar.
            ThemedExpandedOnboardingRoute(
                navController = navController,
                onDone = onDone,
                isRoot = true,
                customOnClose = onOnboardingDismissed,
            ) {
                ExpandedOnboardingStepOneScreen(
                    modifier = modifier,
                    viewModel = viewModel,
                    odpOnboardingType = odpOnboardingType,
                    earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                    onDismissDrawer = {
                        scaffoldViewModel.updateBottomDrawer { copyDismissed() }
                    },
                    onDone = onDone,
                )
            }
        }
    }
}

/**
 * The default palette and top bar colours both use Reserved200, so the status bar matches the top
 * bar.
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
    titleContent: @Composable (CharSequence) -> Unit = {},
    customOnClose: (() -> Boolean)? = null,
    screenContent: @Composable ColumnScope.() -> Unit,
) {
    GustoTheme(palette) {
        val systemUiController = rememberSystemUiController()
        systemUiController.setStatusBarColor(palette.topSystemBar)
        systemUiController.setNavigationBarColor(palette.bottomSystemBar)
        Column {
            // The click handler is remembered against its three inputs, so it is rebuilt whenever
            // one changes and never calls an outdated callback.
            AppTopBar(
                title = titleContent,
                colorsProvider = appTopBarColorsProvider,
                navigationIcon = if (!isRoot) AppTopBarIcon.TopBarIconBack else null,
                actionIcons = listOf(AppTopBarIcon.TopBarIconClose),
                onIconClick = remember(navController, onDone, customOnClose) {
                    { icon: TopBarIcon ->
                        if (icon == AppTopBarIcon.TopBarIconBack) {
                            // popBackStack returns false when there is nothing left to pop; onDone
                            // then leaves the flow.
                            if (!navController.popBackStack()) {
                                onDone()
                            }
                        } else if (icon == AppTopBarIcon.TopBarIconClose) {
                            // A custom close handler takes over from leaving the whole onboarding graph
                            val handled = customOnClose?.invoke()
                                ?: navController.popBackStack(ExpandedOnboardingRoute.Step1, inclusive = true)
                            // A custom handler returning false, or no Step1 entry to pop, falls
                            // through to onDone.
                            if (!handled) {
                                onDone()
                            }
                        }
                    }
                },
            )
            screenContent()
        }
    }
}
