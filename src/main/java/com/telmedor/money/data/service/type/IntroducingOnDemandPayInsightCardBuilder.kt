/*
 * Collects an insight card's fields in the inherited field map, then wraps that map in an
 * IntroducingOnDemandPayInsightCardMap on build. The init block sets __typename up front, so
 * callers only fill the data fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

@DataBuilderDsl
public class IntroducingOnDemandPayInsightCardBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<IntroducingOnDemandPayInsightCardMap>(customScalarAdapters) {
  public var id: String by __fields

  /**
   * Unlike the other properties, category is read and written through its response adapter rather
   * than stored directly.
   */
  public var category: InsightCardCategory by BuilderProperty(InsightCardCategory_ResponseAdapter)

  public var title: String? by __fields

  public var message: String? by __fields

  public var cta: String? by __fields

  public var href: String? by __fields

  public var hrefExternal: Boolean by __fields

  public var hrefOpensNewTab: Boolean by __fields

  public var canDismiss: Boolean? by __fields

  init {
    __typename = "IntroducingOnDemandPayInsightCard"
  }

  override fun build(): IntroducingOnDemandPayInsightCardMap = IntroducingOnDemandPayInsightCardMap(__fields)
}
