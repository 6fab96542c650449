/*
 * Describes the response of the cash reserve deposit mutation. __root passes the input variable to
 * createCashReserveDeposit and reads a required success flag. It also reads optional errors, whose
 * fields come from the shared ConsumerBankingErrorFieldsSelections fragment.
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
import com.telmedor.money.data.service.type.CreateCashReserveDepositPayload
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation

public object CreateDepositMutationSelections {
  /**
   * The ConsumerBankingError fragment's fields are read only when __typename equals
   * ConsumerBankingError.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingError",
      possibleTypes = listOf("ConsumerBankingError")
    ).selections(ConsumerBankingErrorFieldsSelections.__root).build()
  )

  /**
   * errors is [ConsumerBankingError!]: the list itself may be null, but every element present is
   * non-null. Check for a null list before iterating.
   */
  private val __createCashReserveDeposit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = ConsumerBankingError.type.notNull().list()
    ).selections(__errors).build()
  )

  /**
   * The payload type lacks notNull(), so the whole result can be null, separately from errors
   * being null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCashReserveDeposit",
      type = CreateCashReserveDepositPayload.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__createCashReserveDeposit_input)
          .value(CompiledVariable("input")).build()
      ))
      .selections(__createCashReserveDeposit).build()
  )
}
