/*
 * Ties JobHoursBreakdown to its data builder: the companion, as builder factory, hands out a
 * JobHoursBreakdownBuilder bound to given scalar adapters and holds the object type, declared by
 * name only.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class JobHoursBreakdown {
  companion object : BuilderFactory<JobHoursBreakdownBuilder> {
    override
        fun newBuilder(customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.type.JobHoursBreakdownBuilder =
        com.telmedor.money.data.service.type.JobHoursBreakdownBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("JobHoursBreakdown")
      .build()
  }
}
