/*
 * Exposes the schema object type "DailyHoursOfOperation" and acts as the factory that creates its
 * builders with the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class DailyHoursOfOperation {
  companion object : BuilderFactory<DailyHoursOfOperationBuilder> {
    val type: ObjectType = ObjectType.Builder("DailyHoursOfOperation").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        DailyHoursOfOperationBuilder = DailyHoursOfOperationBuilder(customScalarAdapters)
  }
}
