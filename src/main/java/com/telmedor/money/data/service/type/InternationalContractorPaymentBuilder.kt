/*
 * Builds an InternationalContractorPayment map; the builder declares no fields, so the typename
 * written in init is all this class itself puts into __fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class InternationalContractorPaymentBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InternationalContractorPaymentMap>(customScalarAdapters) {
  init {
    __typename = "InternationalContractorPayment"
  }

  override fun build(): InternationalContractorPaymentMap = InternationalContractorPaymentMap(__fields)
}
