/*
 * Describes the selection tree of the referral data query: the employee's spending referral
 * program with its URLs, reward amounts, annual limit and the deposit and qualification window a
 * referee must meet. No arguments or variables are involved, so the tree is the same for every
 * request. Only the employee and spendingReferralProgram levels may be null; every field beneath
 * them is declared non-null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.SpendingReferralProgram
import com.telmedor.money.data.service.type.SpendingReferralProgramRewardEligibilityCriteria
import com.telmedor.money.data.service.type.USDollars

object ReferralDataQuerySelections {
  /**
   * Both criteria are non-null, and so is the object holding them, so any program present in a
   * response must supply the deposit amount and the window length in days.
   */
  private val __rewardEligibilityCriteria: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "refereeDirectDepositAmount",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "qualificationWindowDays",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Dollar amounts use the USDollars scalar while the annual limit is a plain GraphQL Int.
   */
  private val __spendingReferralProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "referralUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refereeRewardDollarAmount",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "referrerRewardDollarAmount",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "referrerAnnualLimit",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "legalTermsUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rewardEligibilityCriteria",
      type = SpendingReferralProgramRewardEligibilityCriteria.type.notNull()
    ).selections(
      selections = __rewardEligibilityCriteria
    ).build()
  )

  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spendingReferralProgram",
      type = SpendingReferralProgram.type
    ).selections(
      selections = __spendingReferralProgram
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(
      selections = __employee
    ).build()
  )
}
