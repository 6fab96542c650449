/*
 * Describes the selection tree of a variable-free query that reads savings amount options and the
 * consumer banking program's enrollment text for the Apollo runtime. savings is nullable and
 * carries a maximum per paycheck and a list of suggested amounts. consumerBankingProgram is
 * non-null and combines a shared fragment with two label strings.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.CashReserveProgramDetailSelections
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Savings

public object SavingsAmountEnrollmentQuerySelections {
  /**
   * suggestedSavingsAmounts is [Int!]!, a list of non-null ints that can be empty, while
   * maxSavingsPerPaycheck may be null.
   */
  private val __savings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maxSavingsPerPaycheck",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "suggestedSavingsAmounts",
      type = GraphQLInt.type.notNull().list().notNull()
    ).build()
  )

  /**
   * The fragment's type condition is ConsumerBankingProgram, so CashReserveProgramDetailSelections
   * is read whenever __typename equals that name. The two checkbox strings are selected directly
   * and are never null.
   */
  private val __consumerBankingProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingProgram",
      possibleTypes = listOf("ConsumerBankingProgram")
    ).selections(CashReserveProgramDetailSelections.__root).build(),
    CompiledField.Builder(
      name = "ecbsvCheckboxLabelText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ecbsvCheckboxSubtext",
      type = GraphQLString.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savings",
      type = Savings.type
    ).selections(__savings).build(),
    CompiledField.Builder(
      name = "consumerBankingProgram",
      type = ConsumerBankingProgram.type.notNull()
    ).selections(__consumerBankingProgram).build()
  )
}
