/*
 * Collects the fields of a LinkExternalBankAccountOrDebitCardInsightCard into the builder's shared
 * field map and wraps that map as the card's map type. The typename is fixed at construction, so
 * the caller's block only sets data fields before build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

@DataBuilderDsl
class LinkExternalBankAccountOrDebitCardInsightCardBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<LinkExternalBankAccountOrDebitCardInsightCardMap>(customScalarAdapters) {
  var canDismiss: Boolean? by __fields

  /**
   * Unlike the other fields, category is stored through InsightCardCategory_ResponseAdapter rather
   * than put into the map directly.
   */
  var category: InsightCardCategory by BuilderProperty(InsightCardCategory_ResponseAdapter)

  var cta: String? by __fields

  var href: String? by __fields

  var hrefExternal: Boolean by __fields

  var hrefOpensNewTab: Boolean by __fields

  var id: String by __fields

  var message: String? by __fields

  var title: String? by __fields

  init {
    // Set in init so every built map carries its typename without the caller supplying it.
    __typename = "LinkExternalBankAccountOrDebitCardInsightCard"
  }

  override fun build(): LinkExternalBankAccountOrDebitCardInsightCardMap =
      LinkExternalBankAccountOrDebitCardInsightCardMap(__fields)
}
