/*
 * Selects two independent root fields in one query: employee.isPaidByCheck and
 * savings.onboardingStatus.spendingOnboardingApplication.tosAccepted. Both roots are nullable, and
 * spendingOnboardingApplication is nullable as well. onboardingStatus and both booleans are
 * non-null. Child lists sit above their parents because object properties initialize in
 * declaration order and each parent stores a reference to its child list.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.OnboardingStatus
import com.telmedor.money.data.service.type.Savings
import com.telmedor.money.data.service.type.SpendingOnboardingApplication

object FpStatusQuerySelections {
  private val employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isPaidByCheck",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val spendingOnboardingApplication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tosAccepted",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val onboardingStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spendingOnboardingApplication",
      type = SpendingOnboardingApplication.type
    ).selections(
      selections = spendingOnboardingApplication
    ).build()
  )

  private val savings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onboardingStatus",
      type = OnboardingStatus.type.notNull()
    ).selections(
      selections = onboardingStatus
    ).build()
  )

  /**
   * Two sibling root fields share this list, so one operation requests both, and either may come
   * back null independently of the other.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(
      selections = employee
    ).build(),
    CompiledField.Builder(
      name = "savings",
      type = Savings.type
    ).selections(
      selections = savings
    ).build()
  )
}
