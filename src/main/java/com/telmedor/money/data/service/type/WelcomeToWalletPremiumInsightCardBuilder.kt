package com.telmedor.money.data.service.type

@com.apollographql.apollo.api.DataBuilderDsl
class WelcomeToWalletPremiumInsightCardBuilder(customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters) : com.apollographql.apollo.api.ObjectBuilder<WelcomeToWalletPremiumInsightCardMap>(customScalarAdapters){
  /**
   * __typename is set before the block runs, so every built map carries it even if no field is
   * assigned.
   */
  init {
    __typename = "WelcomeToWalletPremiumInsightCard"
  }

  /**
   * Nullable, so leaving it unassigned is allowed.
   */
  public var canDismiss: kotlin.Boolean? by __fields

  /**
   * The card category
   */
  public var category: com.telmedor.money.data.service.type.InsightCardCategory by com.apollographql.apollo.api.BuilderProperty(com.telmedor.money.data.service.type.adapter.InsightCardCategory_ResponseAdapter)

  /**
   * The call-to-action text for the card
   */
  public var cta: kotlin.String? by __fields

  /**
   * The URL that this optionally links to
   */
  public var href: kotlin.String? by __fields

  /**
   * Whether the link is external
   */
  public var hrefExternal: kotlin.Boolean by __fields

  /**
   * Whether the link opens in a new tab
   */
  public var hrefOpensNewTab: kotlin.Boolean by __fields

  /**
   * A unique identifier for the card
   */
  public var id: kotlin.String by __fields

  /**
   * The message text for the card
   */
  public var message: kotlin.String? by __fields

  public var title: kotlin.String? by __fields

  /**
   * Hands the collected fields straight to the map; required fields such as id are not checked
   * here.
   */
  override fun build(): WelcomeToWalletPremiumInsightCardMap {
    return WelcomeToWalletPremiumInsightCardMap(__fields)
  }
}
