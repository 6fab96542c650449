package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * The insights feed card that appears if the user should link their debit card.
 */
class LinkDebitCardOnlyInsightCard {
  /**
   * The companion is the BuilderFactory, so the class name can serve as the factory.
   */
  companion object : BuilderFactory<LinkDebitCardOnlyInsightCardBuilder> {
    override
        fun newBuilder(customScalarAdapters: CustomScalarAdapters): LinkDebitCardOnlyInsightCardBuilder =
        LinkDebitCardOnlyInsightCardBuilder(customScalarAdapters)

    /**
     * Listing BaseInsightCard marks this type as implementing that interface.
     */
    val type: ObjectType = ObjectType.Builder("LinkDebitCardOnlyInsightCard").interfaces(
        listOf(BaseInsightCard.type)).build()
  }
}
