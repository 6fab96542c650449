/*
 * Describes, as Apollo compiled selections, a query that reads the current user's id and the roles
 * that user can switch to. For each role it reads the role's company. The lists are nested from
 * company up to __root and must stay declared in that order, because each list refers to the one
 * above it while the object initializes.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CompanySwitch
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.SwitchableRole
import com.telmedor.money.data.service.type.User
import com.telmedor.money.data.service.type.UserRoleType

object UserRolesQuerySelections {
  /**
   * All three company fields are non-null, so every switchable role carries a company ID, a name
   * and a URL slug.
   */
  private val __company: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tradeOrLegalName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "urlSlug",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * role and roleId are nullable, so an entry can name a company without saying which role it
   * grants. company itself is non-null and nests __company.
   */
  private val __switchableRoles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "role",
      type = UserRoleType.type
    ).build(),
    CompiledField.Builder(
      name = "roleId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "company",
      type = CompanySwitch.type.notNull()
    ).selections(__company).build()
  )

  /**
   * The type reads as [SwitchableRole!]!: neither the list nor any entry may be null. A user with
   * no switchable roles therefore gets an empty list, not null.
   */
  private val __currentUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "switchableRoles",
      type = SwitchableRole.type.notNull().list().notNull()
    ).selections(__switchableRoles).build()
  )

  /**
   * currentUser is nullable, so the user's id and roles are present only when the response
   * includes a current user.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentUser",
      type = User.type
    ).selections(__currentUser).build()
  )
}
