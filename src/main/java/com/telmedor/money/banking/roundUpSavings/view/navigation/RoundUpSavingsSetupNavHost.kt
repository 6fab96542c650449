/*
 * Runs the round-up savings setup flow as a Compose navigation graph with five destinations:
 * landing steps, account selection, review, success and a help-center web view. Every destination
 * reads and writes state on one shared RoundUpSavingsViewModel, so the destination picked during
 * account selection is the one review displays. Most moves forward happen when a CTA is tapped.
 * The move from review to success instead happens when the view model's enroll result becomes
 * Complete. When the workbench top-nav flag is on, every screen except success is wrapped in a
 * workbench scaffold that first hides the host's toolbar.
 */
package com.telmedor.money.banking.roundUpSavings.view.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.components.navigation.TopBarNavigationAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.view.GustoComposeWebView
import com.telmedor.money.banking.R
import com.telmedor.money.banking.premium.analytics.WalletPremiumAnalytics
import com.telmedor.money.banking.roundUpSavings.view.RoundUpSavingsRoute
import com.telmedor.money.banking.roundUpSavings.view.RoundUpSuccessScreen
import com.telmedor.money.banking.roundUpSavings.view.screens.RoundUpAccountSelectionScreen
import com.telmedor.money.banking.roundUpSavings.view.screens.RoundUpReviewScreen
import com.telmedor.money.banking.roundUpSavings.view.screens.RoundUpStepsScreen
import com.telmedor.money.banking.roundUpSavings.vm.RoundUpSavingsViewModel
import com.telmedor.money.banking.roundUpSavings.vm.isLoadingProgramValues
import com.telmedor.money.banking.roundUpSavings.vm.safeGuardDollarAmount
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Setup-flow NavHost.
 * Contains routes: STEPS, ACCOUNT_SELECTION, REVIEW, SUCCESS, PREMIUM_HELP_CENTER.
 */
