/*
 * Describes the RequestTestNotificationPayload object type, and its companion acts as the factory
 * that creates builders bound to given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RequestTestNotificationPayload {
  companion object : BuilderFactory<RequestTestNotificationPayloadBuilder> {
    /**
     * This name matches the __typename that the builder sets.
     */
    val type: ObjectType = ObjectType.Builder("RequestTestNotificationPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        RequestTestNotificationPayloadBuilder = RequestTestNotificationPayloadBuilder(customScalarAdapters)
  }
}
