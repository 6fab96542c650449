/*
 * Collects SpendingOnboardingPayload fields into the inherited __fields map, keyed by property
 * name; build wraps that same map in SpendingOnboardingPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class SpendingOnboardingPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<SpendingOnboardingPayloadMap>(customScalarAdapters) {
  public var debitAccountId: String by __fields

  public var mailingAddress: BankingBridgeAddressMap by __fields

  init {
    // Set at construction so every built map carries its GraphQL type name.
    __typename = "SpendingOnboardingPayload"
  }

  override fun build(): SpendingOnboardingPayloadMap = SpendingOnboardingPayloadMap(__fields)
}
