/*
 * Turns a percentage chosen for the external account into a two-account pay split and opens the
 * allocation overview. If either account is missing, it logs an error and ends the flow instead.
 * The class is itself a (WholePercent) -> Unit, so it can be passed directly as a continue
 * callback. Both accounts come from Compose State holders that are read only when the handler
 * runs, not when it is built.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import com.telmedor.money.banking.directDeposit.model.WholePercent
import com.telmedor.money.banking.domain.entities.accounts.wallet.WalletBankAccount
import com.telmedor.money.banking.onboarding.spending.navigation.DepositAllocationRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel

/**
 * Handles the percentage chosen for the external account: splits the pay between the debit
 * and manual-entry accounts and navigates to the deposit allocation overview. If either
 * account is missing, reports the error and finishes the flow.
 */
class DepositAllocationAccountPercentageHandler(
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val tag: String,
    private val onFinished: () -> Unit,
    private val navController: NavHostController,
    private val debitAccountDelegate: State<WalletBankAccount.Debit?>,
    private val manualEntryAccountDelegate: State<WalletBankAccount.ManualEntry?>,
) : (WholePercent) -> Unit {
    /**
     * Reading the State values at call time means the accounts present at the moment of the click
     * are used, even if they loaded after this handler was constructed.
     */
    override fun invoke(percentTowardsExternalAccount: WholePercent) {
        val debitAccount = debitAccountDelegate.value
        val manualEntryAccount = manualEntryAccountDelegate.value
        // Both accounts must be non-null. The debit account is marked internal and gets the
        // remainder's rawValue, or 0 when remainder is null. The manual-entry account is marked
        // external and gets the chosen value as is.
        if (debitAccount != null && manualEntryAccount != null) {
            navController.navigate(
                route = DepositAllocationRoute.AllocationOverview(
                    requiresSave = true,
                    accounts = listOf(
                        AccountReceivingPayPercentage(
                            accountId = debitAccount.id,
                            displayName = debitAccount.nickname,
                            isInternalAccount = true,
                            currentPercentReceived = percentTowardsExternalAccount.remainder?.rawValue
                                ?: 0,
                        ),
                        AccountReceivingPayPercentage(
                            accountId = manualEntryAccount.id,
                            displayName = manualEntryAccount.nickname,
                            isInternalAccount = false,
                            currentPercentReceived = percentTowardsExternalAccount.rawValue,
                        ),
                    ),
                ),
            )
            // Returning here keeps the error report and onFinished below from also running after a
            // successful navigation.
            return
        }
        // Only the class name of the current navigation scenario goes into the exception message,
        // so the report shows which scenario reached this state.
        val scenario =
            depositFlowViewModel.navigationScenario.value.javaClass.simpleName
        Log.notifyException(
            throwable = IllegalStateException("Missing required accounts. $scenario"),
            severity = Log.Severity.ERROR,
            message = "Expected unreachable navigation state: missing required accounts",
        )
        // Closing the flow avoids leaving the user on a screen with no valid next step.
        onFinished()
    }
}
