/*
 * Describes the selection tree for a monthly spending-insights query on one account, chosen by the
 * debitAccountId variable under consumerBankingCustomer. The account's fields come from two reused
 * fragments: TransactionFilterDates for any of RepaymentAccount, GoalAccount or DebitAccount, and
 * DebitSpendTotals only for DebitAccount. Lists are declared innermost first so each exists when
 * its parent is built.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.DebitSpendTotalsSelections
import com.telmedor.money.data.service.fragment.selections.TransactionFilterDatesSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLString

@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "PropertyName",
  "EnumEntryName"
)
object SpendingInsightsForMonthQuerySelections {
  /**
   * Reached only from the DebitAccount fragment in __account, so its own DebitAccount type check
   * always matches when it is evaluated.
   */
  private val __onDebitAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DebitAccount",
      possibleTypes = listOf("DebitAccount")
    ).selections(DebitSpendTotalsSelections.__root).build()
  )

  /**
   * For example, a GoalAccount response gets only the TransactionFilterDates fields. A
   * DebitAccount matches both fragments and gets those fields plus DebitSpendTotals. Any other
   * __typename keeps only __typename.
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Account",
      possibleTypes = listOf("RepaymentAccount", "GoalAccount", "DebitAccount")
    ).selections(TransactionFilterDatesSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "DebitAccount",
      possibleTypes = listOf("DebitAccount")
    ).selections(__onDebitAccount).build()
  )

  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__account_id).value(CompiledVariable("debitAccountId")).build()
    )).selections(__account).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build()
  )
}
