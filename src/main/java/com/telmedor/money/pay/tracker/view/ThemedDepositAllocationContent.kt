/*
 * Builds the body of the deposit-to-spending selection screen from two remembered callbacks plus
 * onFinished for the maybe-later choice. The full-amount callback runs
 * AllocationOverviewNavigation, and the other-amount callback runs
 * SplitterOrManualEntryNavigation. Each navigation object is created fresh on every call from the
 * inputs the remembered lambda captured. The Paycheck Splitter launcher is supplied by the caller.
 */
package com.telmedor.money.pay.tracker.view

import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

import com.telmedor.money.banking.analytics.spendingOnboarding.DepositAllocationEventPackage
import com.telmedor.money.banking.directDeposit.view.screens.DepositToSpendingSelectionScreen
import com.telmedor.money.banking.directDeposit.vm.DepositToSpendingSelectionScreenViewModelImpl
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel

/**
 * Body of the deposit-to-spending selection route.
 *
 * Remembers the primary and optional button actions against the inputs they depend on and
 * shows the deposit-to-spending selection screen.
 */
class ThemedDepositAllocationContent(
    private val depositSelectionViewModel: DepositToSpendingSelectionScreenViewModelImpl,
    private val eventTracking: DepositAllocationEventPackage,
    private val onFinished: () -> Unit,
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val navController: NavHostController,
    private val paycheckSplitterLauncher: ManagedActivityResultLauncher<Bundle, *>,
    private val tag: String,
) : @Composable (
    ColumnScope,
) -> Unit {
    @Composable
    override fun invoke(
        themedDepositAllocationRoute: ColumnScope,
    ) {
        // Continues the flow from the selected spending account.
        val depositToSpendingPrimaryAction = remember(
            depositFlowViewModel,
            onFinished,
            navController,
            depositSelectionViewModel,
        ) {
            {
                // A new AllocationOverviewNavigation is built and invoked immediately on each
                // call. The lambda is rebuilt only when one of its four keys changes; tag is not a
                // key.
                AllocationOverviewNavigation(depositFlowViewModel, tag, onFinished, navController, depositSelectionViewModel)()
            }
        }

        // Opens the Paycheck Splitter.
        val depositToSpendingOptionalAction = remember(
            depositFlowViewModel,
            paycheckSplitterLauncher,
            navController,
        ) {
            {
                // This one is built and invoked per call as well, keyed on the flow ViewModel,
                // launcher and navController. Unlike the primary action, it is not given
                // onFinished or tag.
                SplitterOrManualEntryNavigation(depositFlowViewModel, paycheckSplitterLauncher, navController)()
            }
        }

        // A full-amount deposit goes through the primary action and another amount goes through
        // the optional action. Maybe-later skips both and ends the flow directly.
        DepositToSpendingSelectionScreen(
            viewModel = depositSelectionViewModel,
            eventTracking = eventTracking.depositToSpendingScreenEvents,
            onMaybeLater = onFinished,
            onFullAmountDepositComplete = depositToSpendingPrimaryAction,
            onContinueForOtherAmountSelection = depositToSpendingOptionalAction,
        )
    }
}
