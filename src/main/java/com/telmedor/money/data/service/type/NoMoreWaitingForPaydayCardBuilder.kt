/*
 * Fills a NoMoreWaitingForPaydayCard through properties that read and write the inherited __fields
 * map, then hands that map to NoMoreWaitingForPaydayCardMap in build(). The typename is set in
 * init, so it is already present before any property is assigned.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

@DataBuilderDsl
class NoMoreWaitingForPaydayCardBuilder public constructor(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<NoMoreWaitingForPaydayCardMap>(customScalarAdapters) {
  /**
   * Every plain delegate here is the same __fields map, so each property is stored under its own
   * name: setting id = "a1" puts "id" -> "a1", and reading a property that was never set throws
   * NoSuchElementException.
   */
  private val canDismissDelegate: MutableMap<String, Any?> = __fields

  /**
   * Only category goes through BuilderProperty with the category response adapter instead of a
   * direct map entry.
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

  init {
    __typename = "NoMoreWaitingForPaydayCard"
  }

  public override fun build(): NoMoreWaitingForPaydayCardMap = NoMoreWaitingForPaydayCardMap(__fields)
}
