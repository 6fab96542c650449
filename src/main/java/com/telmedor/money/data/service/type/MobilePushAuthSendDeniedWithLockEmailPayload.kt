/*
 * Declares the GraphQL object type MobilePushAuthSendDeniedWithLockEmailPayload. Its companion
 * also acts as the factory for that type's builder, so Apollo data-builder code can make a payload
 * map from a scope's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MobilePushAuthSendDeniedWithLockEmailPayload {
  companion object : BuilderFactory<MobilePushAuthSendDeniedWithLockEmailPayloadBuilder> {
    val type: ObjectType =
        ObjectType.Builder("MobilePushAuthSendDeniedWithLockEmailPayload").build()

    /**
     * Each call returns a new builder with no fields set except its type name.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        MobilePushAuthSendDeniedWithLockEmailPayloadBuilder =
        MobilePushAuthSendDeniedWithLockEmailPayloadBuilder(customScalarAdapters)
  }
}
