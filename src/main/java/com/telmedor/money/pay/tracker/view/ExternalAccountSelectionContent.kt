/*
 * Shows the external-account selection screen and connects its continue callback to a
 * DepositAllocationAccountPercentageHandler, which turns the chosen percentage into navigation or
 * an error exit. The debit and manual-entry accounts are passed down as State holders rather than
 * plain values. This lets the handler pick up their latest values when continue is pressed,
 * without this composable needing to recompose.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

import com.telmedor.money.banking.analytics.spendingOnboarding.DepositAllocationEventPackage
import com.telmedor.money.banking.directDeposit.view.screens.DepositToExternalAccountSelectionScreen
import com.telmedor.money.banking.domain.entities.accounts.wallet.WalletBankAccount
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel

/**
 * Body of the deposit-to-external-account selection route: shows the selection screen and
 * hands the chosen percentage to [DepositAllocationAccountPercentageHandler].
 */
class ExternalAccountSelectionContent(
    private val eventTracking: DepositAllocationEventPackage,
    private val debitAccountDelegate: State<WalletBankAccount.Debit?>,
    private val manualEntryAccountDelegate: State<WalletBankAccount.ManualEntry?>,
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val onFinished: () -> Unit,
    private val navController: NavHostController,
    private val tag: String,
) : @Composable (
    ColumnScope,
) -> Unit {
    @Composable
    override fun invoke(
        themedDepositAllocationRoute: ColumnScope,
    ) {
        // Only the external-account screen events are taken from the event package and handed to
        // this screen.
        DepositToExternalAccountSelectionScreen(
            eventTracking = eventTracking.depositToExternalAccountScreenEvents,
            onClickContinue = remember(
                debitAccountDelegate,
                manualEntryAccountDelegate,
                depositFlowViewModel,
                onFinished,
                navController,
            ) {
                // The handler is remembered against the two State holders, the flow ViewModel,
                // onFinished and navController. The screen therefore gets the same callback
                // instance across recompositions until one of those inputs changes. tag is not one
                // of the keys.
                DepositAllocationAccountPercentageHandler(
                    depositFlowViewModel = depositFlowViewModel,
                    tag = tag,
                    onFinished = onFinished,
                    navController = navController,
                    debitAccountDelegate = debitAccountDelegate,
                    manualEntryAccountDelegate = manualEntryAccountDelegate,
                )
            },
        )
    }
}
