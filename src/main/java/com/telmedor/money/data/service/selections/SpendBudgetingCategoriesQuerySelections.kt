/*
 * Describes the selection tree for a query that gathers what is needed to set a budget for one
 * category. From the account chosen by debitAccountId it takes the current budget amount for the
 * category and last month's spend text. From the banking program it takes a category-specific
 * question, the maximum budget and the error text for exceeding it. The categoryName variable
 * feeds three separate arguments, on currentBudgetForCategory, spendForPreviousMonth and
 * budgetSettingQuestion, so all parts refer to the same category. Account fields are read only
 * when the returned __typename is DebitAccount. Lists are built innermost first, and __root
 * exposes the two top-level fields.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.Budget
import com.telmedor.money.data.service.type.BudgetSettingQuestion
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.DebitAccount
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.HistoricalSpendText
import com.telmedor.money.data.service.type.Spend
import com.telmedor.money.data.service.type.USDollars

@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "PropertyName",
  "EnumEntryName"
)
object SpendBudgetingCategoriesQuerySelections {
  /**
   * Only the amount is selected. Both it and the enclosing Budget are nullable, so either may come
   * back null.
   */
  private val __currentBudgetForCategory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amountInDollars",
      type = USDollars.type
    ).build()
  )

  private val __spendForPreviousMonth: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayText",
      type = GraphQLString.type
    ).build()
  )

  /**
   * spendForPreviousMonth takes the async variable besides categoryName. The HistoricalSpendText
   * result and its displayText are both nullable.
   */
  private val __spend: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spendForPreviousMonth",
      type = HistoricalSpendText.type
    ).arguments(listOf(
      CompiledArgument.Builder(Spend.__spendForPreviousMonth_async).value(CompiledVariable("async")).build(),
      CompiledArgument.Builder(Spend.__spendForPreviousMonth_categoryName).value(CompiledVariable("categoryName")).build()
    )).selections(__spendForPreviousMonth).build()
  )

  /**
   * Applied only inside the DebitAccount fragment of __account. spend is non-null, while
   * currentBudgetForCategory may be null.
   */
  private val __onDebitAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentBudgetForCategory",
      type = Budget.type
    ).arguments(listOf(
      CompiledArgument.Builder(DebitAccount.__currentBudgetForCategory_categoryName).value(CompiledVariable("categoryName")).build()
    )).selections(__currentBudgetForCategory).build(),
    CompiledField.Builder(
      name = "spend",
      type = Spend.type.notNull()
    ).selections(__spend).build()
  )

  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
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

  private val __budgetSettingQuestion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actionText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "suggestionText",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * budgetSettingQuestion is non-null with three non-null text fields. maxBudgetAmount is a
   * non-null GraphQLInt, while the current budget in __currentBudgetForCategory uses the USDollars
   * scalar.
   */
  private val __consumerBankingProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "budgetSettingQuestion",
      type = BudgetSettingQuestion.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingProgram.__budgetSettingQuestion_categoryName).value(CompiledVariable("categoryName")).build()
    )).selections(__budgetSettingQuestion).build(),
    CompiledField.Builder(
      name = "maxBudgetAmount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "overMaxBudgetErrorMessage",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The customer is nullable and the program is not, so a missing customer leaves the program
   * fields still present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build(),
    CompiledField.Builder(
      name = "consumerBankingProgram",
      type = ConsumerBankingProgram.type.notNull()
    ).selections(__consumerBankingProgram).build()
  )
}
