/*
 * Exposes the DailyHoursOfOperation schema type and a builder factory on the companion, plus a
 * scope extension that configures and builds a DailyHoursOfOperationMap in one call.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Never instantiated; all use goes through the companion.
 */
class DailyHoursOfOperation private constructor() {
  companion object : BuilderFactory<DailyHoursOfOperationBuilder> {
    val type: ObjectType = ObjectType.Builder("DailyHoursOfOperation").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): DailyHoursOfOperationBuilder
        = DailyHoursOfOperationBuilder(customScalarAdapters)
  }
}

fun BuilderScope.buildDailyHoursOfOperation(block: DailyHoursOfOperationBuilder.() -> Unit):
    DailyHoursOfOperationMap {
  // Scalar fields set in the block are converted with the scope's adapters.
  val builder = DailyHoursOfOperationBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
