/*
 * Describes a query with two sibling root fields, member and employee, read in one round trip. It
 * fetches the member's onboarding-review flag and the employee's onboarding status through
 * userRoleOnboarder.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.OnboardingStatusType
import com.telmedor.money.data.service.type.UserRoleOnboarder

object RoleOnboarderQuerySelections {
  private val __memberSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requiresOnboardingReview",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __userRoleOnboarderSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onboardingStatus",
      type = OnboardingStatusType.type.notNull()
    ).build()
  )

  /**
   * userRoleOnboarder is nullable, but when it is present its onboardingStatus is always set.
   */
  private val __employeeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userRoleOnboarder",
      type = UserRoleOnboarder.type
    ).selections(
      selections = __userRoleOnboarderSelections
    ).build()
  )

  /**
   * Both root fields are nullable and independent, so one can be null while the other still
   * carries data.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = CompanyMember.type
    ).selections(
      selections = __memberSelections
    ).build(),
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(
      selections = __employeeSelections
    ).build()
  )
}
