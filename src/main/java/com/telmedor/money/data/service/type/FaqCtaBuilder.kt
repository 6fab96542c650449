/*
 * Gathers an FaqCta's label and url into the inherited field map, sets the type name at
 * construction, and wraps the map in FaqCtaMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class FaqCtaBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<FaqCtaMap>(customScalarAdapters = customScalarAdapters) {
  init {
    __typename = "FaqCta"
  }

  var label: String by __fields

  var url: String by __fields

  override fun build(): FaqCtaMap = FaqCtaMap(__fields)
}
