/*
 * Builds the round-up savings edit flow as a navigation graph with one review destination. That
 * destination shows the status, totals and payout account read from the view model, and sends
 * toggle, info and edit taps back to it. Editing the account opens a bottom drawer through the
 * scaffold view model with a draft picker. Saving a different account stores it and calls
 * enableRoundUpSavings again, and a helper watching enrollResult closes the drawer once that call
 * passes through Loading to Complete. A feature flag decides whether the screen uses the workbench
 * scaffold or the outer toolbar.
 */
package com.telmedor.money.banking.roundUpSavings.view.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.components.navigation.TopBarNavigationAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral0
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.R
import com.telmedor.money.banking.roundUpSavings.view.RoundUpSavingsRoute
import com.telmedor.money.banking.roundUpSavings.view.screens.RoundUpAccountSelectionScreen
import com.telmedor.money.banking.roundUpSavings.view.screens.RoundUpSavingsStatusScreen
import com.telmedor.money.banking.roundUpSavings.vm.RoundUpSavingsViewModel
import com.telmedor.money.banking.roundUpSavings.vm.safeGuardDollarAmount
import com.telmedor.money.banking.roundUpSavings.vm.isLoadingProgramValues
import com.telmedor.money.banking.roundUpSavings.vm.isStatusChangeInProgress
import com.telmedor.money.banking.roundUpSavings.vm.pauseReasonResourceId
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType

/**
 * The modifier parameter goes only to the scaffold wrapper as its legacy modifier; NavHost gets
 * its own background and fill modifier.
 */
