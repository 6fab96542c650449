/*
 * Builds a NoMoreWaitingForPaydayWithoutSpendingAccountCard map with the same nine properties as
 * the plain payday card builder. Each assignment lands in the inherited __fields map, and build()
 * wraps that map in NoMoreWaitingForPaydayWithoutSpendingAccountCardMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

@DataBuilderDsl
class NoMoreWaitingForPaydayWithoutSpendingAccountCardBuilder public constructor(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<NoMoreWaitingForPaydayWithoutSpendingAccountCardMap>(customScalarAdapters) {
  /**
   * These delegates are all the same __fields map, and a property's name is its key. So
   * hrefExternal = false stores "hrefExternal" -> false, and reading a key that was never set
   * throws NoSuchElementException.
   */
  private val canDismissDelegate: MutableMap<String, Any?> = __fields

  /**
   * Unlike the others, category is held through BuilderProperty with the category response
   * adapter.
   */
  private val categoryDelegate: BuilderProperty<InsightCardCategory> =
      BuilderProperty(InsightCardCategory_ResponseAdapter)

  private val ctaDelegate: MutableMap<String, Any?> = __fields

  private val hrefDelegate: MutableMap<String, Any?> = __fields

  private val hrefExternalDelegate: MutableMap<String, Any?> = __fields

  private val hrefOpensNewTabDelegate: MutableMap<String, Any?> = __fields

  private val idDelegate: MutableMap<String, Any?> = __fields

  private val messageDelegate: MutableMap<String, Any?> = __fields

  private val titleDelegate: MutableMap<String, Any?> = __fields

  var canDismiss: Boolean? by canDismissDelegate

  var category: InsightCardCategory by categoryDelegate

  var cta: String? by ctaDelegate

  var href: String? by hrefDelegate

  var hrefExternal: Boolean by hrefExternalDelegate

  var hrefOpensNewTab: Boolean by hrefOpensNewTabDelegate

  var id: String by idDelegate

  var message: String? by messageDelegate

  var title: String? by titleDelegate

  /**
   * Writing __typename at construction makes the built map name this concrete type, which keeps it
   * distinct from the plain payday card.
   */
  init {
    __typename = "NoMoreWaitingForPaydayWithoutSpendingAccountCard"
  }

  public override fun build(): NoMoreWaitingForPaydayWithoutSpendingAccountCardMap =
      NoMoreWaitingForPaydayWithoutSpendingAccountCardMap(__fields)
}
