/*
 * Declares the payload object type and lets data builders start from it: the companion acts as a
 * BuilderFactory, so newBuilder returns a fresh builder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class UpsertSkippedRestBreaksAcknowledgementPayload {
  public companion object : BuilderFactory<UpsertSkippedRestBreaksAcknowledgementPayloadBuilder> {
    /**
     * A type descriptor built from the schema typename alone.
     */
    public val type: ObjectType = ObjectType.Builder("UpsertSkippedRestBreaksAcknowledgementPayload").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UpsertSkippedRestBreaksAcknowledgementPayloadBuilder =
        UpsertSkippedRestBreaksAcknowledgementPayloadBuilder(customScalarAdapters)
  }
}
