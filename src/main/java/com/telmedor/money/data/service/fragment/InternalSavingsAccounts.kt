/*
 * Holds the parsed goal-account list as immutable data: each entry keeps its GraphQL type name,
 * and the goal-account fields only when that type matched.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class InternalSavingsAccounts(
  val goalAccounts: List<GoalAccount>
) : Fragment.Data {
  data class GoalAccount(
    val __typename: String,
    val onGoalAccount: OnGoalAccount?
  )

  data class OnGoalAccount(
    val id: String,
    val priority: Int?,
    val nickname: String,
    val reason: String?,
    val targetAmount: Double?,
    val availableBalance: Double?,
    val accountNumberLast4: String?
  )
}
