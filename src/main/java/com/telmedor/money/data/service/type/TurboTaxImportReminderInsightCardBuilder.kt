/*
 * Gathers the fields of a TurboTaxImportReminderInsightCard into the inherited __fields map
 * through delegated properties, then turns that map into a TurboTaxImportReminderInsightCardMap
 * when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

@DataBuilderDsl
public class TurboTaxImportReminderInsightCardBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<TurboTaxImportReminderInsightCardMap>(customScalarAdapters) {
  /**
   * Non-null map-delegated properties such as this one throw NoSuchElementException if they are
   * read before being set.
   */
  public var id: String by __fields

  public var title: String? by __fields

  public var canDismiss: Boolean? by __fields

  public var cta: String? by __fields

  public var href: String? by __fields

  public var hrefExternal: Boolean by __fields

  public var hrefOpensNewTab: Boolean by __fields

  /**
   * The category adapter converts the enum before it is stored, unlike the plain __fields
   * properties.
   */
  public var category: InsightCardCategory by
      BuilderProperty(InsightCardCategory_ResponseAdapter)

  public var message: String? by __fields

  init {
    // Stamps the concrete type name so that the map can be told apart from other insight cards.
    __typename = "TurboTaxImportReminderInsightCard"
  }

  /**
   * Wraps whatever has been set in __fields so far.
   */
  override fun build(): TurboTaxImportReminderInsightCardMap =
      TurboTaxImportReminderInsightCardMap(__fields)
}
