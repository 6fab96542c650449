/*
 * Registers a nested navigation graph for the external-account onboarding flow and supplies the
 * helpers its screens share. The graph starts at the ValueProps route and hands destination setup
 * to ODPExternalAccountOnboardingNavGraphBuilder. launchClairOrNavigateToFailure either opens
 * Clair and pops the flow off the back stack, or logs a BankingSloFailure and routes to the
 * failure screen. ThemedExternalAccountOnboardingRouteScreen wraps each screen's content in themed
 * system bars and a toolbar. That toolbar's back and close buttons pop the nav stack and call
 * onDone when nothing was popped, so the host can leave the flow.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import com.dallenex.clairwebview.ClairOnboardingType
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.telmedor.compose.GustoMenuItem
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoToolbar
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.ToolbarButtonColors
import com.telmedor.compose.ToolbarProgressConfig
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.errors.BankingSloFailure
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairEntryPoint
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper
import com.telmedor.money.banking.onboarding.common.model.KycOnboardingFailureStatus
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingFlowViewModel

/**
 * Odp external account onboarding nav graph related [NavGraphBuilder]
 */
inline fun <reified T : Any> NavGraphBuilder.odpExternalAccountOnboardingNavGraph(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel,
    spendingOnboardingViewModel: SpendingOnboardingFlowViewModel,
    noinline clairOnboardingType: () -> ClairOnboardingType = {
        OdpOnboardingType.EXTERNAL_ACCOUNT.toClairOnboardingType()
    },
    clairEntryPoint: ClairEntryPoint? = null,
    showDismissCta: Boolean = false,
    noinline onStart: (() -> Unit)? = null,
    noinline onDone: () -> Unit,
    noinline onOnboardingDismissed: (() -> Boolean)? = null
) {
    // The nested graph is keyed by the reified type T, so callers navigate to T to enter the flow,
    // and ValueProps is the first screen shown.
    navigation<T>(
        startDestination = ODPExternalAccountOnboardingRoute.ValueProps()
    ) {
        // Null optional callbacks are replaced before the builder is invoked on this
        // NavGraphBuilder: onStart becomes a no-op and onOnboardingDismissed becomes a lambda
        // returning false.
        ODPExternalAccountOnboardingNavGraphBuilder(
            earnedWageAccessViewModel = earnedWageAccessViewModel,
            clairOnboardingType = clairOnboardingType,
            onStart = onStart ?: {},
            clairEntryPoint = clairEntryPoint,
            navController = navController,
            onDone = onDone,
            onOnboardingDismissed = onOnboardingDismissed ?: { false },
            modifier = modifier,
            showDismissCta = showDismissCta,
            spendingOnboardingViewModel = spendingOnboardingViewModel,
        )(this)
    }
}

/**
 * Routes to the failure screen. The default status is ERROR when the caller gives none.
 */
fun navigateToFailureAndPopToValueProps(
    navController: NavHostController,
    failureStatus: KycOnboardingFailureStatus = KycOnboardingFailureStatus.ERROR
) {
    navController.navigate(ODPExternalAccountOnboardingRoute.OnboardingFailed(failureStatus)) {
        // Because inclusive is true, ValueProps and every screen above it are removed, so back
        // from the failure screen skips the whole flow and returns to whatever was below
        // ValueProps.
        popUpTo(ODPExternalAccountOnboardingRoute.ValueProps::class) {
            inclusive = true
        }
    }
}

/**
 * takeIf yields null when url is null or blank, and the safe call also stops when activity is
 * null. Either case falls through to the elvis branch, which logs the error and shows the failure
 * screen.
 */
fun launchClairOrNavigateToFailure(
    activity: Activity?,
    url: String?,
    onboardingType: ClairOnboardingType,
    clairEntryPoint: ClairEntryPoint?,
    navController: NavHostController,
    onDone: () -> Unit
) {
    // If we have an activity and a valid url, launch Clair immediately. Else, navigate to the failure screen.
    activity.takeIf { !url.isNullOrBlank() }
        ?.also {
            // url has already passed the non-blank check here, so orEmpty only converts String? to
            // String and never supplies an empty value.
            ClairHelper.launchClair(
                activity = it,
                embeddedWidgetUrl = url.orEmpty(),
                onboardingType = onboardingType,
                entryPoint = clairEntryPoint
            )
            // Always pop off the ValueProps screen.
            val didPop = navController.popBackStack(
                route = ODPExternalAccountOnboardingRoute.ValueProps::class,
                inclusive = true,
                saveState = false
            )
            // popBackStack returns false when no ValueProps entry is on the back stack. In that
            // case nothing was removed, so onDone is what ends the flow.
            if (!didPop) {
                // Dismiss the flow
                onDone()
            }
        }
        ?: Log.notifyException(
            throwable = BankingSloFailure(
                "Failed to launch Clair from ODPExternalAccountOnboardingGraph",
                debugInfo = mapOf(
                    "activity" to activity?.toString(),
                    "clairUrl" to url,
                    "onboardingType" to onboardingType.toString(),
                    "entryPoint" to clairEntryPoint?.toString()
                )
            ),
            severity = Log.Severity.ERROR,
            null
        ).also {
            // This also-block runs after notifyException returns, so navigation to the failure
            // screen always follows the logging step on this path.
            navigateToFailureAndPopToValueProps(navController = navController)
        }
}


