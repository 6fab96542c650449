/*
 * Describes the HourlyPayPeriod GraphQL object type for building test data. Its companion exposes
 * the type descriptor and the definition of the timeTrackingSurface argument. As a BuilderFactory,
 * it creates HourlyPayPeriodBuilder instances bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class HourlyPayPeriod {
  public companion object : BuilderFactory<HourlyPayPeriodBuilder> {
    public val type: ObjectType = ObjectType.Builder("HourlyPayPeriod").build()

    public val __trackerTimesheetAbilities_timeTrackingSurface: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("timeTrackingSurface").build()

    /**
     * Each call returns a new builder, so field values are never shared between builders.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        HourlyPayPeriodBuilder = HourlyPayPeriodBuilder(customScalarAdapters)
  }
}
