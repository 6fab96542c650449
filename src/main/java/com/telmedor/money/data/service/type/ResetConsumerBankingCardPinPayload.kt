/*
 * Declares the ResetConsumerBankingCardPinPayload object type, and its companion acts as a
 * BuilderFactory, so callers can get a matching builder without naming the builder class.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ResetConsumerBankingCardPinPayload {
  companion object: BuilderFactory<ResetConsumerBankingCardPinPayloadBuilder> {
    /**
     * Built once, with only the type name set.
     */
    val type: ObjectType =
        ObjectType.Builder("ResetConsumerBankingCardPinPayload").build()

    /**
     * Returns a new builder on each call, so calls share no builder state.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ResetConsumerBankingCardPinPayloadBuilder =
        ResetConsumerBankingCardPinPayloadBuilder(customScalarAdapters)
  }
}
