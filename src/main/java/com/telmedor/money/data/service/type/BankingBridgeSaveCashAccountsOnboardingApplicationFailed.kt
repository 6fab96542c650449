/*
 * Declares the GraphQL object type for a failed cash-account onboarding save and marks it as
 * implementing BankingBridgeUserError. The companion also works as the factory that makes its
 * builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class BankingBridgeSaveCashAccountsOnboardingApplicationFailed {
  companion object :
      BuilderFactory<BankingBridgeSaveCashAccountsOnboardingApplicationFailedBuilder> {
    val type: ObjectType =
        ObjectType.Builder("BankingBridgeSaveCashAccountsOnboardingApplicationFailed")
            .interfaces(listOf(BankingBridgeUserError.type))
            .build()

    /**
     * Returns a new builder tied to the caller's scalar adapters on each call, so no builder state
     * is shared.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        BankingBridgeSaveCashAccountsOnboardingApplicationFailedBuilder =
        BankingBridgeSaveCashAccountsOnboardingApplicationFailedBuilder(customScalarAdapters)
  }
}
