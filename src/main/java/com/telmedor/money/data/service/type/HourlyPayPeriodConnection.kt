/*
 * Holds the HourlyPayPeriodConnection type descriptor. As a BuilderFactory, it creates
 * HourlyPayPeriodConnectionBuilder instances for the given scalar adapters, in the same way that
 * HourlyPayPeriod supplies its own builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class HourlyPayPeriodConnection {
  public companion object : BuilderFactory<HourlyPayPeriodConnectionBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("HourlyPayPeriodConnection").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        HourlyPayPeriodConnectionBuilder = HourlyPayPeriodConnectionBuilder(customScalarAdapters)
  }
}
