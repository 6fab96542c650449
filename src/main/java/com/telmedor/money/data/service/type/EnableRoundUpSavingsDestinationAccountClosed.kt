/*
 * Describes the EnableRoundUpSavingsDestinationAccountClosed GraphQL object type and acts as the
 * factory for its builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EnableRoundUpSavingsDestinationAccountClosed {
  @Suppress("NAME_SHADOWING")
  companion object : BuilderFactory<EnableRoundUpSavingsDestinationAccountClosedBuilder> {
    /**
     * Declares ConsumerBankingUserError as the only interface this object type implements.
     */
    val type: ObjectType = ObjectType.Builder("EnableRoundUpSavingsDestinationAccountClosed").interfaces(listOf(
        ConsumerBankingUserError.type,)).build()

    /**
     * Each call returns a new builder that uses the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EnableRoundUpSavingsDestinationAccountClosedBuilder =
        EnableRoundUpSavingsDestinationAccountClosedBuilder(customScalarAdapters)
  }
}
