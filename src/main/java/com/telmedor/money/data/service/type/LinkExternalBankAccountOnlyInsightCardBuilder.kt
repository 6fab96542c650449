/*
 * Collects insight-card field values into the builder's __fields map and turns them into a
 * LinkExternalBankAccountOnlyInsightCardMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

@DataBuilderDsl
public class LinkExternalBankAccountOnlyInsightCardBuilder(customScalarAdapters: CustomScalarAdapters)
  : ObjectBuilder<LinkExternalBankAccountOnlyInsightCardMap>(customScalarAdapters) {
  public var id: String by __fields

  /**
   * Goes through BuilderProperty with InsightCardCategory_ResponseAdapter instead of plain map
   * delegation, so the value is converted by that adapter.
   */
  public var category: InsightCardCategory by
      BuilderProperty(InsightCardCategory_ResponseAdapter)

  public var title: String? by __fields

  public var message: String? by __fields

  public var cta: String? by __fields

  public var href: String? by __fields

  public var hrefOpensNewTab: Boolean by __fields

  public var hrefExternal: Boolean by __fields

  public var canDismiss: Boolean? by __fields

  init {
    // Sets __typename up front so every built map names its concrete type.
    __typename = "LinkExternalBankAccountOnlyInsightCard"
  }

  /**
   * Wraps __fields as gathered so far, so call this only after all properties are set.
   */
  public override fun build(): LinkExternalBankAccountOnlyInsightCardMap =
      LinkExternalBankAccountOnlyInsightCardMap(__fields)
}
