/*
 * Declares the geofencing payload's object type and a companion factory for its builder. The
 * extension function offers the same construction as a block on BuilderScope, taking the adapters
 * from the scope.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Automatically generated type
 */
public class SetGeofencingEnabledForTrackerPayload {
  public companion object : BuilderFactory<SetGeofencingEnabledForTrackerPayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder("SetGeofencingEnabledForTrackerPayload").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        SetGeofencingEnabledForTrackerPayloadBuilder = SetGeofencingEnabledForTrackerPayloadBuilder(customScalarAdapters)
  }
}

public inline fun BuilderScope.buildSetGeofencingEnabledForTrackerPayload(block:
    SetGeofencingEnabledForTrackerPayloadBuilder.() -> Unit): SetGeofencingEnabledForTrackerPayloadMap {
  // The adapters come from the enclosing scope, not from the caller.
  val builder = SetGeofencingEnabledForTrackerPayloadBuilder(this.customScalarAdapters)
  // Must run before build so that the block's assignments reach the returned map.
  block(builder)
  return builder.build()
}
