/*
 * Describes, as Apollo compiled selections, a query that reads three root fields: employee flags
 * for the tab bar, a members-perks flag, and the type of a scheduled modal. The modal lookup
 * passes a fixed location argument. The employee list is declared first so it is already
 * initialized when __root nests it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.Query
import com.telmedor.money.data.service.type.ScheduledModal
import com.telmedor.money.data.service.type.ScheduledModalType

object UserTabBarStatusQuerySelections {
  /**
   * Of the eight flags, only hasPayTab and hasWalletTab are nullable; the other six are always
   * true or false when an employee is present.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isVerified",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isMobileTimeTracker",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasMobileTimeOff",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasPayTab",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasWalletTab",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "benefitsNavEnabled",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasInternalBenefits",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasExpenseAppAccessCapability",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * type is non-null, so a returned modal always has a type.
   */
  private val __scheduledModal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = ScheduledModalType.type.notNull()
    ).build()
  )

  /**
   * The three root fields sit side by side, and only employee is nullable. scheduledModal gets its
   * location argument from the definition in Query.__scheduledModal_location, with the value fixed
   * to the literal "EMPLOYEE_BENEFITS" rather than a query variable. In the normalized cache, the
   * argument becomes part of the field key, so a lookup with another location would be stored
   * under a separate entry.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee).build(),
    CompiledField.Builder(
      name = "hasMembersPerks",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "scheduledModal",
      type = ScheduledModal.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__scheduledModal_location).value("EMPLOYEE_BENEFITS").build()
    )).selections(__scheduledModal).build()
  )
}
