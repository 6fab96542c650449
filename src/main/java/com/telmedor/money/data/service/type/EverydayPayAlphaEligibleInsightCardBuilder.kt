/*
 * Gathers one EverydayPayAlphaEligibleInsightCard's field values into the inherited __fields map
 * through delegated properties, then wraps that map in the result type when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

@DataBuilderDsl
class EverydayPayAlphaEligibleInsightCardBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<EverydayPayAlphaEligibleInsightCardMap>(customScalarAdapters) {
  var canDismiss: Boolean? by __fields

  /**
   * Unlike the other fields, category goes through InsightCardCategory_ResponseAdapter instead of
   * plain map delegation.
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
    // Sets the type name before the caller's block runs, so the block can still overwrite it.
    this.__typename = "EverydayPayAlphaEligibleInsightCard"
  }

  override fun build(): EverydayPayAlphaEligibleInsightCardMap = EverydayPayAlphaEligibleInsightCardMap(__fields)
}
