/*
 * Declares a view model contract whose StateFlow properties expose the flow's accounts, its
 * navigation scenario and the progress of a percentage split save, alongside commands whose
 * effects callers observe through those flows.
 */
package com.telmedor.money.banking.onboarding.spending.vm

import com.telmedor.money.banking.directDeposit.model.AccountReceivingPayPercentage
import com.telmedor.money.banking.domain.entities.GenericMutationState
import com.telmedor.money.banking.domain.entities.accounts.wallet.WalletBankAccount
import kotlinx.coroutines.flow.StateFlow

interface SpendingOnboardingDepositAllocationFlowViewModel {

    val internalDebitAccount: StateFlow<WalletBankAccount.Debit?>

    val navigationScenario: StateFlow<DepositFlowNavigationScenario>

    /**
     * Returns Unit, so callers can see the chosen scenario only by collecting navigationScenario.
     */
    fun determineNavigationScenario()

    val manualEntryAccount: StateFlow<WalletBankAccount.ManualEntry?>

    val percentageBasedSplitState: StateFlow<GenericMutationState>

    fun savePercentageBasedSplit(accounts: List<AccountReceivingPayPercentage>)

    fun consumePaySplitFailure()

    fun consumePaySplitSuccess()
}