@Composable
fun RoundUpSavingsSetupNavHost(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewModel: RoundUpSavingsViewModel,
    premiumAnalytics: WalletPremiumAnalytics,
    scaffoldViewModel: GustoScaffoldViewModel,
    requestToolbarUpdate: (Boolean, Palette?) -> Unit,
    onBack: (() -> Unit)? = null,
    onSetupComplete: () -> Unit,
) {
    // The NavHost gets a fresh Modifier, not the modifier parameter. That parameter is passed down
    // to each screen as legacyModifier instead.
    NavHost(
        navController = navController,
        startDestination = RoundUpSavingsRoute.STEPS.route,
        modifier = Modifier
            .background(neutral0)
            .fillMaxSize(),
    ) {
        // The flag is read here and shared by every destination below, so all screens in the graph
        // make the same scaffold choice.
        val workbenchTopNavEnabled = WalletFeatureFlags.FLAG_MOBILE_WORKBENCH_TOP_NAV.isActive()
        val workbenchTopBarConfig = TopBarConfig.NoTitle(
            navigationAction = onBack?.let {
                TopBarNavigationAction(onClick = it)
            },
        )
        // Calls requestToolbarUpdate with false and no palette. It is handed to each scaffold as
        // hideOuterToolbar.
        val resetToolbar = { requestToolbarUpdate(false, null) }

        composable(RoundUpSavingsRoute.STEPS.route) {
            // LaunchedEffect(Unit) runs each time this destination enters composition, so the view
            // event is logged on every arrival, including a return via back.
            LaunchedEffect(Unit) {
                viewModel.analytics.viewSetupLandingScreen()
            }
            ScreenWithOptionalScaffold(
                useWorkbenchScaffold = workbenchTopNavEnabled,
                topBarConfig = workbenchTopBarConfig,
                legacyModifier = modifier,
                hideOuterToolbar = resetToolbar,
            ) { screenModifier ->
                val premiumHelpCenterUrl = viewModel.premiumHelpCenterUrl.value
                RoundUpStepsScreen(
                    modifier = screenModifier,
                    premiumHelpCenterURL = premiumHelpCenterUrl,
                    onClickPremiumTag = remember(navController) { { url: String ->
                        val encodedUrl = URLEncoder.encode(url, StandardCharsets.UTF_8.toString())

                        // The URL is percent-encoded first because it travels as a single path
                        // segment. Raw slashes or query characters would keep it from matching the
                        // "/{premium_help_center_url}" route below.
                        navController.navigate(
                            RoundUpSavingsRoute.PREMIUM_HELP_CENTER.withHelpCenterUrl(encodedUrl),
                        )
                    } },
                    onClickCta = remember(viewModel, navController) { {
                        // The analytics tap is logged before navigating, so it is recorded even
                        // though this screen then leaves composition.
                        viewModel.analytics.tapSetupGetStarted()
                        navController.navigate(RoundUpSavingsRoute.ACCOUNT_SELECTION.route)
                    } },
                )
            }
        }

        composable(RoundUpSavingsRoute.ACCOUNT_SELECTION.route) {
            LaunchedEffect(Unit) {
                viewModel.analytics.viewSetupAccountSelectionScreen()
            }
            ScreenWithOptionalScaffold(
                useWorkbenchScaffold = workbenchTopNavEnabled,
                topBarConfig = workbenchTopBarConfig,
                legacyModifier = modifier,
                hideOuterToolbar = resetToolbar,
            ) { screenModifier ->
                val selectAccountLabel = stringResource(R.string.rus_select_account_title)
                val selectAccountCtaTitle = stringResource(R.string.rus_select_account_cta_title)
                // A null destination list is shown as an empty set of options rather than failing.
                val destinations = viewModel.availableDestinations.value ?: emptyList()
                val selected = viewModel.selectedDestination.value
                // The CTA is enabled only while a destination is selected, so this screen cannot
                // move on to review without one.
                RoundUpAccountSelectionScreen(
                    modifier = screenModifier,
                    titleText = selectAccountLabel,
                    buttonText = selectAccountCtaTitle,
                    ctaEnabled = viewModel.selectedDestination.value != null,
                    onSelectDestination = remember(viewModel) { {
                        // The choice is written straight into view model state, so it survives
                        // into the review screen and its bottom-drawer editor.
                        viewModel.selectedDestination.value = it
                    } },
                    options = destinations,
                    selection = selected,
                    onClickCta = remember(viewModel, navController) { {
                        viewModel.analytics.tapSetupAccountSelectionNext()
                        navController.navigate(RoundUpSavingsRoute.REVIEW.route)
                    } },
                )
            }
        }

        composable(RoundUpSavingsRoute.REVIEW.route) {
            LaunchedEffect(Unit) {
                viewModel.analytics.viewSetupReviewScreen()
            }
            val enrollResult = viewModel.enrollResult.value
            // Keyed on the enroll result, so this effect reruns whenever the result changes. It
            // checks the live value and navigates only on Complete. For example, a loading or
            // failed result keeps the user on review, and a later Complete moves them to success.
            LaunchedEffect(enrollResult) {
                if (viewModel.enrollResult.value is RepoResult.Complete) {
                    navController.navigate(RoundUpSavingsRoute.SUCCESS.route)
                }
            }
            ScreenWithOptionalScaffold(
                useWorkbenchScaffold = workbenchTopNavEnabled,
                topBarConfig = workbenchTopBarConfig,
                legacyModifier = modifier,
                hideOuterToolbar = resetToolbar,
            ) { screenModifier ->
                RoundUpReviewScreen(
                    modifier = screenModifier,
                    isLoadingNecessaryData = viewModel.isLoadingProgramValues(),
                    destinationAccountNickname = viewModel.selectedDestination.value?.nickname.orEmpty(),
                    safeguardDollarAmount = viewModel.safeGuardDollarAmount,
                    onClickEditDestination = remember(scaffoldViewModel, viewModel) { {
                        // Editing the destination opens the selection screen in a bottom drawer
                        // instead of navigating back. Its selections write to selectedDestination
                        // immediately, and the review screen reads that value.
                        scaffoldViewModel.updateBottomDrawer {
                            it.copyWithContent {
                                val selectAccountLabel = stringResource(R.string.rus_select_account_title)
                                val selectAccountCtaTitle = stringResource(R.string.rus_select_account_cta_title_select)
                                val destinations = viewModel.availableDestinations.value ?: emptyList()
                                val currentSelection = viewModel.selectedDestination.value
                                // Here the CTA is always enabled and only dismisses the drawer.
                                // The choice has already been applied by onSelectDestination.
                                RoundUpAccountSelectionScreen(
                                    modifier = Modifier,
                                    titleText = selectAccountLabel,
                                    buttonText = selectAccountCtaTitle,
                                    ctaEnabled = true,
                                    onSelectDestination = remember(viewModel) {
                                        { viewModel.selectedDestination.value = it }
                                    },
                                    options = destinations,
                                    selection = currentSelection,
                                    onClickCta = remember(scaffoldViewModel) {
                                        { scaffoldViewModel.updateBottomDrawer { it.copyDismissed() } }
                                    },
                                )
                            }
                        }
                    } },
                    onClickCta = remember(viewModel) { {
                        viewModel.analytics.tapSetupReviewConfirm()
                        // This callback does not navigate. Moving to success depends on
                        // enrollResult, which the effect above watches.
                        viewModel.enableRoundUpSavings()
                    } },
                )
            }
        }

        composable(RoundUpSavingsRoute.SUCCESS.route) {
            LaunchedEffect(Unit) {
                viewModel.analytics.viewSetupSuccessScreen()
            }
            // The empty back handler swallows system back on success, so the user cannot return to
            // review after enrolling. Only Done leaves this screen.
            BackHandler(true) { }
            // This is called directly in the composable body, so it runs on every recomposition of
            // this destination, not once. Success never uses the workbench scaffold.
            requestToolbarUpdate(false, null)
            // With the workbench flag on, the legacy modifier is dropped and the screen fills all
            // available space itself.
            val successModifier = if (workbenchTopNavEnabled) Modifier.fillMaxSize() else modifier
            RoundUpSuccessScreen(
                modifier = successModifier,
                onDoneClicked = remember(viewModel, onSetupComplete) { {
                    viewModel.analytics.tapSetupSuccessDone()
                    // The analytics tap is logged before onSetupComplete hands control back to the
                    // caller.
                    onSetupComplete()
                } },
            )
        }

        // The help-center URL is a required string path argument, filled in by the encoded value
        // built on the steps screen.
        composable(
            route = RoundUpSavingsRoute.PREMIUM_HELP_CENTER.route + "/{premium_help_center_url}",
            arguments = listOf(
                navArgument("premium_help_center_url") {
                    type = NavType.StringType
                },
            ),
        ) { backStackEntry ->
            ScreenWithOptionalScaffold(
                useWorkbenchScaffold = workbenchTopNavEnabled,
                topBarConfig = workbenchTopBarConfig,
                legacyModifier = modifier,
                hideOuterToolbar = resetToolbar,
            ) { screenModifier ->
                val helpCenterUrl = backStackEntry.arguments?.getString("premium_help_center_url")
                    ?: run {
                        // A missing argument is reported as an error and the same exception is
                        // then rethrown out of composition, instead of opening an empty web view.
                        val e = IllegalArgumentException("No url available")
                        Log.notifyException(
                            throwable = e,
                            severity = Log.Severity.ERROR,
                            message = "Attempted to navigate to premium help center without url",
                        )
                        throw e
                    }

                // Called in the content body rather than in an effect, so the view event fires on
                // each recomposition of this content.
                premiumAnalytics.viewPremiumHelpCenter()
                // Navigation decodes path arguments, so the web view receives the URL as it was
                // before encoding.
                GustoComposeWebView(
                    modifier = screenModifier,
                    url = helpCenterUrl,
                )
            }
        }
    }
}

