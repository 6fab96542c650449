/*
 * Describes the selection tree for one page of pay item details. It walks from the employee to the
 * payItemDetails connection, which is filtered by the filter variable and paged by afterCursor and
 * pageSize. From there it reaches each node's fields and, for paychecks, a short pay summary.
 * Unlike the by-id query, the paycheck fields are written inline here instead of coming from a
 * shared fragment, so a change to one query's paycheck fields does not reach the other. The
 * connection returns its nodes directly, together with pageInfo holding endCursor and hasNextPage.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeePayItem
import com.telmedor.money.data.service.type.EmployeePayItemDetail
import com.telmedor.money.data.service.type.EmployeePayItemDetailConnection
import com.telmedor.money.data.service.type.EmployeePayItemDetailType
import com.telmedor.money.data.service.type.EmployeePayItemDetailVariant
import com.telmedor.money.data.service.type.EmployeePaycheckSplitDistribution
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.PageInfo
import com.telmedor.money.data.service.type.PayPeriod
import com.telmedor.money.data.service.type.USDollars

object EmployeePayItemDetailsQuerySelections {
  /**
   * The start and end dates of a pay period are both non-null whenever the period itself is
   * present.
   */
  private val __payPeriod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = ISO8601Date.type.notNull()
    ).build()
  )

  /**
   * Only checkAmount is read from the split distribution.
   */
  private val __paycheckSplitDistribution: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkAmount",
      type = USDollars.type.notNull()
    ).build()
  )

  /**
   * Paycheck summary in which id and payDate are non-null, while payPeriod and
   * paycheckSplitDistribution may each be null independently.
   */
  private val __onEmployeePaycheck: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "payDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "payPeriod",
      type = PayPeriod.type
    ).selections(__payPeriod)
    .build(),
    CompiledField.Builder(
      name = "paycheckSplitDistribution",
      type = EmployeePaycheckSplitDistribution.type
    ).selections(__paycheckSplitDistribution)
    .build()
  )

  /**
   * Selects __typename so that it can be matched against the EmployeePaycheck condition. Any other
   * item type yields only __typename.
   */
  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeePaycheck",
      possibleTypes = listOf("EmployeePaycheck")
    ).selections(__onEmployeePaycheck)
    .build()
  )

  /**
   * Holds the same scalar fields as the by-id detail query, all non-null, while item may be
   * absent.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = EmployeePayItemDetailType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "variant",
      type = EmployeePayItemDetailVariant.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "item",
      type = EmployeePayItem.type
    ).selections(__item)
    .build()
  )

  /**
   * endCursor is nullable and hasNextPage is non-null. Together with the afterCursor variable,
   * these fields carry the connection's paging state.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * nodes is a nullable list whose entries may also be null, and pageInfo is always present.
   */
  private val __payItemDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = EmployeePayItemDetail.type.list()
    ).selections(__nodes)
    .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo)
    .build()
  )

  /**
   * Three arguments are bound to variables: after to afterCursor, filter to filter, and first to
   * pageSize. Each distinct combination of values is a separate argument set on the same field, so
   * different filters or pages do not share a result.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "payItemDetails",
      type = EmployeePayItemDetailConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Employee.__payItemDetails_after).value(CompiledVariable("afterCursor")).build(),
      CompiledArgument.Builder(Employee.__payItemDetails_filter).value(CompiledVariable("filter")).build(),
      CompiledArgument.Builder(Employee.__payItemDetails_first).value(CompiledVariable("pageSize")).build()
    ))
    .selections(__payItemDetails)
    .build()
  )

  /**
   * The sole public list, declared last so that every nested list is already built when it is
   * created.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee)
    .build()
  )
}
