/*
 * Holds a savings account as read from a GraphQL response; onGoalAccount carries the extra goal
 * fields and stays null unless the response adapter finds a GoalAccount object.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class SavingsAccountDetails(
  val __typename: String,
  val id: String,
  val availableBalance: Double?,
  val accountBalance: Double?,
  val onGoalAccount: OnGoalAccount?
) : Fragment.Data {
  data class OnGoalAccount(
    val reason: String?,
    val nickname: String,
    val targetAmount: Double?,
    val accountNumberLast4: String?,
    val routingNumber: String?,
    val accountNumber: String?
  )
}
