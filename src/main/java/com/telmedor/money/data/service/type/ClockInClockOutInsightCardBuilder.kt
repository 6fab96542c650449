/*
 * Collects the fields of a ClockInClockOutInsightCard into a shared field map. It then wraps that
 * map as the result object.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

@DataBuilderDsl
class ClockInClockOutInsightCardBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ClockInClockOutInsightCardMap>(customScalarAdapters) {
  init {
    // The type name is preset at construction, so every built map carries it without the caller
    // setting it.
    __typename = "ClockInClockOutInsightCard"
  }

  var canDismiss: Boolean? by __fields

  /**
   * Unlike the other properties, category is stored through the InsightCardCategory response
   * adapter rather than placed directly in the field map.
   */
  var category: InsightCardCategory by BuilderProperty(InsightCardCategory_ResponseAdapter)

  var cta: String? by __fields

  var href: String? by __fields

  var hrefExternal: Boolean by __fields

  var hrefOpensNewTab: Boolean by __fields

  var id: String by __fields

  var message: String? by __fields

  var title: String? by __fields

  /**
   * Wraps the current field map, so any field set before this call appears in the result.
   */
  override fun build(): ClockInClockOutInsightCardMap = ClockInClockOutInsightCardMap(__fields)
}
