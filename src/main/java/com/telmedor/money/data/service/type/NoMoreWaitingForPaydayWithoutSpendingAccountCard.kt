/*
 * Declares the GraphQL object type NoMoreWaitingForPaydayWithoutSpendingAccountCard and acts as
 * the factory that creates its data builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class NoMoreWaitingForPaydayWithoutSpendingAccountCard {
  companion object : BuilderFactory<NoMoreWaitingForPaydayWithoutSpendingAccountCardBuilder> {
    /**
     * Listing BaseInsightCard.type among the interfaces records that this object type implements
     * that interface.
     */
    val type: ObjectType = ObjectType.Builder("NoMoreWaitingForPaydayWithoutSpendingAccountCard").interfaces(listOf(
        BaseInsightCard.type)).build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        NoMoreWaitingForPaydayWithoutSpendingAccountCardBuilder(customScalarAdapters)
  }
}
