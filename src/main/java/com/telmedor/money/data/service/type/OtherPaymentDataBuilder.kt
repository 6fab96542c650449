/*
 * Accumulates field values through Apollo's data builder DSL; build wraps the inherited __fields
 * map in an OtherPaymentDataMap, which is typed as a PaymentDataMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherPaymentDataBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<OtherPaymentDataMap>(customScalarAdapters) {
  override fun build(): OtherPaymentDataMap = OtherPaymentDataMap(__fields)
}
