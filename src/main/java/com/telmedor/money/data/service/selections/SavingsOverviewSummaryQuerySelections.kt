/*
 * Describes the response shape of a summary query. It reads one account's balances, its goal
 * details when the account is a goal account, and the employee's preferred name. The account is
 * looked up with the goalId variable under consumerBankingCustomer, and __root joins customer and
 * employee as the two top-level fields.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.USDollars

object SavingsOverviewSummaryQuerySelections {
  /**
   * These fields are read only inside the GoalAccount fragment below. nickname is required there,
   * while reason and targetAmount may be null.
   */
  private val __onGoalAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "targetAmount",
      type = USDollars.type
    ).build()
  )

  /**
   * __typename decides the case. When __typename is GoalAccount, the result holds both balances
   * plus reason, nickname and targetAmount. For any other type it holds only the two balances.
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "availableBalance",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "accountBalance",
      type = USDollars.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GoalAccount",
      possibleTypes = listOf("GoalAccount")
    ).selections(__onGoalAccount).build()
  )

  /**
   * The customer selects its required id and the account looked up by goalId. It requests no
   * __typename and no fragments.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__account_id).value(CompiledVariable("goalId")).build()
    )).selections(__account).build()
  )

  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "preferredFullName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Kotlin initializes object properties in textual order, so this list comes after the private
   * lists it reads.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build(),
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee).build()
  )
}
