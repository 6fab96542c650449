/*
 * Builds an InternationalContractorPaymentGroup map: init records the typename in __fields, no
 * other fields are declared, and build wraps the collected fields in the group map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class InternationalContractorPaymentGroupBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InternationalContractorPaymentGroupMap>(customScalarAdapters) {
  init {
    __typename = "InternationalContractorPaymentGroup"
  }

  override fun build(): InternationalContractorPaymentGroupMap =
    InternationalContractorPaymentGroupMap(__fields)
}
