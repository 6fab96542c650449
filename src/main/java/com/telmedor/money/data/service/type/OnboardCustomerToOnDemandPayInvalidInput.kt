/*
 * Declares the schema object type OnboardCustomerToOnDemandPayInvalidInput and gives its companion
 * a factory for the matching builder, which is used to create test data for this type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class OnboardCustomerToOnDemandPayInvalidInput {
  companion object : BuilderFactory<OnboardCustomerToOnDemandPayInvalidInputBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OnboardCustomerToOnDemandPayInvalidInputBuilder =
        OnboardCustomerToOnDemandPayInvalidInputBuilder(customScalarAdapters)

    /**
     * The interface list records that this type implements BankingBridgeUserError, which matches
     * the BankingBridgeUserErrorMap supertype of the map class.
     */
    val type: ObjectType = ObjectType.Builder("OnboardCustomerToOnDemandPayInvalidInput")
        .interfaces(listOf(BankingBridgeUserError.type))
        .build()
  }
}
