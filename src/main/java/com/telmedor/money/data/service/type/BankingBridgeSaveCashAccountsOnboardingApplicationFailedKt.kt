package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * A factory function to build a [BankingBridgeSaveCashAccountsOnboardingApplicationFailedMap].
 */
inline fun BuilderScope.buildBankingBridgeSaveCashAccountsOnboardingApplicationFailed(block: BankingBridgeSaveCashAccountsOnboardingApplicationFailedBuilder.() -> Unit): BankingBridgeSaveCashAccountsOnboardingApplicationFailedMap = BankingBridgeSaveCashAccountsOnboardingApplicationFailedBuilder(this.customScalarAdapters).apply(block).build()
