/*
 * Turns a percentage chosen for a manual entry account into a two-account allocation and opens the
 * allocation overview with it. The class implements the function type (WholePercent) -> Unit, so
 * an instance can be passed directly wherever that callback is expected. Both accounts come from
 * Compose State holders, and their current values are read on each invocation.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import com.telmedor.money.banking.directDeposit.model.WholePercent
import com.telmedor.money.banking.domain.entities.accounts.wallet.WalletBankAccount
import com.telmedor.money.banking.onboarding.spending.navigation.DepositAllocationRoute
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingDepositAllocationFlowViewModel

/**
 * Callback which navigates to the allocation overview route when allocating towards a manual
 * entry account
 */
internal class ManualEntryPercentNavigation(
    private val depositFlowViewModel: SpendingOnboardingDepositAllocationFlowViewModel,
    private val tag: String,
    private val onFinished: () -> Unit,
    private val navController: NavHostController,
    private val debitAccountDelegate: State<WalletBankAccount.Debit?>,
    private val manualEntryAccountDelegate: State<WalletBankAccount.ManualEntry?>,
) : (WholePercent) -> Unit {
    /**
     * Example: for a percent with raw value 30 whose remainder has raw value 70, the overview
     * lists the debit account at 70 and the manual entry account at 30. A null remainder gives the
     * debit account 0.
     */
    override fun invoke(percentTowardsExternalAccount: WholePercent) {
        // The values are read once into locals, so the null check and the navigation use the same
        // snapshot.
        val debitAccount = debitAccountDelegate.value
        val manualEntryAccount = manualEntryAccountDelegate.value
        // If either account is missing, the overview cannot be built, so the error is reported and
        // the flow ends.
        if (debitAccount == null || manualEntryAccount == null) {
            val removedDebitScenarioName =
                depositFlowViewModel.navigationScenario.value::class.java.simpleName
            Log.notifyException(
                IllegalStateException("Missing required accounts. $removedDebitScenarioName"),
                Log.Severity.ERROR,
                message = "Expected unreachable navigation state: missing required accounts"
            )
            onFinished()
            // Returning here means navigation only happens when both accounts are non-null.
            return
        }

        // requiresSave is true on this path, while the full-amount path in
        // DepositAllocationDestination passes false.
        navController.navigate(
            DepositAllocationRoute.AllocationOverview(
                requiresSave = true,
                accounts = listOf(
                    AccountReceivingPayPercentage(
                        accountId = debitAccount.id, displayName = debitAccount.nickname,
                        isInternalAccount = true,
                        currentPercentReceived = percentTowardsExternalAccount.remainder?.rawValue ?: 0
                    ),
                    AccountReceivingPayPercentage(
                        accountId = manualEntryAccount.id, displayName = manualEntryAccount.nickname,
                        isInternalAccount = false,
                        currentPercentReceived = percentTowardsExternalAccount.rawValue
                    )
                )
            )
        )
    }
}
