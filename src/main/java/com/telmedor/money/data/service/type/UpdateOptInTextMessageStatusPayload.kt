/*
 * Names the UpdateOptInTextMessageStatusPayload object type and, through the BuilderFactory
 * contract, creates builders for its data bound to given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpdateOptInTextMessageStatusPayload {
  companion object : BuilderFactory<UpdateOptInTextMessageStatusPayloadBuilder> {
    /**
     * Created once when the companion object initializes and reused by all callers.
     */
    val type: ObjectType = ObjectType.Builder("UpdateOptInTextMessageStatusPayload").build()

    /**
     * Returns a new builder on each call, tied to the adapters given.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UpdateOptInTextMessageStatusPayloadBuilder =
        UpdateOptInTextMessageStatusPayloadBuilder(customScalarAdapters)
  }
}
