/*
 * Pairs a nullable spending-account paycheck split with an isEWAEligible flag in one value type.
 */
package com.telmedor.money.banking.onboarding.spending.model

import com.telmedor.money.banking.domain.entities.accounts.wallet.WalletBankAccount

data class PostSpendingOnboardingAccountDetails(
    val spendingAccountPaySplit: WalletBankAccount.PaycheckSplit?,
    val isEWAEligible: Boolean,
)
