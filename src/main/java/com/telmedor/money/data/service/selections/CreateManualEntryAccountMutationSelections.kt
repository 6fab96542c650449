/*
 * Describes, as Apollo compiled selections, the fields requested by the
 * createPaycheckSplitPaymentMethod mutation: the payment method account id and any
 * BankingBridgeError entries. __errors is embedded by __createPaycheckSplitPaymentMethod, which
 * __root embeds, so the lists are declared in that order to suit the object's top-to-bottom
 * initialization.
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
import com.telmedor.money.data.service.type.CreatePaycheckSplitPaymentMethodPayload
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation

public object CreateManualEntryAccountMutationSelections {
  /**
   * __typename lets the fragment from BankingBridgeErrorFieldsSelections apply only to elements
   * whose concrete type is BankingBridgeError.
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
   * paymentMethodAccountId is nullable, and errors is a nullable list of non-null entries, so
   * readers must handle either one being absent.
   */
  private val __createPaycheckSplitPaymentMethod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentMethodAccountId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type =
          BankingBridgeError.type.notNull().list()
    ).selections(__errors).build()
  )

  /**
   * The mutation argument is supplied from the operation variable named input at call time.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createPaycheckSplitPaymentMethod",
      type = CreatePaycheckSplitPaymentMethodPayload.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(Mutation.__createPaycheckSplitPaymentMethod_input).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(__createPaycheckSplitPaymentMethod).build()
  )
}
