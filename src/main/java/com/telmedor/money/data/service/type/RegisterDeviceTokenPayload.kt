/*
 * Holds the GraphQL object type descriptor for RegisterDeviceTokenPayload and a factory that
 * creates builders using the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RegisterDeviceTokenPayload {
  companion object : BuilderFactory<RegisterDeviceTokenPayloadBuilder> {
    /**
     * The descriptor lists no interfaces, unlike the error types that declare
     * ConsumerBankingUserError.
     */
    val type: ObjectType = ObjectType.Builder("RegisterDeviceTokenPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        RegisterDeviceTokenPayloadBuilder = RegisterDeviceTokenPayloadBuilder(customScalarAdapters)
  }
}
