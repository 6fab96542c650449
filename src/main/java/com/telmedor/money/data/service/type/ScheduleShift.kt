/*
 * Names the ScheduleShift GraphQL object type. Its companion serves as the BuilderFactory, and
 * each newBuilder call returns a fresh ScheduleShiftBuilder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ScheduleShift {
  companion object : BuilderFactory<ScheduleShiftBuilder> {
    val type: ObjectType = ObjectType.Builder("ScheduleShift").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ScheduleShiftBuilder
        = ScheduleShiftBuilder(customScalarAdapters)
  }
}
