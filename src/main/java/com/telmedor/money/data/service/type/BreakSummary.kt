/*
 * The companion is the BuilderFactory for BreakSummary. It hands out builders bound to the
 * supplied scalar adapters and exposes an ObjectType named BreakSummary.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class BreakSummary {
  companion object : BuilderFactory<BreakSummaryBuilder> {
    val type: ObjectType = ObjectType.Builder("BreakSummary").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BreakSummaryBuilder =
        BreakSummaryBuilder(customScalarAdapters)
  }
}
