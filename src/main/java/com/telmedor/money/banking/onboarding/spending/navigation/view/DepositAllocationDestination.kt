/*
 * Shows the deposit-to-spending selection step of the deposit allocation flow inside a themed
 * route with a manage-deposit title, and decides where each user choice leads. The callbacks read
 * the shared flow view model's debit account and navigation scenario when they fire, not when the
 * screen is built. From those values a choice leads to the allocation overview, the percentage
 * picker or the paycheck splitter, or it ends the flow through onFinished. Closing, "maybe later",
 * an OK result from the paycheck splitter and the no-debit-account case all call onFinished.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.telmedor.android.lifecycle.PaycheckSplitterArgs
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.spendingOnboarding.DepositAllocationEventPackage
import com.telmedor.money.banking.directDeposit.view.screens.DepositToSpendingSelectionScreen
import com.telmedor.money.banking.directDeposit.vm.DepositToSpendingSelectionScreenViewModelImpl
import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import com.telmedor.money.banking.onboarding.spending.navigation.DepositAllocationRoute
import com.telmedor.money.banking.onboarding.spending.vm.DepositFlowNavigationScenario
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel

/**
 * The flow view model is passed in rather than obtained here, so this screen reads account and
 * scenario state held by the surrounding flow.
 */
internal class DepositAllocationDestination(
    private val onFinished: () -> Unit,
    private val navController: NavHostController,
    private val eventTracking: DepositAllocationEventPackage,
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val tag: String
) {
    @Composable
    fun AnimatedContentScope.Content(it: NavBackStackEntry) {
        // hiltViewModel() without arguments uses the current ViewModelStoreOwner, which inside a
        // NavHost is this destination's back stack entry.
        val viewModel: DepositToSpendingSelectionScreenViewModelImpl = hiltViewModel()
        // Only RESULT_OK ends the flow; any other result code leaves the user on this selection
        // screen.
        val paycheckSplitterLauncher =
            WalletLaunchableFeature.PAYCHECK_SPLITTER.rememberLauncher { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    onFinished()
                }
            }

        ThemedDepositAllocationRoute(
            navController = navController,
            title = stringResource(R.string.deposit_allocation_top_bar_title_manage_deposit),
            onClose = onFinished
        ) {
            // In the full-amount callback, consumeFullPaycheckDepositSuccess runs after either
            // branch, so the success signal is cleared whether the flow navigated or finished.
            DepositToSpendingSelectionScreen(
                viewModel = viewModel,
                eventTracking = eventTracking.depositToSpendingScreenEvents,
                onMaybeLater = onFinished,
                onFullAmountDepositComplete = {
                    val newAccount = depositFlowViewModel.internalDebitAccount.value
                    if (newAccount == null) {
                        // The scenario's simple class name is added to the exception text so the
                        // report shows which scenario reached this state.
                        val removedDebitScenarioName =
                            depositFlowViewModel.navigationScenario.value::class.java.simpleName
                        // A missing debit account is reported as an error, and the flow then
                        // finishes instead of navigating.
                        Log.notifyException(
                            IllegalStateException("No debit account. $removedDebitScenarioName"),
                            Log.Severity.ERROR,
                            message = "Expected unreachable navigation state: no debit account"
                        )
                        onFinished()
                    } else {
                        // The full amount becomes a single entry with 100 percent to the internal
                        // debit account, and requiresSave is false here, while the manual-entry
                        // path passes true.
                        navController.navigate(
                            DepositAllocationRoute.AllocationOverview(
                                requiresSave = false,
                                accounts = listOf(
                                    AccountReceivingPayPercentage(
                                        newAccount.id, newAccount.nickname,
                                        isInternalAccount = true, currentPercentReceived = 100
                                    ),
                                )
                            )
                        )
                    }
                    viewModel.consumeFullPaycheckDepositSuccess()
                },
                onContinueForOtherAmountSelection = {
                    if (depositFlowViewModel.navigationScenario.value is DepositFlowNavigationScenario.ShowPaycheckSplitterWhenOtherAmountSelected) {
                        // With endAfterSave set, the splitter's OK result reaches the launcher
                        // callback above, and that callback ends this flow.
                        val args = PaycheckSplitterArgs(showEdit = false, endAfterSave = true)
                        paycheckSplitterLauncher.launch(args.launcherBundle())
                    } else {
                        // Any other scenario keeps the choice inside this nav graph by opening the
                        // percentage picker for the manual entry account.
                        navController.navigate(DepositAllocationRoute.SelectPercentageTowardsManualEntryAccount)
                    }
                })
        }
    }
}
