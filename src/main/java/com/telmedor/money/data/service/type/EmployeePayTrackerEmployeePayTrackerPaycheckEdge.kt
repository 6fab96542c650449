/*
 * Gives paycheck edges two ways to get a builder. The companion, acting as a BuilderFactory, makes
 * one bound to the custom scalar adapters passed to it. The extension function instead takes its
 * adapters from a BuilderScope, applies the caller's block and returns the built edge map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class EmployeePayTrackerEmployeePayTrackerPaycheckEdge {
  public companion object : BuilderFactory<EmployeePayTrackerEmployeePayTrackerPaycheckEdgeBuilder> {
    /**
     * Created once along with the companion; the descriptor carries only the type name.
     */
    public val type: ObjectType = ObjectType.Builder("EmployeePayTrackerEmployeePayTrackerPaycheckEdge").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeePayTrackerEmployeePayTrackerPaycheckEdgeBuilder =
        EmployeePayTrackerEmployeePayTrackerPaycheckEdgeBuilder(customScalarAdapters)
  }
}

public inline fun BuilderScope.buildEmployeePayTrackerEmployeePayTrackerPaycheckEdge(block: EmployeePayTrackerEmployeePayTrackerPaycheckEdgeBuilder.() -> Unit): EmployeePayTrackerEmployeePayTrackerPaycheckEdgeMap =
    EmployeePayTrackerEmployeePayTrackerPaycheckEdgeBuilder(customScalarAdapters).apply(block).build()
