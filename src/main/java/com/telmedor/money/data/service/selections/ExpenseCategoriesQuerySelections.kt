/*
 * Describes the member expense-category query as nested Apollo selections: a nullable member, its
 * id and capability list, then its non-null expenses object holding categories, each with an
 * optional rates connection of rate nodes. The tree is assembled bottom-up, from rate node fields
 * to __root, because object properties initialise in declaration order and each level embeds a
 * list defined above it. No fragments or arguments are used, so the selected shape does not vary
 * with response types or variables.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.CompanyMemberCapability
import com.telmedor.money.data.service.type.CompanyMemberExpenses
import com.telmedor.money.data.service.type.ExpenseCategory
import com.telmedor.money.data.service.type.ExpenseCategoryExpenseCategoryRateConnection
import com.telmedor.money.data.service.type.ExpenseCategoryRate
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString

object ExpenseCategoriesQuerySelections {
  /**
   * rateBaseKind and both amount fields are typed as strings, so these values arrive as text
   * rather than numbers.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rateBaseKind",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rateBaseAmount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rateConversionAmount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * nodes is a non-null list of non-null rates, so a connection that is present yields at least an
   * empty list, never null.
   */
  private val __rates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = ExpenseCategoryRate.type.notNull().list().notNull()
    ).selections(__nodes).build()
  )

  /**
   * rates lacks notNull, so a category can arrive without a connection at all; the id, name and
   * both flags are always present.
   */
  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isDefaultCategory",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isDisabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rates",
      type = ExpenseCategoryExpenseCategoryRateConnection.type
    ).selections(__rates).build()
  )

  private val __expenses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categories",
      type = ExpenseCategory.type.notNull().list().notNull()
    ).selections(__categories).build()
  )

  /**
   * capabilities has no sub-selection, so its elements are leaf values; expenses is non-null, so a
   * returned member always includes a categories list.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "capabilities",
      type = CompanyMemberCapability.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "expenses",
      type = CompanyMemberExpenses.type.notNull()
    ).selections(__expenses).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = CompanyMember.type
    ).selections(__member).build()
  )
}