@Composable
fun RoundUpSavingsEditNavHost(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewModel: RoundUpSavingsViewModel,
    scaffoldViewModel: GustoScaffoldViewModel,
    onBack: (() -> Unit)? = null,
    requestToolbarUpdate: (Boolean, Palette) -> Unit
) {
    NavHost(
        navController = navController,
        startDestination = RoundUpSavingsRoute.REVIEW.route,
        modifier = Modifier
            .background(neutral0)
            .fillMaxSize()
    ) {
        // Read once when the graph is built, so every destination here shares the same value: true
        // uses the workbench scaffold's top bar, false relies on the outer toolbar.
        val showTopBar = WalletFeatureFlags.FLAG_MOBILE_WORKBENCH_TOP_NAV.isActive()
        // A back action appears only when onBack is supplied; with null the bar has no title and
        // no navigation action.
        val title = TopBarConfig.NoTitle(
            navigationAction = if (onBack != null)
                TopBarNavigationAction(onClick = onBack)
            else
                null,
        )
        // Asks the host to hide its toolbar with a white palette, and is handed to the wrapper as
        // hideOuterToolbar.
        val resetToolbar = { requestToolbarUpdate(false, Palette.WHITE) }
        composable(route = RoundUpSavingsRoute.REVIEW.route) {
            // Keyed on Unit, so the view event is logged once each time this destination enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) { viewModel.analytics.viewEditDetailsScreen() }
            // This runs directly in composition, so the toolbar request repeats on every
            // recomposition while the flag is off.
            if (showTopBar.not()) {
                requestToolbarUpdate(true, Palette.WHITE)
            }

            // Only the holder reference is remembered; status.value is still read fresh on each
            // composition below.
            val status = remember { viewModel.roundUpSavingsStatus }
            ScreenWithOptionalScaffold(
                useWorkbenchScaffold = showTopBar,
                topBarConfig = title,
                legacyModifier = modifier,
                hideOuterToolbar = resetToolbar
            ) { scaffoldModifier ->
                RoundUpSavingsStatusScreen(
                    modifier = scaffoldModifier,
                    isRoundUpEnabled = status.value?.type?.let { it == RoundUpSavingsStatusType.ENABLED } == true,
                    isLoadingNecessaryData = viewModel.isLoadingProgramValues(),
                    canToggle = viewModel.isStatusChangeInProgress().not(),
                    allTimeRoundUpAmount = viewModel.programValues.value?.lifetimeRoundUpAmount?.currencyUSDString() ?: "\$0.00",
                    currentMonthRoundUpAmount = viewModel.programValues.value?.currentMonthRoundUpAmount?.currencyUSDString() ?: "\$0.00",
                    destinationAccountNickname = viewModel.selectedDestination.value?.nickname.orEmpty(),
                    safeguardDollarAmount = viewModel.safeGuardDollarAmount,
                    pauseMessage = viewModel.pauseReasonResourceId()?.let { stringResource(it) },
                    onToggleElection = remember(viewModel) {
                        {
                            // The argument is the switch's new position: analytics are logged
                            // first, then true enables round-ups and false disables them.
                            viewModel.analytics.tapEnableToggle(isEnabled = it)
                            if (it) {
                                viewModel.enableRoundUpSavings()
                            } else {
                                viewModel.disableRoundUpSavings()
                            }
                        }
                    },
                    onClickInfoIcon = remember(viewModel, scaffoldViewModel) {
                        {
                            viewModel.analytics.tapDetailsInfoIcon()
                            scaffoldViewModel.updateBottomDrawer { it.copyWithContent { } }
                        }
                    },
                    onClickEditDestination = remember(viewModel, scaffoldViewModel) {
                        {
                            viewModel.analytics.tapDetailsEditAccount()
                            // The drawer content is its own composable, so the view model reads
                            // inside it update independently of the review screen.
                            scaffoldViewModel.updateBottomDrawer {
                                it.copyWithContent {
                                    // Logs the same event as the review screen, each time the
                                    // drawer content enters composition.
                                    LaunchedEffect(Unit) { viewModel.analytics.viewEditDetailsScreen() }
                                    // The current account is captured each time the drawer
                                    // recomposes; it is compared with the draft on save and is a
                                    // key for the save callback.
                                    val defaultAccount = viewModel.selectedDestination.value
                                    // The draft selection starts from the stored account and
                                    // survives recomposition while the drawer stays open, so taps
                                    // in the list are not written to the view model until Save.
                                    val selectedAccount = remember { mutableStateOf(viewModel.selectedDestination.value) }
                                    // Composed inside the drawer so its enrollment tracking starts
                                    // fresh every time the drawer opens.
                                    DismissAccountSelectionDrawerAfterSuccessfulEnrollment(
                                        viewModel = viewModel,
                                        scaffoldViewModel = scaffoldViewModel
                                    )
                                    // The Save button is disabled while a status change is in
                                    // progress, which blocks a second save during enrollment.
                                    RoundUpAccountSelectionScreen(
                                        modifier = Modifier,
                                        titleText = stringResource(R.string.rus_select_account_title),
                                        buttonText = stringResource(R.string.common_save),
                                        options = viewModel.availableDestinations.value.orEmpty(),
                                        selection = selectedAccount.value,
                                        ctaEnabled = viewModel.isStatusChangeInProgress().not(),
                                        onSelectDestination = remember {
                                            { selectedAccount.value = it }
                                        },
                                        onClickCta = remember(defaultAccount, viewModel, scaffoldViewModel) {
                                            {
                                                // Example: stored account A, user picks B, so B is
                                                // written and enrollment starts again; picking A
                                                // again makes the values equal and the drawer just
                                                // closes.
                                                if (selectedAccount.value != defaultAccount) {
                                                    viewModel.analytics.tapEditAccountSelectionSave()
                                                    // The new account is stored before
                                                    // enableRoundUpSavings is called, and the drawer
                                                    // stays open until the helper sees that enrollment
                                                    // complete.
                                                    viewModel.selectedDestination.value = selectedAccount.value
                                                    viewModel.enableRoundUpSavings()
                                                } else {
                                                    scaffoldViewModel.updateBottomDrawer { it.copyDismissed() }
                                                }
                                            }
                                        },
                                    )
                                }
                            }
                        }
                    },
                )
            }
        }
    }
}

/**
 * Dismisses the bottom drawer once an enrollment started while it was shown has completed.
 */
@Composable
private fun DismissAccountSelectionDrawerAfterSuccessfulEnrollment(
    viewModel: RoundUpSavingsViewModel,
    scaffoldViewModel: GustoScaffoldViewModel
) {
    // Starts false each time the drawer is composed, so a Complete result left from an earlier
    // enrollment cannot close the drawer as soon as it opens.
    var enrollmentTookPlace by remember { mutableStateOf(false) }
    // The effect restarts whenever enrollResult changes, so each new Loading or Complete value is
    // checked once.
    LaunchedEffect(viewModel.enrollResult.value) {
        if (viewModel.enrollResult.value is RepoResult.Loading) {
            enrollmentTookPlace = true
        }
        // Trace: an old Complete on open is ignored; Loading sets the flag; the next Complete
        // dismisses the drawer. A Complete never preceded by Loading in this drawer does nothing.
        if (viewModel.enrollResult.value is RepoResult.Complete && enrollmentTookPlace) {
            scaffoldViewModel.updateBottomDrawer { it.copyDismissed() }
        }
    }
}
