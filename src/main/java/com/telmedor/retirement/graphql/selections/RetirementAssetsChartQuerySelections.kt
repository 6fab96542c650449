/*
 * Describes, as a tree of Apollo compiled selections, which fields the retirement assets chart
 * query reads: employee, then retirementInfo, then balanceSummary, then historicalBalances, where
 * each entry gives a date plus value and costBasis amounts. Each private list holds the selections
 * for one nesting level and is passed into its parent field through selections(). Object
 * properties initialize in textual order, so a child list must be declared above the list that
 * uses it. Only __root is public, and it returns the employee-level list.
 */
package com.telmedor.retirement.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.retirement.graphql.type.Decimal
import com.telmedor.retirement.graphql.type.Employee
import com.telmedor.retirement.graphql.type.EmployeeRetirementInfo
import com.telmedor.retirement.graphql.type.ISO8601Date
import com.telmedor.retirement.graphql.type.Money
import com.telmedor.retirement.graphql.type.RetirementBalanceEntry
import com.telmedor.retirement.graphql.type.RetirementBalanceSummary

public object RetirementAssetsChartQuerySelections {
  private val valueSelections: List<CompiledSelection> = listOf(CompiledField.Builder("amount",
      Decimal.type.notNull()).build())

  private val costBasisSelections: List<CompiledSelection> = listOf(CompiledField.Builder("amount",
      Decimal.type.notNull()).build())

  /**
   * Each historical data point gives its date plus value and costBasis, both non-null Money
   * objects reduced to their non-null Decimal amount, and each with its own identical selection
   * list.
   */
  private val historicalBalancesSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      "date", ISO8601Date.type.notNull())
      .build(),
      CompiledField.Builder("value", Money.type.notNull())
      .selections(valueSelections)
      .build(),
      CompiledField.Builder("costBasis", Money.type.notNull())
      .selections(costBasisSelections)
      .build())

  /**
   * notNull() is applied before list(), so the field is a possibly null list whose elements are
   * non-null, the shape [RetirementBalanceEntry!].
   */
  private val balanceSummarySelections: List<CompiledSelection> =
      listOf(CompiledField.Builder("historicalBalances",
      RetirementBalanceEntry.type.notNull().list())
      .selections(historicalBalancesSelections)
      .build())

  /**
   * balanceSummary takes its dataPoints and startDate arguments from the operation variables of
   * the same names, so each request supplies them instead of the query fixing them. The field
   * itself is nullable.
   */
  private val retirementInfoSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      "balanceSummary", RetirementBalanceSummary.type)
      .arguments(listOf(CompiledArgument.Builder(EmployeeRetirementInfo.__balanceSummary_dataPoints)
      .value(CompiledVariable("dataPoints")).build(),
      CompiledArgument.Builder(EmployeeRetirementInfo.__balanceSummary_startDate)
      .value(CompiledVariable("startDate")).build()))
      .selections(balanceSummarySelections)
      .build())

  private val employeeSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder("retirementInfo", EmployeeRetirementInfo.type)
      .selections(retirementInfoSelections)
      .build())

  private val rootSelections: List<CompiledSelection> = listOf(CompiledField.Builder("employee",
      Employee.type)
      .selections(employeeSelections)
      .build())

  public val __root: List<CompiledSelection>
    get() = rootSelections
}
