/*
 * Declares the push notification preference payload's object type and a companion factory that
 * returns a new builder bound to the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Automatically generated type
 */
public class SetPushNotificationsPreferencePayload {
  public companion object : BuilderFactory<SetPushNotificationsPreferencePayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder("SetPushNotificationsPreferencePayload").build()

    /**
     * Each call constructs a fresh builder, so fields set on one builder do not appear in another.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        SetPushNotificationsPreferencePayloadBuilder = SetPushNotificationsPreferencePayloadBuilder(customScalarAdapters)
  }
}
