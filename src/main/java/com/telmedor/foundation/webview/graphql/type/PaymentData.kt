/*
 * Describes the PaymentData union, whose members are ContractorPaymentGroup,
 * InternationalContractorPaymentGroup and Payroll, and its BuilderFactory hands out an
 * OtherPaymentDataBuilder bound to the given adapters.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

public class PaymentData {
  public companion object : BuilderFactory<OtherPaymentDataBuilder> {
    public val type: UnionType = UnionType(
      "PaymentData", ContractorPaymentGroup.type, InternationalContractorPaymentGroup.type,
          Payroll.type)

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherPaymentDataBuilder = OtherPaymentDataBuilder(customScalarAdapters)
  }
}
