/*
 * Collects fields through Apollo's ObjectBuilder, and on build hands __fields to
 * OtherDismissTodosResultMap; customScalarAdapters is only passed to the superclass here.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherDismissTodosResultBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherDismissTodosResultMap>(customScalarAdapters) {
  override fun build(): OtherDismissTodosResultMap = OtherDismissTodosResultMap(__fields)
}