/**
 * Picks the layout per screen. With the flag on, content gets a modifier holding only the
 * scaffold's content padding, and legacyModifier is ignored. With the flag off, content gets
 * legacyModifier unchanged and hideOuterToolbar is never called.
 */
@Composable
fun ScreenWithOptionalScaffold(
    useWorkbenchScaffold: Boolean,
    topBarConfig: TopBarConfig,
    legacyModifier: Modifier,
    hideOuterToolbar: () -> Unit,
    content: @Composable (Modifier) -> Unit,
) {
    if (useWorkbenchScaffold) {
        WorkbenchScaffoldRoute(
            topBarConfig = topBarConfig,
            hideOuterToolbar = hideOuterToolbar,
        ) { contentPadding ->
            content(Modifier.padding(contentPadding))
        }
    } else {
        content(legacyModifier)
    }
}

@Composable
fun WorkbenchScaffoldRoute(
    topBarConfig: TopBarConfig,
    hideOuterToolbar: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Hides the host's toolbar once each time this scaffold enters composition, so it and the
    // scaffold's own top bar are not both shown.
    LaunchedEffect(Unit) {
        hideOuterToolbar()
    }
    // Brand-refresh styling for the scaffold follows its own feature flag, separate from the
    // top-nav flag.
    WorkbenchTheme(
        isBrandRefreshActive =
            WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
    ) {
        // The scaffold passes its inner padding to content, and ScreenWithOptionalScaffold turns
        // that padding into the screen's modifier.
        WorkbenchScaffold(
            topBarConfig = topBarConfig,
            content = content,
        )
    }
}
