/*
 * Declares the object type OnboardCustomerToOnDemandPaySuccess and gives its companion a factory
 * for its builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class OnboardCustomerToOnDemandPaySuccess {
  companion object : BuilderFactory<OnboardCustomerToOnDemandPaySuccessBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OnboardCustomerToOnDemandPaySuccessBuilder =
        OnboardCustomerToOnDemandPaySuccessBuilder(customScalarAdapters)

    /**
     * No interfaces are listed, unlike the invalid-input type, so the success type does not
     * implement BankingBridgeUserError.
     */
    val type: ObjectType = ObjectType.Builder("OnboardCustomerToOnDemandPaySuccess").build()
  }
}