/**
 * screenContent is placed in a Column below the toolbar. customOnClose only replaces the
 * close-button pop, while back always pops one entry.
 */
@Composable
fun ThemedExternalAccountOnboardingRouteScreen(
    progressFloat: Float? = null,
    showTitle: Boolean = true,
    backVisible: Boolean = true,
    navController: NavHostController,
    onDone: () -> Unit,
    // When provided, the callback is called instead of the default navigation logic on close. If false is returned,
    // onDone is called.
    customOnClose: (() -> Boolean)? = null,
    screenContent: @Composable ColumnScope.() -> Unit
) {
    // With a title the WHITE palette is used. Without one the GUAVA palette is used, with its top
    // and bottom system-bar colors overridden to neutral0 and neutral200.
    val palette = if (showTitle) Palette.WHITE else Palette.GUAVA.copy(
        topSystemBar = neutral0,
        bottomSystemBar = neutral200
    )
    val title = stringResource(R.string.external_onboarding_nav_bar_title)
    val systemUiController = rememberSystemUiController()
    // These calls run on every recomposition, so the bar colors follow the palette whenever
    // showTitle changes.
    systemUiController.setStatusBarColor(palette.topSystemBar)
    systemUiController.setNavigationBarColor(palette.bottomSystemBar)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When showTitle is false the title is set to an empty string. The progress bar is shown
        // only when progressFloat is non-null; otherwise a default ToolbarProgressConfig is used.
        val toolbarState = GustoToolbarState(
            visible = true,
            palette = palette,
            buttonColors = ToolbarButtonColors(
                background = neutral200,
                tint = brand800
            ),
            showTitle = showTitle,
            title = if (showTitle) title else "",
            titleStyle = workmateTypography.subhead.Medium().withColor(neutral1900),
            backVisible = backVisible,
            progressConfig = if (progressFloat != null) ToolbarProgressConfig(
                visible = true,
                horizontalPadding = Dp(32f),
                fillColor = brand800,
                bgColor = brand200
            ).updateProgress(progressFloat) else {
                ToolbarProgressConfig()
            }
        )

        // The handler is remembered with navController, onDone and customOnClose as keys, so it is
        // rebuilt whenever any of them changes and never calls a stale callback.
        val defaultOnClickToolbarButton: (GustoTintedButton, GustoMenuItem?) -> Unit =
            remember(navController, onDone, customOnClose) {
                { button, _ ->
                    when (button) {
                        GustoTintedButton.BACK_BUTTON -> {
                            // This pops a single entry. It returns false when nothing can be
                            // popped, for example on the graph's root screen, and onDone then
                            // closes the flow.
                            val didPop = navController.popBackStack()
                            if (!didPop) {
                                onDone()
                            }
                        }

                        GustoTintedButton.CLOSE_BUTTON -> {
                            // If customOnClose returns true, nothing more happens. If it returns
                            // false, onDone is called. If it is null, the flow pops back to and
                            // including ValueProps, and onDone runs only when that pop fails.
                            val customOnCloseResult = customOnClose?.invoke()
                            val didPop = customOnCloseResult ?: navController.popBackStack(
                                route = ODPExternalAccountOnboardingRoute.ValueProps::class,
                                inclusive = true,
                                saveState = false
                            )
                            // didPop is a plain Boolean here, so this test works the same as
                            // !didPop. A false from either the custom callback or the pop leads to
                            // onDone.
                            if (didPop != true) {
                                onDone()
                            }
                        }

                        else -> {
                            // no-op
                        }
                    }
                }
            }
        GustoToolbar(
            state = toolbarState,
            onClickToolbarButton = defaultOnClickToolbarButton
        )

        screenContent()
    }
}
