/*
 * Describes the shape of the tax filing availability query as a tree of compiled selections. The
 * tree is a nullable employee object carrying three nullable boolean eligibility flags, and Apollo
 * walks it from __root down.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean

public object TaxFilingAvailabilityQuerySelections {
  /**
   * This list is declared before __root because object properties initialize in textual order; if
   * it were placed after, __root would capture null here.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isEligibleForAprilFiling",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isEligibleForTurboTax",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "canPromoteW2Filing",
      type = GraphQLBoolean.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    )
    .selections(__employee)
    .build()
  )
}
