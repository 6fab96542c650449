/*
 * Defines the field tree for a query of an employee's recent pay item details: pay-schedule
 * summary fields plus one page of pay item detail nodes. The payItemDetails field takes its
 * argument from the operation variable pageSize, so the same tree serves any page length. Each
 * node may carry an item whose paycheck fields are read through a type-conditioned fragment. Child
 * lists are declared before the parents that include them because the object's properties
 * initialize in order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Date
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
import com.telmedor.money.data.service.type.USDollars

public object RecentPayItemDetailsQuerySelections {
  /**
   * Read only when the paycheck's paycheckSplitDistribution is returned, since that parent field
   * is nullable; amountReceived itself must be present.
   */
  private val __paycheckSplitDistribution: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amountReceived",
      type = USDollars.type.notNull()
    ).build()
  )

  /**
   * Applies only to items whose __typename is EmployeePaycheck. For those, id, payDate and
   * paycheckDocumentDownloadUrl must be present, while isTerminationPayroll and
   * paycheckSplitDistribution may be null.
   */
  private val __onEmployeePaycheck: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isTerminationPayroll",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "payDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paycheckDocumentDownloadUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paycheckSplitDistribution",
      type = EmployeePaycheckSplitDistribution.type
    ).selections(
      selections = __paycheckSplitDistribution
    ).build()
  )

  /**
   * item is typed as EmployeePayItem, but the fragment lists only EmployeePaycheck as a possible
   * type. For any other concrete type, the parsed item carries just __typename.
   */
  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeePaycheck",
      possibleTypes = listOf("EmployeePaycheck")
    ).selections(
      selections = __onEmployeePaycheck
    ).build()
  )

  /**
   * Every scalar on a node is non-null; only item may be null.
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
    ).selections(
      selections = __item
    ).build()
  )

  /**
   * nodes is a nullable list of nullable elements, so readers must handle both a missing list and
   * null entries within it.
   */
  private val __payItemDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = EmployeePayItemDetail.type.list()
    ).selections(
      selections = __nodes
    ).build()
  )

  /**
   * nextPayDay, nextPayDayDetailText and monthToDateEarnedPay may be null, while payItemDetails
   * must be present. Its argument is built from Employee.__payItemDetails_first, and its value is
   * bound to the variable pageSize rather than a literal. With pageSize set to 5, the request
   * sends 5 for that argument.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isPaidByCheck",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextPayDay",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "nextPayDayDetailText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "monthToDateEarnedPay",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "payItemDetails",
      type = EmployeePayItemDetailConnection.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Employee.__payItemDetails_first).value(CompiledVariable("pageSize")).build()
      )
    ).selections(
      selections = __payItemDetails
    ).build()
  )

  /**
   * employee is nullable, so a response without an employee yields null here, and none of the pay
   * data nested below it is read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(
      selections = __employee
    ).build()
  )
}
