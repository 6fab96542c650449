package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter

/**
 * DSL Builder usable with lambda constructors
 * The insights feed card that appears if the user should link their debit card.
 */
@DataBuilderDsl
class LinkDebitCardOnlyInsightCardBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<LinkDebitCardOnlyInsightCardMap>(customScalarAdapters) {
  /**
   * Runs before the caller's block, so __typename is present even if the block sets nothing. The
   * string must match the companion's ObjectType name.
   */
  init {
    __typename = "LinkDebitCardOnlyInsightCard"
  }

  /**
   * Can this card be dismissed? True if dismissal of this card card is turned on.
   */
  var canDismiss: Boolean? by __fields

  /**
   * The kind of card this is.
   */
  var category: InsightCardCategory by BuilderProperty(InsightCardCategory_ResponseAdapter)

  /**
   * The text for the call-to-action button on the card.
   */
  var cta: String? by __fields

  /**
   * The url that the card links to.
   */
  var href: String? by __fields

  /**
   * True if the card link is external to the app.
   */
  var hrefExternal: Boolean by __fields

  /**
   * True if the card link opens in a new tab.
   */
  var hrefOpensNewTab: Boolean by __fields

  /**
   * The ID of the insights card.
   */
  var id: String by __fields

  /**
   * The message for the insights feed card.
   */
  var message: String? by __fields

  /**
   * The title text for the insights feed card.
   */
  var title: String? by __fields

  /**
   * Wraps only the fields that were assigned. Non-null properties such as id, hrefExternal,
   * hrefOpensNewTab and category are not checked here. category is stored through its response
   * adapter rather than as the raw enum.
   */
  override fun build(): LinkDebitCardOnlyInsightCardMap =
      LinkDebitCardOnlyInsightCardMap(__fields)
}
