/*
 * Collects card fields into a map and wraps that map as an uncategorized transactions card map.
 * Plain properties read and write the map under their own names, while enum and year properties go
 * through response adapters. The init block fixes the typename before any field is set.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.Month_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionCategoryName_ResponseAdapter

@DataBuilderDsl
class UncategorizedTransactionsInsightCardBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<UncategorizedTransactionsInsightCardMap>(customScalarAdapters) {
  /**
   * Reading a map-delegated property whose key was never set throws NoSuchElementException, even
   * when the property is nullable, as this one is.
   */
  var canDismiss: Boolean? by __fields

  var category: InsightCardCategory by BuilderProperty(InsightCardCategory_ResponseAdapter)

  var consumerBankingAccountId: String by __fields

  var cta: String? by __fields

  var href: String? by __fields

  var hrefExternal: Boolean by __fields

  var hrefOpensNewTab: Boolean by __fields

  var id: String by __fields

  var message: String? by __fields

  var month: Month by BuilderProperty(Month_ResponseAdapter)

  var spendingCategoryName: TransactionCategoryName by
      BuilderProperty(TransactionCategoryName_ResponseAdapter)

  var title: String? by __fields

  /**
   * Year goes through whatever adapter the passed customScalarAdapters holds for the FourDigitYear
   * scalar.
   */
  var year: Int by BuilderProperty(customScalarAdapters.responseAdapterFor(FourDigitYear.type))

  init {
    this.__typename = "UncategorizedTransactionsInsightCard"
  }

  override fun build(): UncategorizedTransactionsInsightCardMap =
      UncategorizedTransactionsInsightCardMap(__fields)
}
