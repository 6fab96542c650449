/*
 * Declares the schema object type UnlockConsumerBankingCardPayload and acts as the factory that
 * creates its builder from supplied scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UnlockConsumerBankingCardPayload {
  companion object : BuilderFactory<UnlockConsumerBankingCardPayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder("UnlockConsumerBankingCardPayload").build()

    /**
     * Each call returns a new builder, so separate builds start from separate field maps.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UnlockConsumerBankingCardPayloadBuilder =
        UnlockConsumerBankingCardPayloadBuilder(customScalarAdapters)
  }
}
