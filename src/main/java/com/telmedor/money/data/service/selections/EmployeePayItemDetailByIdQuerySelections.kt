/*
 * Describes the selection tree for fetching one pay item detail. It walks from the employee to the
 * payItemDetail chosen by the id and type variables, then to that detail's fields and its
 * polymorphic item. The item gets the PaycheckDetail fragment's fields only when its __typename is
 * EmployeePaycheck.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.PaycheckDetailSelections
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeePayItem
import com.telmedor.money.data.service.type.EmployeePayItemDetail
import com.telmedor.money.data.service.type.EmployeePayItemDetailType
import com.telmedor.money.data.service.type.EmployeePayItemDetailVariant
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.USDollars

object EmployeePayItemDetailByIdQuerySelections {
  /**
   * The item is polymorphic. For any __typename other than EmployeePaycheck only __typename is
   * read, so no paycheck fields appear for it.
   */
  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeePaycheck",
      possibleTypes = listOf("EmployeePaycheck")
    ).selections(PaycheckDetailSelections.__root)
    .build()
  )

  /**
   * Every scalar field of the detail is non-null, and only item may be absent.
   */
  private val __payItemDetail: List<CompiledSelection> = listOf(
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
   * payItemDetail takes both the id and the type variables. The same id paired with a different
   * type is a different argument set and so a separate result.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "payItemDetail",
      type = EmployeePayItemDetail.type
    ).arguments(listOf(
      CompiledArgument.Builder(Employee.__payItemDetail_id).value(CompiledVariable("id")).build(),
      CompiledArgument.Builder(Employee.__payItemDetail_type).value(CompiledVariable("type")).build()
    ))
    .selections(__payItemDetail)
    .build()
  )

  /**
   * The sole public list, rooted at the nullable employee field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee)
    .build()
  )
}
