/*
 * Exposes the UpdateUserPhoneNumbersPayload object type and a factory whose newBuilder returns a
 * payload builder using the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpdateUserPhoneNumbersPayload {
  companion object : BuilderFactory<UpdateUserPhoneNumbersPayloadBuilder> {
    val type: ObjectType =
       ObjectType.Builder("UpdateUserPhoneNumbersPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UpdateUserPhoneNumbersPayloadBuilder = UpdateUserPhoneNumbersPayloadBuilder(customScalarAdapters)
  }
}
