/*
 * Collects the fields of an OtherBaseInsightCardMap: each property reads and writes the inherited
 * __fields map under its own name, and build() wraps that map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

@DataBuilderDsl
public class OtherBaseInsightCardBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherBaseInsightCardMap>(customScalarAdapters) {
  public var canDismiss: Boolean? by __fields

  /**
   * Unlike the other properties, category goes through InsightCardCategory_ResponseAdapter on its
   * way into and out of the map.
   */
  public var category: InsightCardCategory by BuilderProperty(InsightCardCategory_ResponseAdapter)

  public var cta: String? by __fields

  public var href: String? by __fields

  public var hrefExternal: Boolean by __fields

  public var hrefOpensNewTab: Boolean by __fields

  /**
   * Reading id, or any map-delegated property, before assigning it throws, because Kotlin map
   * delegation fails on a missing key.
   */
  public var id: String by __fields

  public var message: String? by __fields

  public var title: String? by __fields

  override fun build(): OtherBaseInsightCardMap = OtherBaseInsightCardMap(__fields)
}
