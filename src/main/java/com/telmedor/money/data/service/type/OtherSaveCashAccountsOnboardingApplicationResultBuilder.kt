/*
 * Builds an OtherSaveCashAccountsOnboardingApplicationResultMap from __fields as collected. No
 * init block presets __typename, so the caller names the concrete result type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherSaveCashAccountsOnboardingApplicationResultBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherSaveCashAccountsOnboardingApplicationResultMap>(customScalarAdapters) {
  public override fun build(): OtherSaveCashAccountsOnboardingApplicationResultMap = OtherSaveCashAccountsOnboardingApplicationResultMap(__fields)
}
