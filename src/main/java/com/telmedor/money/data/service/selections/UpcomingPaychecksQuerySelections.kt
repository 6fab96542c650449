/*
 * Describes a query that walks from employee to payTracker to paychecks to read one page of
 * upcoming paycheck data. The paychecks connection returns a total count, pageInfo.hasNextPage and
 * a non-null list of edges, and each edge's node is built from two paycheck fragments. The private
 * lists run from the deepest level up, because each parent's selections() needs its child already
 * built when the object initializes. __root is the only public list.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeePayTracker
import com.telmedor.money.data.service.type.EmployeePayTrackerEmployeePayTrackerPaycheckConnection
import com.telmedor.money.data.service.type.EmployeePayTrackerEmployeePayTrackerPaycheckEdge
import com.telmedor.money.data.service.type.EmployeePayTrackerPaycheck
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.PageInfo

internal object UpcomingPaychecksQuerySelections {
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull() 
    ).build()
  )

  /**
   * Both fragments share the EmployeePayTrackerPaycheck condition. When a node's __typename
   * matches, the fields from BaseInfo and PaymentInfo are combined into one node, so __typename
   * must stay for that match to work.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull() 
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeePayTrackerPaycheck",
      possibleTypes = listOf("EmployeePayTrackerPaycheck")
    ).selections(
        selections = com.telmedor.money.data.service.fragment.selections.EmployeePayTrackerPaycheckBaseInfoSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeePayTrackerPaycheck",
      possibleTypes = listOf("EmployeePayTrackerPaycheck")
    ).selections(
        selections = com.telmedor.money.data.service.fragment.selections.EmployeePayTrackerPaycheckPaymentInfoSelections.__root
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = EmployeePayTrackerPaycheck.type.notNull() 
    ).selections(__node).build()
  )

  /**
   * edges is a non-null list of non-null items, so an empty page arrives as an empty list and
   * never as null. count and pageInfo are required as well.
   */
  private val __paychecks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull() 
    ).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull() 
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = EmployeePayTrackerEmployeePayTrackerPaycheckEdge.type.notNull().list().notNull() 
    ).selections(__edges).build()
  )

  /**
   * first is the literal 10 rather than a variable, so each request asks for at most 10 paychecks.
   * When more exist, hasNextPage comes back true. Callers cannot change the page size without
   * editing this value.
   */
  private val __payTracker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paychecks",
      type = EmployeePayTrackerEmployeePayTrackerPaycheckConnection.type.notNull() 
    ).arguments(listOf(
      CompiledArgument.Builder(
        definition = EmployeePayTracker.__paychecks_first
      ).value(10)
      .build()
    )).selections(__paychecks).build()
  )

  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "payTracker",
      type = EmployeePayTracker.type 
    ).selections(__payTracker).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type 
    ).selections(__employee).build()
  )
}
