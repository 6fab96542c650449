/*
 * Describes the selection tree for a query that reads the days left in the current month from the
 * banking program and, for one account picked by the debitAccountId variable, the spend and budget
 * of a category in a given month. The account branch goes deeper only when the returned __typename
 * is DebitAccount. Its spend object then asks for withBudgetForCategoryMonthYear with the
 * categoryName, month and year variables, and reuses the SpendAndBudgetFields fragment's
 * selections for the result. Lists are declared innermost first so each exists when its parent is
 * built, and __root is the only public entry.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.SpendAndBudgetFieldsSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Spend
import com.telmedor.money.data.service.type.SpendAndBudgetForMonthYear

@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "PropertyName",
  "EnumEntryName"
)
object SingleSpendBudgetForCategoryQuerySelections {
  private val __consumerBankingProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "daysRemainingInCurrentMonth",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * __typename is selected beside the fragment so the runtime can check it against possibleTypes.
   * The fields from SpendAndBudgetFieldsSelections apply only when the returned type is
   * SpendAndBudgetForMonthYear.
   */
  private val __withBudgetForCategoryMonthYear: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SpendAndBudgetForMonthYear",
      possibleTypes = listOf("SpendAndBudgetForMonthYear")
    ).selections(SpendAndBudgetFieldsSelections.__root).build()
  )

  /**
   * Each of the three arguments is bound to the operation variable of the same name, so their
   * values come from categoryName, month and year. The result field is nullable.
   */
  private val __spend: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "withBudgetForCategoryMonthYear",
      type = SpendAndBudgetForMonthYear.type
    ).arguments(listOf(
      CompiledArgument.Builder(Spend.__withBudgetForCategoryMonthYear_categoryName).value(CompiledVariable("categoryName")).build(),
      CompiledArgument.Builder(Spend.__withBudgetForCategoryMonthYear_month).value(CompiledVariable("month")).build(),
      CompiledArgument.Builder(Spend.__withBudgetForCategoryMonthYear_year).value(CompiledVariable("year")).build()
    )).selections(__withBudgetForCategoryMonthYear).build()
  )

  private val __onDebitAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spend",
      type = Spend.type.notNull()
    ).selections(__spend).build()
  )

  /**
   * Account may resolve to several types. The spend branch is read only for a DebitAccount, and
   * for any other __typename only __typename itself is kept.
   */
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

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingProgram",
      type = ConsumerBankingProgram.type.notNull()
    ).selections(__consumerBankingProgram).build(),
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build()
  )
}
