/*
 * Anchors the ConsumerBankingExternalAccount schema type: its companion holds the type descriptor
 * and also serves as the factory for its builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ConsumerBankingExternalAccount {
  companion object : BuilderFactory<ConsumerBankingExternalAccountBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("ConsumerBankingExternalAccount").build()

    /**
     * Each call returns a new builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingExternalAccountBuilder = ConsumerBankingExternalAccountBuilder(customScalarAdapters)
  }
}
