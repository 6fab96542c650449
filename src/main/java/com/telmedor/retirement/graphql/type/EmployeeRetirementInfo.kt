/*
 * Describes the EmployeeRetirementInfo object type and the two arguments of its balanceSummary
 * field, startDate and dataPoints. Each argument constant is named after the field and then the
 * argument, and is built from its name only.
 */
package com.telmedor.retirement.graphql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class EmployeeRetirementInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "EmployeeRetirementInfo").build()

    val __balanceSummary_startDate: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
        name = "startDate"
    ).build()

    val __balanceSummary_dataPoints: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
        name = "dataPoints"
    ).build()
  }
}
