package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class OtherHomepageTodosBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<OtherHomepageTodosMap>(customScalarAdapters) {
  /**
   * No typed properties are declared here, so the map holds only base-builder entries.
   */
  override fun build(): OtherHomepageTodosMap = OtherHomepageTodosMap(`__fields`)
}
