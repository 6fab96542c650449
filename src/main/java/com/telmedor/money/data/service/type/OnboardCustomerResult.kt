/*
 * Declares the OnboardCustomerResult union from its four member types, and its companion serves as
 * the builder factory for it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

/**
 * Represents possible outcomes of the onboarding process.
 */
public class OnboardCustomerResult {
  public companion object : BuilderFactory<OtherOnboardCustomerResultBuilder> {
    public val type: UnionType = UnionType(
      "OnboardCustomerResult",
      BankingBridgeOnboardCustomerFailed.type,
          BankingBridgeOnboardCustomerInvalidInput.type, OnboardCustomerPartialSuccess.type,
          OnboardCustomerSuccess.type)

    /**
     * Returns the generic Other builder, so the caller must set __typename to the member it means,
     * as buildOtherOnboardCustomerResult does.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherOnboardCustomerResultBuilder = OtherOnboardCustomerResultBuilder(customScalarAdapters)}
}
