/*
 * Gathers the insight card's field values and wraps them as a
 * LastMonthTopSpendCategoryInsightCardMap. Most properties delegate straight to the shared
 * __fields map, so each assignment is stored under the property's name. category and
 * spendingCategoryName go through BuilderProperty with their response adapters instead. build
 * wraps that same __fields, so set the properties before calling it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionCategoryName_ResponseAdapter

@DataBuilderDsl
class LastMonthTopSpendCategoryInsightCardBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<LastMonthTopSpendCategoryInsightCardMap>(customScalarAdapters) {
  /**
   * Each map-backed property gets its own alias of __fields so its var can delegate to the map;
   * reading a non-null property that was never set throws NoSuchElementException.
   */
  private val canDismissDelegate: MutableMap<String, Any?> = __fields

  /**
   * Unlike the map-backed fields, category is delegated through a BuilderProperty built on
   * InsightCardCategory_ResponseAdapter.
   */
  private val categoryDelegate: BuilderProperty<InsightCardCategory> =
      BuilderProperty(InsightCardCategory_ResponseAdapter)

  private val consumerBankingAccountIdDelegate: MutableMap<String, Any?> = __fields

  private val ctaDelegate: MutableMap<String, Any?> = __fields

  private val hrefDelegate: MutableMap<String, Any?> = __fields

  private val hrefExternalDelegate: MutableMap<String, Any?> = __fields

  private val hrefOpensNewTabDelegate: MutableMap<String, Any?> = __fields

  private val idDelegate: MutableMap<String, Any?> = __fields

  private val messageDelegate: MutableMap<String, Any?> = __fields

  private val spendingCategoryNameDelegate: BuilderProperty<TransactionCategoryName> =
      BuilderProperty(TransactionCategoryName_ResponseAdapter)

  private val titleDelegate: MutableMap<String, Any?> = __fields

  init {
    __typename = "LastMonthTopSpendCategoryInsightCard"
  }

  var canDismiss: Boolean? by canDismissDelegate

  var category: InsightCardCategory by categoryDelegate

  var consumerBankingAccountId: String by consumerBankingAccountIdDelegate

  var cta: String? by ctaDelegate

  var href: String? by hrefDelegate

  var hrefExternal: Boolean by hrefExternalDelegate

  var hrefOpensNewTab: Boolean by hrefOpensNewTabDelegate

  var id: String by idDelegate

  var message: String? by messageDelegate

  var spendingCategoryName: TransactionCategoryName by spendingCategoryNameDelegate

  var title: String? by titleDelegate

  override fun build(): LastMonthTopSpendCategoryInsightCardMap = LastMonthTopSpendCategoryInsightCardMap(__fields)
}
