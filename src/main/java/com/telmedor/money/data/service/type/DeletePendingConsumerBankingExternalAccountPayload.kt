/*
 * Holds the DeletePendingConsumerBankingExternalAccountPayload object type, built from its name
 * alone. The companion object also acts as the BuilderFactory, so the class itself can be passed
 * wherever a factory for its builder is expected.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class DeletePendingConsumerBankingExternalAccountPayload {
  companion object : BuilderFactory<DeletePendingConsumerBankingExternalAccountPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("DeletePendingConsumerBankingExternalAccountPayload").
        build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        DeletePendingConsumerBankingExternalAccountPayloadBuilder(customScalarAdapters)
  }
}
