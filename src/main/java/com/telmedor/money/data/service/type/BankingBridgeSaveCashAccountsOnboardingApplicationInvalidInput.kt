/*
 * Describes the invalid-input object type for schema metadata and supplies builders for it. The
 * type is declared as implementing the user-error interface.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInput {
  companion object : BuilderFactory<BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInputBuilder> {
    /**
     * Lists the user-error interface so this type is recognised as one of its implementers.
     */
    val type: ObjectType = ObjectType.Builder("BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInput")
          .interfaces(listOf(BankingBridgeUserError.type)).build()

    /**
     * Each call returns a new builder bound to the adapters that are passed in.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInputBuilder = BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInputBuilder(customScalarAdapters)
  }
}
