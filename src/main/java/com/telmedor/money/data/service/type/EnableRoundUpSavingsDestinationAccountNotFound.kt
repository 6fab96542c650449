/*
 * Registers the EnableRoundUpSavingsDestinationAccountNotFound object type, which implements
 * ConsumerBankingUserError, and creates builders for it through its companion factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EnableRoundUpSavingsDestinationAccountNotFound {
  @Suppress("NAME_SHADOWING")
  companion object : BuilderFactory<EnableRoundUpSavingsDestinationAccountNotFoundBuilder> {
    val type: ObjectType = ObjectType.Builder("EnableRoundUpSavingsDestinationAccountNotFound").interfaces(listOf(
        ConsumerBankingUserError.type,)).build()

    /**
     * Creates a builder whose init has already recorded the type name, so only message and
     * suggestion remain to be assigned.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EnableRoundUpSavingsDestinationAccountNotFoundBuilder =
        EnableRoundUpSavingsDestinationAccountNotFoundBuilder(customScalarAdapters)
  }
}
