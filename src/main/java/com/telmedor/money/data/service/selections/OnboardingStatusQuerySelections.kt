/*
 * Describes a query that reads a single value, the employee's onboarding status, through employee
 * and then userRoleOnboarder.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.OnboardingStatusType
import com.telmedor.money.data.service.type.UserRoleOnboarder

public object OnboardingStatusQuerySelections {
  /**
   * The status is non-null, so whenever userRoleOnboarder is present it has a status. Both
   * employee and userRoleOnboarder are nullable, so absence shows up as null at either level.
   */
  private val __userRoleOnboarder: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "onboardingStatus", type =
      OnboardingStatusType.type.notNull()).build())

  private val __employee: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "userRoleOnboarder", type =
      UserRoleOnboarder.type).selections(__userRoleOnboarder).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name = "employee",
      type = Employee.type).selections(__employee).build())
}
