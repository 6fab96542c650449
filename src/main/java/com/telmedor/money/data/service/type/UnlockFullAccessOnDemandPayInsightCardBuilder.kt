/*
 * Test-data builder for the unlock-full-access insight card. Each property reads and writes the
 * shared `__fields` map inherited from `ObjectBuilder`, and `build` wraps that same map in the
 * card map type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

@DataBuilderDsl
public class UnlockFullAccessOnDemandPayInsightCardBuilder(customScalarAdapters: CustomScalarAdapters)
    :
        ObjectBuilder<UnlockFullAccessOnDemandPayInsightCardMap>(customScalarAdapters) {
  public var canDismiss: Boolean? by __fields

  /**
   * Unlike the other properties, `category` goes through the enum's response adapter rather than
   * straight into `__fields`.
   */
  public var category: InsightCardCategory by BuilderProperty(InsightCardCategory_ResponseAdapter)

  public var cta: String? by __fields

  public var href: String? by __fields

  public var hrefExternal: Boolean by __fields

  public var hrefOpensNewTab: Boolean by __fields

  public var id: String by __fields

  public var message: String? by __fields

  public var title: String? by __fields

  init {
    // Set once here so every map built from this builder carries the card's type name.
    __typename = "UnlockFullAccessOnDemandPayInsightCard"
  }

  public override fun build(): UnlockFullAccessOnDemandPayInsightCardMap =
      UnlockFullAccessOnDemandPayInsightCardMap(
          __fields = __fields
      )
}
