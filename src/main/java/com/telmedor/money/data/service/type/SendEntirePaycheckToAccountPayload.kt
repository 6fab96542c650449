/*
 * Holds only a companion that names the SendEntirePaycheckToAccountPayload object type and, as its
 * BuilderFactory, creates builders tied to the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SendEntirePaycheckToAccountPayload {
  companion object : BuilderFactory<SendEntirePaycheckToAccountPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("SendEntirePaycheckToAccountPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): SendEntirePaycheckToAccountPayloadBuilder = SendEntirePaycheckToAccountPayloadBuilder(customScalarAdapters)
  }
}
