/*
 * Declares no properties of its own, so build wraps the inherited __fields map as
 * OtherCreateAndApproveMemberExpensePayloadMap with whatever entries __fields already holds.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherCreateAndApproveMemberExpensePayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherCreateAndApproveMemberExpensePayloadMap>(customScalarAdapters) {
  override fun build(): OtherCreateAndApproveMemberExpensePayloadMap =
      OtherCreateAndApproveMemberExpensePayloadMap(__fields)
}
