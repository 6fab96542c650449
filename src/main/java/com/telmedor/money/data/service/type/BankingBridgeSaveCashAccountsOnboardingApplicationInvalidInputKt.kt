package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * A factory function to build a [BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInputMap].
 */
inline fun BuilderScope.buildBankingBridgeSaveCashAccountsOnboardingApplicationInvalidInput(block: BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInputBuilder.() -> Unit): BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInputMap = BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInputBuilder(this.customScalarAdapters).apply(block).build()
