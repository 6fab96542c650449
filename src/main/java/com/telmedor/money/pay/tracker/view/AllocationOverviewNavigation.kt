/*
 * Called as a plain callback, it sends the flow to the allocation overview with the wallet debit
 * account receiving the whole paycheck. If no debit account is loaded, it reports that state as an
 * error and ends the flow instead. In both cases it then consumes the full-paycheck success event
 * on the selection view model.
 */
package com.telmedor.money.pay.tracker.view

import androidx.navigation.NavHostController

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import com.telmedor.money.banking.directDeposit.vm.DepositToSpendingSelectionScreenViewModelImpl
import com.telmedor.money.banking.domain.entities.accounts.wallet.WalletBankAccount
import com.telmedor.money.banking.onboarding.spending.navigation.DepositAllocationRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel

internal class AllocationOverviewNavigation(
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val tag: String,
    private val onFinished: () -> Unit,
    private val navController: NavHostController,
    private val depositSelectionViewModel: DepositToSpendingSelectionScreenViewModelImpl,
) : () -> Unit {
    override fun invoke() {
        // The account is read once at the moment of the call, not observed. The nullable cast lets
        // an account that has not loaded fall into the error branch.
        val internalDebitAccount = depositFlowViewModel.internalDebitAccount.value as WalletBankAccount.Debit?

        if (internalDebitAccount == null) {
            val scenario = depositFlowViewModel.navigationScenario.value
            // The exception is built only for reporting and is never thrown. It includes the
            // scenario's class name to show which flow state reached this point.
            val e = IllegalStateException(
                "No debit account. ${scenario::class.java.simpleName}"
            )
            Log.notifyException(
                throwable = e,
                severity = Log.Severity.ERROR,
                message = "Expected unreachable navigation state: no debit account",
            )
            // The flow ends here instead of navigating, because the overview needs an account id
            // to build its single row.
            onFinished()
        } else {
            // The overview is opened with requiresSave = false and exactly one internal entry at
            // 100 percent. For example, it shows one row with the debit account's nickname
            // receiving 100% of pay.
            navController.navigate(
                DepositAllocationRoute.AllocationOverview(
                    requiresSave = false,
                    listOf(
                        AccountReceivingPayPercentage(
                            accountId = internalDebitAccount.id,
                            displayName = internalDebitAccount.nickname,
                            isInternalAccount = true,
                            currentPercentReceived = 100),
                    )
                )
            )
        }

        // This runs after either branch, so the success event is cleared whether the user
        // navigated on or the flow finished.
        depositSelectionViewModel.consumeFullPaycheckDepositSuccess()
    }
}
