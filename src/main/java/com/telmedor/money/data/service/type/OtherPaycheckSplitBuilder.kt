/*
 * Accumulates field values through Apollo's data builder DSL; build wraps the inherited __fields
 * map in an OtherPaycheckSplitMap, which is typed as a PaycheckSplitMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherPaycheckSplitBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<OtherPaycheckSplitMap>(customScalarAdapters) {
  override fun build(): OtherPaycheckSplitMap = OtherPaycheckSplitMap(__fields)
}
