/*
 * Describes a query with no variables that reads the employee, that employee's taxOptimization and
 * its aprilUser, each nested list attached to its parent field with selections(). Employee,
 * taxOptimization and aprilUser are all nullable, so the chain may stop at any level, but an
 * object that is present must carry its non-null id.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.AprilUser
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeeTaxOptimization
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString

public object AprilLaunchParametersQuerySelections {
  /**
   * When aprilUser is present, id, userId and referralId must all be present; a missing referralId
   * is a parse error rather than null.
   */
  private val __aprilUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "referralId",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  private val __taxOptimization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "aprilUser",
      type = AprilUser.type
    ).selections(__aprilUser).build(),
  )

  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "taxOptimization",
      type = EmployeeTaxOptimization.type
    ).selections(__taxOptimization).build(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee).build(),
  )
}
