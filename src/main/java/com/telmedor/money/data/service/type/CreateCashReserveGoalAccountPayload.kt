/*
 * Declares the CreateCashReserveGoalAccountPayload object type and acts as the factory for its
 * builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CreateCashReserveGoalAccountPayload(
) {
  companion object : BuilderFactory<CreateCashReserveGoalAccountPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("CreateCashReserveGoalAccountPayload").build()

    /**
     * Each call returns a fresh builder that holds the passed scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CreateCashReserveGoalAccountPayloadBuilder =
        CreateCashReserveGoalAccountPayloadBuilder(
      customScalarAdapters)
  }
}
