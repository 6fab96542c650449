/*
 * Gives the LinkExternalBankAccountOnlyInsightCard schema type and a factory for its builder, so
 * card data can be built through Apollo's builder API with the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class LinkExternalBankAccountOnlyInsightCard {
  public companion object : BuilderFactory<LinkExternalBankAccountOnlyInsightCardBuilder> {
    /**
     * Declared as implementing BaseInsightCard.type, so this card can appear where that interface
     * is expected.
     */
    public val type: ObjectType = ObjectType.Builder("LinkExternalBankAccountOnlyInsightCard").interfaces(listOf(BaseInsightCard.type)).build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        LinkExternalBankAccountOnlyInsightCardBuilder =
        LinkExternalBankAccountOnlyInsightCardBuilder(customScalarAdapters)
  }
}
