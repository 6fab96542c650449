/*
 * Collects RoundUpSavingsLearnMoreInsightCard field values in the shared __fields map and wraps
 * that map in a RoundUpSavingsLearnMoreInsightCardMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

@DataBuilderDsl
class RoundUpSavingsLearnMoreInsightCardBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<RoundUpSavingsLearnMoreInsightCardMap>(customScalarAdapters) {
  var canDismiss: Boolean? by __fields

  /**
   * Unlike the other properties, category goes through InsightCardCategory_ResponseAdapter rather
   * than being kept directly in __fields.
   */
  var category: InsightCardCategory by BuilderProperty(InsightCardCategory_ResponseAdapter)

  var cta: String? by __fields

  var href: String? by __fields

  var hrefExternal: Boolean by __fields

  var hrefOpensNewTab: Boolean by __fields

  var id: String by __fields

  var message: String? by __fields

  var title: String? by __fields

  init {
    // Presets the type name so every built map carries its concrete type.
    this.__typename = "RoundUpSavingsLearnMoreInsightCard"
  }

  override fun build(): RoundUpSavingsLearnMoreInsightCardMap = RoundUpSavingsLearnMoreInsightCardMap(__fields = __fields)
}
