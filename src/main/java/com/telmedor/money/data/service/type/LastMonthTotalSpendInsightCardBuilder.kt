/*
 * Collects a LastMonthTotalSpendInsightCard's values as mutable properties backed by the inherited
 * field map, and build then wraps that map as a LastMonthTotalSpendInsightCardMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.Month_ResponseAdapter

@DataBuilderDsl
class LastMonthTotalSpendInsightCardBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<LastMonthTotalSpendInsightCardMap>(customScalarAdapters) {
  init {
    // Set up front so every built map carries this concrete type name.
    __typename = "LastMonthTotalSpendInsightCard"
  }

  /**
   * Reading a __fields property that was never set throws NoSuchElementException.
   */
  var canDismiss: Boolean? by __fields

  /**
   * Stored through its response adapter rather than as the raw value.
   */
  var category: InsightCardCategory by BuilderProperty(InsightCardCategory_ResponseAdapter)

  var consumerBankingAccountId: String by __fields

  var cta: String? by __fields

  var href: String? by __fields

  var hrefExternal: Boolean by __fields

  var hrefOpensNewTab: Boolean by __fields

  var id: String by __fields

  var message: String? by __fields

  var month: Month by BuilderProperty(Month_ResponseAdapter)

  var title: String? by __fields

  /**
   * Uses whatever adapter the scalar adapters hold for FourDigitYear.
   */
  var year: Int by
      BuilderProperty<Int>(customScalarAdapters.responseAdapterFor<Int>(FourDigitYear.type))

  override fun build(): LastMonthTotalSpendInsightCardMap = LastMonthTotalSpendInsightCardMap(__fields)
}
