/*
 * Describes the query behind round-up savings: the program-wide safeguard amount, the customer's
 * goal accounts that can receive round-ups, and the current round-up settings and totals.
 * Selection runs from the two root fields in __root down to account, status and amount leaves.
 * Both account lists reuse the shared internal-account fragment, guarded by __typename. Properties
 * are declared leaves first because the object initializes them in order, and a list used before
 * its declaration would still be null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.InternalAccountFieldsSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.GoalAccount
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.RoundUpSavings
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatus
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType
import com.telmedor.money.data.service.type.USDollars

object RoundUpSavingsCustomerInfoQuerySelections {
  /**
   * The safeguard amount is non-null, as is its parent field, so this value is always present in a
   * parsed response.
   */
  private val __consumerBankingProgramSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "roundUpSavingsSafeguardAmount",
      type = USDollars.type.notNull()
    ).build()
  )

  /**
   * The fragment's type condition is the Account interface. Its fields apply only when __typename
   * is RepaymentAccount, GoalAccount or DebitAccount, so any other account type yields just the
   * typename.
   */
  private val __accountsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Account",
      possibleTypes = listOf("RepaymentAccount", "GoalAccount", "DebitAccount")
    ).selections(
      selections = InternalAccountFieldsSelections.__root
    ).build()
  )

  /**
   * Holds the same selections as the accounts list, so the destination account parses into the
   * same account fields as each available destination.
   */
  private val __roundUpDestinationAccountSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Account",
      possibleTypes = listOf("RepaymentAccount", "GoalAccount", "DebitAccount")
    ).selections(
      selections = InternalAccountFieldsSelections.__root
    ).build()
  )

  /**
   * Both status fields are nullable, so a status can carry a type with no pause reason.
   */
  private val __statusSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pauseReason",
      type = RoundUpSavingsPausedType.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = RoundUpSavingsStatusType.type
    ).build()
  )

  /**
   * The destination account, status and both totals are each nullable, so any of them may be
   * missing while the others are still parsed.
   */
  private val __roundUpSavingsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "roundUpDestinationAccount",
      type = GoalAccount.type
    ).selections(
      selections = __roundUpDestinationAccountSelections
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = RoundUpSavingsStatus.type
    ).selections(
      selections = __statusSelections
    ).build(),
    CompiledField.Builder(
      name = "totalLifetimeRoundUps",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "totalRoundUpsForCurrentMonth",
      type = USDollars.type
    ).build()
  )

  /**
   * accounts is requested under the alias availableDestinations with the literal type
   * GOAL_ACCOUNT. The response key therefore differs from the schema field name, and the filter is
   * fixed rather than a variable.
   */
  private val __consumerBankingCustomerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accounts",
      type = Account.type.notNull().list().notNull()
    ).alias("availableDestinations").arguments(
      listOf(
        CompiledArgument.Builder(
          ConsumerBankingCustomer.__accounts_type
        ).value(
          "GOAL_ACCOUNT"
        ).build()
      )
    ).selections(
      selections = __accountsSelections
    ).build(),
    CompiledField.Builder(
      name = "roundUpSavings",
      type = RoundUpSavings.type
    ).selections(
      selections = __roundUpSavingsSelections
    ).build()
  )

  /**
   * consumerBankingProgram is non-null while consumerBankingCustomer may be null, so the safeguard
   * amount can arrive without any customer data.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingProgram",
      type = ConsumerBankingProgram.type.notNull()
    ).selections(
      selections = __consumerBankingProgramSelections
    ).build(),
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(
      selections = __consumerBankingCustomerSelections
    ).build()
  )
}
