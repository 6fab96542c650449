/*
 * Describes the EnableRoundUpSavingsDebitAccountClosed GraphQL object type and supplies its data
 * builder through the companion, which implements BuilderFactory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EnableRoundUpSavingsDebitAccountClosed {
  companion object : BuilderFactory<EnableRoundUpSavingsDebitAccountClosedBuilder> {
    /**
     * Each call returns a fresh builder bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EnableRoundUpSavingsDebitAccountClosedBuilder =
        EnableRoundUpSavingsDebitAccountClosedBuilder(customScalarAdapters)

    /**
     * Records that this type implements ConsumerBankingUserError.
     */
    public val type: ObjectType =
        ObjectType.Builder("EnableRoundUpSavingsDebitAccountClosed").interfaces(listOf(ConsumerBankingUserError.type)).build()
  }
}
