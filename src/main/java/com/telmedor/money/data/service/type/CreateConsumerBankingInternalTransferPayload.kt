/*
 * Describes the CreateConsumerBankingInternalTransferPayload object type. Its companion acts as
 * the factory that hands out builders bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CreateConsumerBankingInternalTransferPayload {
  companion object :
      BuilderFactory<CreateConsumerBankingInternalTransferPayloadBuilder> {
    val type: ObjectType =
        ObjectType.Builder("CreateConsumerBankingInternalTransferPayload").build()

    /**
     * Each call creates a new builder, so no field state is shared between built payloads.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CreateConsumerBankingInternalTransferPayloadBuilder =
        CreateConsumerBankingInternalTransferPayloadBuilder(customScalarAdapters)
  }
}
