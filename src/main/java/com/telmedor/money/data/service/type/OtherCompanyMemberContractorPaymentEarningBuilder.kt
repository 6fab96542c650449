/*
 * Builds an OtherCompanyMemberContractorPaymentEarningMap from whatever __fields holds at build
 * time. No init block presets __typename, so a map built without setting it carries no type name
 * entry.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherCompanyMemberContractorPaymentEarningBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherCompanyMemberContractorPaymentEarningMap>(customScalarAdapters) {
  public override fun build(): OtherCompanyMemberContractorPaymentEarningMap = OtherCompanyMemberContractorPaymentEarningMap(__fields)
}
