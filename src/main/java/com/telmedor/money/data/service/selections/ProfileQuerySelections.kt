/*
 * Lists the fields a smaller profile query reads: the employee's title, preferred full name, id
 * and role id, plus the current user's email, second-factor phone and switchable roles. The nested
 * private lists are attached to __root through selections(). They are declared before the lists
 * that use them because the object's properties initialize in order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.SwitchableRole
import com.telmedor.money.data.service.type.User
import com.telmedor.money.data.service.type.UserRole
import com.telmedor.money.data.service.type.UserRoleType

public object ProfileQuerySelections {
  /**
   * Only the role id is selected here; the management query's role set also pulls the company.
   */
  private val __userRole: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "preferredFullName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userRole",
      type = UserRole.type
    ).selections(
      selections = __userRole
    ).build()
  )

  private val __switchableRoles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "role",
      type = UserRoleType.type
    ).build()
  )

  /**
   * switchableRoles and its items are non-null, so a user with no roles gets an empty list rather
   * than null.
   */
  private val __currentUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "secondFactorMobile",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "switchableRoles",
      type = SwitchableRole.type.notNull().list().notNull()
    ).selections(
      selections = __switchableRoles
    ).build()
  )

  /**
   * Both top-level fields are nullable and parsed independently, so either can be null while the
   * other is filled.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(
      selections = __employee
    ).build(),
    CompiledField.Builder(
      name = "currentUser",
      type = User.type
    ).selections(
      selections = __currentUser
    ).build()
  )
}
