/*
 * Describes which fields the deletePendingConsumerBankingExternalAccount mutation asks for and how
 * its response is read, as nested immutable lists of compiled selections. __root is the public
 * entry point. It points at __deletePendingConsumerBankingExternalAccount, which in turn points at
 * __errors. Each private list must be declared above the list that uses it, because object
 * properties initialize top to bottom and a forward reference would read null.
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
import com.telmedor.money.data.service.type.DeletePendingConsumerBankingExternalAccountPayload
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation

object DeletePendingConsumerBankingExternalAccountMutationSelections {
  /**
   * Each error carries its __typename beside the fragment. The typename is matched against
   * possibleTypes, and only on a match are the shared ConsumerBankingError fields read.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingError",
      possibleTypes = listOf("ConsumerBankingError")
    )
    .selections(
      selections = ConsumerBankingErrorFieldsSelections.__root
    )
    .build()
  )

  /**
   * errors is a nullable list whose elements may not be null, so both an absent list and an empty
   * list are legal responses; success is a nullable Boolean.
   */
  private val __deletePendingConsumerBankingExternalAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = ConsumerBankingError.type.notNull().list()
    )
    .selections(
      selections = __errors
    )
    .build(),
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The input argument is bound by name to the operation variable input when the mutation runs, so
   * the variables map must use exactly that name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deletePendingConsumerBankingExternalAccount",
      type = DeletePendingConsumerBankingExternalAccountPayload.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.__deletePendingConsumerBankingExternalAccount_input
        )
        .value(CompiledVariable("input"))
        .build()
      )
    )
    .selections(
      selections = __deletePendingConsumerBankingExternalAccount
    )
    .build()
  )
}
