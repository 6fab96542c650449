/*
 * Declares the LinkExternalBankAccountOrDebitCardInsightCard object type and a BuilderFactory
 * whose newBuilder returns a builder carrying the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class LinkExternalBankAccountOrDebitCardInsightCard {
  public companion object : BuilderFactory<LinkExternalBankAccountOrDebitCardInsightCardBuilder> {
    /**
     * Lists BaseInsightCard.type as its interface, matching the other insight card types.
     */
    public val type: ObjectType = ObjectType.Builder("LinkExternalBankAccountOrDebitCardInsightCard").interfaces(listOf(BaseInsightCard.type)).build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        LinkExternalBankAccountOrDebitCardInsightCardBuilder =
        LinkExternalBankAccountOrDebitCardInsightCardBuilder(customScalarAdapters)
  }
}
