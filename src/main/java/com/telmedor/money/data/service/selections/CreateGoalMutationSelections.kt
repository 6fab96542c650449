/*
 * Describes, as Apollo compiled selections, which fields the createCashReserveGoalAccount mutation
 * requests. The lists build from the inside out: __errors feeds the errors field, which feeds the
 * root field that takes the input variable.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.BankingBridgeErrorFieldsSelections
import com.telmedor.money.data.service.type.BankingBridgeError
import com.telmedor.money.data.service.type.CreateCashReserveGoalAccountPayload
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation

public object CreateGoalMutationSelections {
  /**
   * Fields read on each error element; __typename is requested so the BankingBridgeError fragment,
   * whose fields come from BankingBridgeErrorFieldsSelections, applies only when the element's
   * concrete type has that name.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BankingBridgeError",
      possibleTypes = listOf("BankingBridgeError")
    ).selections(
      selections = BankingBridgeErrorFieldsSelections.__root
    ).build()
  )

  /**
   * Declared before __root because the object's initializers run top to bottom. The errors list
   * may be null but holds no null entries, and no other payload field is selected.
   */
  private val __createCashReserveGoalAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type =
          BankingBridgeError.type.notNull().list()
    ).selections(__errors).build()
  )

  /**
   * The input argument is bound to the operation variable named input rather than a literal, so
   * its value is resolved on each call.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCashReserveGoalAccount",
      type = CreateCashReserveGoalAccountPayload.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(Mutation.__createCashReserveGoalAccount_input).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(__createCashReserveGoalAccount).build()
  )
}
