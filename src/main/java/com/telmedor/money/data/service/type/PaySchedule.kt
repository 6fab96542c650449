/*
 * Exposes the PaySchedule object type and two ways to get a PayScheduleBuilder. The companion, as
 * a BuilderFactory, makes one from adapters passed in. buildPaySchedule makes one from the scope's
 * adapters, applies the block and returns the built PayScheduleMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PaySchedule {
  companion object : BuilderFactory<PayScheduleBuilder> {
    val type: ObjectType = ObjectType.Builder("PaySchedule").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PayScheduleBuilder =
        PayScheduleBuilder(customScalarAdapters)
  }
}

inline fun BuilderScope.buildPaySchedule(block: PayScheduleBuilder.() -> Unit): PayScheduleMap {
  return PayScheduleBuilder(customScalarAdapters).also {
    block(it)
  }.build()
}
