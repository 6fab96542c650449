/*
 * Describes the selection set of a query with three nullable root fields: the employee, the
 * company and the company member. Chapter statuses are reached through employee and then
 * userRoleOnboarder. Their fields come from the shared ChapterStatusFieldsSelections.__root
 * through an inline fragment, so edits to that shared list change this query too. Each property
 * refers only to lists declared above it, because object properties initialize in order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ChapterStatusFieldsSelections
import com.telmedor.money.data.service.type.ChapterStatus
import com.telmedor.money.data.service.type.Company
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.UserRoleOnboarder

public object OnboardingChecklistQuerySelections {
  /**
   * __typename is read alongside the fragment so the runtime can check that each entry's type is
   * ChapterStatus before it applies the shared fields.
   */
  private val __chapterStatuses: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "__typename", type =
      GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(
      typeCondition = "ChapterStatus",
      possibleTypes = listOf("ChapterStatus")
      )
      .selections(ChapterStatusFieldsSelections.__root)
      .build())

  /**
   * The chapterStatuses argument is bound to the operation variable named type, so the list
   * returned depends on that variable. Both the list and its entries are non-null.
   */
  private val __userRoleOnboarder: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "chapterStatuses", type =
      ChapterStatus.type.notNull().list().notNull())
      .arguments(listOf(CompiledArgument.Builder(
      UserRoleOnboarder.__chapterStatuses_type)
      .value(CompiledVariable("type")).build())).selections(__chapterStatuses)
      .build())

  private val __employee: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "preferredFirstName", type =
      GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "userRoleOnboarder", type =
      UserRoleOnboarder.type).selections(__userRoleOnboarder)
      .build())

  private val __company: List<CompiledSelection> = listOf(CompiledField.Builder(name = "id",
      type = GraphQLID.type.notNull()).build(),
      CompiledField.Builder(name = "name", type =
      GraphQLString.type.notNull()).build())

  private val __member: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "requiresOnboardingReview", type =
      GraphQLBoolean.type.notNull()).build())

  /**
   * All three root fields are nullable, so any one of them can come back null without the others
   * failing.
   */
  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name = "employee",
      type = Employee.type).selections(__employee).build(),
      CompiledField.Builder(name = "company", type = Company.type).selections(__company)
      .build(), CompiledField.Builder(name = "member", type = CompanyMember.type)
      .selections(__member).build())
}
