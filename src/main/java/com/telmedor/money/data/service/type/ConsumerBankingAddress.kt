/*
 * Describes the ConsumerBankingAddress object type and creates builders for it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ConsumerBankingAddress {
  companion object : BuilderFactory<ConsumerBankingAddressBuilder> {
    /**
     * Built from its name alone, with no interfaces or other settings added.
     */
    val type: ObjectType = ObjectType.Builder("ConsumerBankingAddress").build()

    /**
     * Passes the adapters straight to a new builder.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingAddressBuilder = ConsumerBankingAddressBuilder(customScalarAdapters)
  }
}
