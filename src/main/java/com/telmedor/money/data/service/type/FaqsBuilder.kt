/*
 * Builds a map-backed Faqs object for Apollo data builders: property assignments write into the
 * inherited field map, and build wraps that map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class FaqsBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<FaqsMap>(customScalarAdapters) {
  init {
    // Runs before any field is set, so every built map is tagged "Faqs".
    __typename = "Faqs"
  }

  public var items: List<FaqMap>? by __fields

  override fun build(): FaqsMap = FaqsMap(__fields)
}
