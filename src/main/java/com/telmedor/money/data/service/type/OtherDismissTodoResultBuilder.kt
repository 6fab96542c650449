/*
 * Collects fields through Apollo's ObjectBuilder, and on build hands __fields to
 * OtherDismissTodoResultMap; customScalarAdapters is only passed to the superclass here.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherDismissTodoResultBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherDismissTodoResultMap>(customScalarAdapters) {
  override fun build(): OtherDismissTodoResultMap = OtherDismissTodoResultMap(__fields)
}
