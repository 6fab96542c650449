/*
 * Supplies the ClockOutPayload object type and a factory for its builder; buildClockOutPayload
 * creates a builder, applies the caller's block to set fields, then builds the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectType

public class ClockOutPayload {
    public companion object : BuilderFactory<ClockOutPayloadBuilder> {
        public val type: ObjectType = ObjectType.Builder("ClockOutPayload").build()

        public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ClockOutPayloadBuilder =
            ClockOutPayloadBuilder(customScalarAdapters)
    }
}

/**
 * Needs a BuilderScope receiver, because the new builder takes that scope's customScalarAdapters.
 */
inline fun BuilderScope.buildClockOutPayload(block: ClockOutPayloadBuilder.() -> Unit): ClockOutPayloadMap =
    ClockOutPayloadBuilder(customScalarAdapters).apply(block).build()
