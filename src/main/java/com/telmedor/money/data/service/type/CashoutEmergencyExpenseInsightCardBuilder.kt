/*
 * Collects the fields of one emergency expense insight card into the inherited __fields map, then
 * wraps that map in a CashoutEmergencyExpenseInsightCardMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

/**
* Emergency expense
*/
@DataBuilderDsl
class CashoutEmergencyExpenseInsightCardBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CashoutEmergencyExpenseInsightCardMap>(customScalarAdapters) {
  /**
   * Unlike the other fields, this one passes through InsightCardCategory_ResponseAdapter on set
   * and get instead of being stored in the map as is.
   */
  var category: InsightCardCategory by BuilderProperty(InsightCardCategory_ResponseAdapter)

  var canDismiss: Boolean? by __fields

  var id: String by __fields

  var title: String? by __fields

  var cta: String? by __fields

  var href: String? by __fields

  var hrefExternal: Boolean by __fields

  var hrefOpensNewTab: Boolean by __fields

  var message: String? by __fields

  init {
    // The type name is set when the builder is created, so every map it builds carries it.
    __typename = "CashoutEmergencyExpenseInsightCard"
  }

  override fun build(): CashoutEmergencyExpenseInsightCardMap =
      CashoutEmergencyExpenseInsightCardMap(
      __fields
  )
}
