/*
 * Describes, as nested lists of compiled fields, the query that fetches the current user and the
 * roles that user can switch into. Selection runs from __root to currentUser, then to each
 * switchable role, then to that role's company. Each list is built only from lists declared above
 * it.
 */
package com.telmedor.foundation.auth.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.foundation.auth.graphql.type.CompanySwitch
import com.telmedor.foundation.auth.graphql.type.GraphQLID
import com.telmedor.foundation.auth.graphql.type.GraphQLString
import com.telmedor.foundation.auth.graphql.type.SwitchableRole
import com.telmedor.foundation.auth.graphql.type.User
import com.telmedor.foundation.auth.graphql.type.UserRoleType

object UserRolesQuerySelections {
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
   * Only id and company are non-null here, so role and roleId can come back null and code reading
   * them must allow for that.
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
   * The switchableRoles list and its entries are all non-null, so an empty list is valid but a
   * null entry is not.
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
   * currentUser is nullable, so a response can carry no user and then none of the nested fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentUser",
      type = User.type
    ).selections(__currentUser).build()
  )
}
