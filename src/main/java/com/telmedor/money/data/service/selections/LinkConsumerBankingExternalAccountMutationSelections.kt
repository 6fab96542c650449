/*
 * Shapes the response of the linkConsumerBankingExternalAccount mutation, which receives a single
 * input variable. The payload holds an errors list, an optional externalAccount and a success
 * flag. errors and externalAccount each take their fields from a shared fragment selection object,
 * gated on __typename. Lists are declared before the parents that reference them, because object
 * properties initialize in order.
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
import com.telmedor.money.data.service.fragment.selections.VerifiedExternalAccountFieldsSelections
import com.telmedor.money.data.service.type.ConsumerBankingError
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccount
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.LinkConsumerBankingExternalAccountPayload
import com.telmedor.money.data.service.type.Mutation

public object LinkConsumerBankingExternalAccountMutationSelections {
  /**
   * __typename is selected so the runtime can compare it against possibleTypes. The fragment's
   * fields apply only when the returned type is ConsumerBankingError.
   */
  private val errors: List<CompiledSelection> = listOf(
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
   * The linked account follows the same pattern. VerifiedExternalAccountFieldsSelections supplies
   * the fields only when __typename equals ConsumerBankingExternalAccount.
   */
  private val externalAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingExternalAccount",
      possibleTypes = listOf("ConsumerBankingExternalAccount")
    ).selections(VerifiedExternalAccountFieldsSelections.__root).build()
  )

  /**
   * errors has the type [ConsumerBankingError!]!, so neither the list nor any element may be null,
   * though an empty list is allowed. externalAccount may be null, and success is always required.
   */
  private val linkConsumerBankingExternalAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type =
          ConsumerBankingError.type.notNull().list().notNull()
    ).selections(errors).build(),
    CompiledField.Builder(
      name = "externalAccount",
      type = ConsumerBankingExternalAccount.type
    ).selections(externalAccount).build(),
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The whole input object travels as one variable named input, bound to the mutation's input
   * argument.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "linkConsumerBankingExternalAccount",
      type = LinkConsumerBankingExternalAccountPayload.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__linkConsumerBankingExternalAccount_input)
          .value(CompiledVariable("input"))
          .build()
      ))
      .selections(linkConsumerBankingExternalAccount)
      .build()
  )
}
