/*
 * Describes, as a tree of compiled Apollo selections, the response shape of the cash reserve
 * withdrawal mutation. It has one root field that takes the operation's input variable and returns
 * an errors list and a success flag. Each nested list is declared before the list that uses it,
 * because object properties initialize from top to bottom.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ConsumerBankingErrorFieldsSelections
import com.telmedor.money.data.service.type.ConsumerBankingError
import com.telmedor.money.data.service.type.CreateCashReserveWithdrawalPayload
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation

object CreateWithdrawalMutationSelections {
  /**
   * __typename is selected next to the ConsumerBankingError fragment so the returned type can be
   * matched against the fragment's type condition. The fragment's fields come from the shared
   * ConsumerBankingErrorFieldsSelections, so editing that object changes this mutation too.
   */
  private val __errors = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingError",
      possibleTypes = listOf("ConsumerBankingError")
    ).selections(
      selections = ConsumerBankingErrorFieldsSelections.__root
    ).build()
  )

  /**
   * errors is a nullable list of non-null elements: the list itself may be absent, but no entry
   * may be null.
   */
  private val __createCashReserveWithdrawal = listOf(
    CompiledField.Builder(
      name = "errors", 
      type = ConsumerBankingError.type.notNull().list()
    ).selections(
      selections = __errors
    ).build(),
    CompiledField.Builder(
      name = "success", 
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The single argument is bound to the operation variable named input, so its value is supplied
   * when the mutation runs and is not fixed here. The payload field itself is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCashReserveWithdrawal", 
      type = CreateCashReserveWithdrawalPayload.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.__createCashReserveWithdrawal_input
        ).value(
          value = CompiledVariable(name = "input")
        ).build()
      )
    ).selections(
      selections = __createCashReserveWithdrawal
    ).build()
  )
}
