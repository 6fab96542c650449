/*
 * Collects field values for a ClockInClockOutWithoutSpendingAccountInsightCard in the inherited
 * __fields map, then wraps that same map in a ClockInClockOutWithoutSpendingAccountInsightCardMap
 * when build is called. Most properties read and write __fields under their own names, while
 * category passes through an adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

@DataBuilderDsl
public class ClockInClockOutWithoutSpendingAccountInsightCardBuilder(customScalarAdapters:
    CustomScalarAdapters) : ObjectBuilder<ClockInClockOutWithoutSpendingAccountInsightCardMap>(customScalarAdapters)
    {
  public var canDismiss: Boolean? by __fields

  /**
   * Stored through InsightCardCategory_ResponseAdapter instead of directly, so the map holds the
   * adapter's form of the enum.
   */
  public var category: InsightCardCategory by BuilderProperty(InsightCardCategory_ResponseAdapter)

  public var cta: String? by __fields

  public var href: String? by __fields

  public var hrefExternal: Boolean by __fields

  public var hrefOpensNewTab: Boolean by __fields

  /**
   * A non-null map-delegated property such as id throws NoSuchElementException if it is read
   * before being set.
   */
  public var id: String by __fields

  public var message: String? by __fields

  public var title: String? by __fields

  init {
    // Set at construction, so the built map has its concrete type name without the caller
    // assigning it.
    __typename = "ClockInClockOutWithoutSpendingAccountInsightCard"
  }

  override fun build(): ClockInClockOutWithoutSpendingAccountInsightCardMap =
      ClockInClockOutWithoutSpendingAccountInsightCardMap(__fields)
}
