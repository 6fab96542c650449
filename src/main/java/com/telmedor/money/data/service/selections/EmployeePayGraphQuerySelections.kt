/*
 * Describes, in Apollo's compiled selection form, the pay chart query. It walks from the employee
 * to the pay chart and then to one page of chart bars, returned as a connection of edges with
 * nodes plus page info. The page is chosen by the afterCursor and pageSize variables passed to
 * bars. Child lists come first so that each is initialised before the list that refers to it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.PageInfoFieldsSelections
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeePayChart
import com.telmedor.money.data.service.type.EmployeePayChartBar
import com.telmedor.money.data.service.type.EmployeePayChartBarConnection
import com.telmedor.money.data.service.type.EmployeePayChartBarEdge
import com.telmedor.money.data.service.type.FourDigitYear
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Month
import com.telmedor.money.data.service.type.PageInfo
import com.telmedor.money.data.service.type.USDollars

object EmployeePayGraphQuerySelections {
  /**
   * One chart bar, in which every field is non-null. filtersHighlightedOnFilterClick is typed
   * [String!]!, so it is always a list, possibly empty, with no null entries.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "month",
      type = Month.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "year",
      type = FourDigitYear.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "filterUsedOnBarClick",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "filtersHighlightedOnFilterClick",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Each edge wraps a node that may be null. No per-edge cursor is selected, so the page position
   * comes only from pageInfo.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = EmployeePayChartBar.type
    ).selections(__node)
    .build()
  )

  /**
   * Page info is read through the PageInfoFields fragment. Because pageInfo is typed PageInfo and
   * that fragment's only possible type is PageInfo, the fragment matches whenever pageInfo is
   * present.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf("PageInfo")
    ).selections(PageInfoFieldsSelections.__root)
    .build()
  )

  /**
   * edges is a nullable list whose entries may also be null, while pageInfo is always present.
   */
  private val __bars: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = EmployeePayChartBarEdge.type.list()
    ).selections(__edges)
    .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo)
    .build()
  )

  /**
   * bars binds after to afterCursor and first to pageSize. Because the cache keys the field by
   * these values, each distinct cursor and size pair is stored as a separate bars entry.
   */
  private val __payChart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bars",
      type = EmployeePayChartBarConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(EmployeePayChart.__bars_after).value(CompiledVariable("afterCursor")).build(),
      CompiledArgument.Builder(EmployeePayChart.__bars_first).value(CompiledVariable("pageSize")).build()
    ))
    .selections(__bars)
    .build()
  )

  /**
   * Only the employee id and the nullable payChart are selected, so a missing chart leaves the
   * employee with just its id.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "payChart",
      type = EmployeePayChart.type
    ).selections(__payChart)
    .build()
  )

  /**
   * The sole public list, with the nullable employee field as its only root.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee)
    .build()
  )
}
