/*
 * Supplies the HourlyPayPeriodEdge type descriptor. As a BuilderFactory, it creates
 * HourlyPayPeriodEdgeBuilder instances bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class HourlyPayPeriodEdge {
  public companion object : BuilderFactory<HourlyPayPeriodEdgeBuilder> {
    public val type: ObjectType = ObjectType.Builder("HourlyPayPeriodEdge").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): HourlyPayPeriodEdgeBuilder =
        HourlyPayPeriodEdgeBuilder(customScalarAdapters)
  }
}
