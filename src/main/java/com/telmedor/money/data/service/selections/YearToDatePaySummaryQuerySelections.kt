/*
 * Describes the selection tree for a year-to-date pay summary: a nullable employee, that
 * employee's nullable summary, and the summary's date range and items. The summary field takes one
 * argument whose value is bound to the operation variable ytdBreakdownType, so the value is
 * supplied with each request rather than fixed here. Nested lists come first because the object's
 * properties initialize in order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeePayDistributionType
import com.telmedor.money.data.service.type.EmployeeYearToDatePaySummary
import com.telmedor.money.data.service.type.EmployeeYearToDatePaySummaryItem
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.USDollars

public object YearToDatePaySummaryQuerySelections {
  /**
   * Every item field is non-null: a dollar amount, an integer percentage, a label and a
   * distribution type.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "percentage",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "distributionType",
      type = EmployeePayDistributionType.type.notNull()
    ).build()
  )

  /**
   * Non-null start and end dates plus a non-null list of non-null items; an empty items list still
   * satisfies this type.
   */
  private val __yearToDatePaySummary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = EmployeeYearToDatePaySummaryItem.type.notNull().list().notNull()
    ).selections(__items).build()
  )

  /**
   * Employee's argument definition names the argument, while CompiledVariable leaves its value to
   * ytdBreakdownType in the variables sent with the query.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "yearToDatePaySummary",
      type = EmployeeYearToDatePaySummary.type
    ).arguments(listOf(
      CompiledArgument.Builder(Employee.__yearToDatePaySummary_type).value(CompiledVariable("ytdBreakdownType")).build()
    )).selections(__yearToDatePaySummary).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee).build()
  )
}
