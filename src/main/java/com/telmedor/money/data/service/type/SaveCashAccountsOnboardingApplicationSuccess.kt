/*
 * Names the success member's schema object type and serves as its builder factory, which gives a
 * new builder for each call, bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SaveCashAccountsOnboardingApplicationSuccess {
  companion object : BuilderFactory<SaveCashAccountsOnboardingApplicationSuccessBuilder> {
    /**
     * This name must match the typename that the success builder sets in its init block.
     */
    val type: ObjectType =
        ObjectType.Builder("SaveCashAccountsOnboardingApplicationSuccess").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        SaveCashAccountsOnboardingApplicationSuccessBuilder =
        SaveCashAccountsOnboardingApplicationSuccessBuilder(customScalarAdapters)
  }
}
