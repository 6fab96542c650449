/*
 * Declares the union OnboardCustomerToOnDemandPayResult, whose members are the invalid-input and
 * success object types.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class OnboardCustomerToOnDemandPayResult {
  companion object : BuilderFactory<OtherOnboardCustomerToOnDemandPayResultBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherOnboardCustomerToOnDemandPayResultBuilder =
        OtherOnboardCustomerToOnDemandPayResultBuilder(customScalarAdapters)

    /**
     * The factory returns the Other builder instead of either member's builder, so the caller
     * chooses the typename, as buildOtherOnboardCustomerToOnDemandPayResult does.
     */
    val type: UnionType =
        UnionType("OnboardCustomerToOnDemandPayResult",
        OnboardCustomerToOnDemandPayInvalidInput.type, OnboardCustomerToOnDemandPaySuccess.type)
  }
}
