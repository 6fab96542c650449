/*
 * Declares the PaymentData GraphQL union for Apollo, listing four member object types, and makes
 * its companion the builder factory for values of that union.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class PaymentData {
  companion object : BuilderFactory<OtherPaymentDataBuilder> {
    val type: UnionType = UnionType(
          "PaymentData",
          ContractorPay.type, ContractorPaymentGroup.type, InternationalContractorPaymentGroup.type, Payroll.type
        )

    /**
     * Returns OtherPaymentDataBuilder rather than a member-specific builder, because the concrete
     * member type is not known here.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherPaymentDataBuilder =
        OtherPaymentDataBuilder(customScalarAdapters)
  }
}
