/*
 * The companion creates the phone number payload builder from the given scalar adapters and holds
 * the type's GraphQL descriptor.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpdateEmployeePhoneNumberPayload {
  companion object : BuilderFactory<UpdateEmployeePhoneNumberPayloadBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UpdateEmployeePhoneNumberPayloadBuilder =
        UpdateEmployeePhoneNumberPayloadBuilder(customScalarAdapters)

    /**
     * The descriptor is built from the type name alone, with no other builder options set.
     */
    val type: ObjectType = ObjectType.Builder("UpdateEmployeePhoneNumberPayload").build()
  }
}
