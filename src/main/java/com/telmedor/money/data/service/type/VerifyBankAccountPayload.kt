/*
 * Exposes the GraphQL object type named VerifyBankAccountPayload and a factory that creates its
 * builder with the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class VerifyBankAccountPayload {
  companion object : BuilderFactory<VerifyBankAccountPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("VerifyBankAccountPayload").build()

    /**
     * Each call returns a fresh builder; nothing is cached between calls.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): VerifyBankAccountPayloadBuilder =
        VerifyBankAccountPayloadBuilder(customScalarAdapters)
  }
}
