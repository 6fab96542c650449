/*
 * Selects the result of the linkPendingConsumerBankingExternalAccount mutation, whose single input
 * argument comes from the input variable. The payload carries an errors list, the linked external
 * account and a success flag. All three are nullable, so a caller has to check each one rather
 * than rely on any single field. The errors and the account each select __typename and spread a
 * shared fragment that applies only when that type name matches.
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
import com.telmedor.money.data.service.type.LinkPendingConsumerBankingExternalAccountPayload
import com.telmedor.money.data.service.type.Mutation

object ConsumerBankingLinkPendingAccountMutationSelections {
  /**
   * Per-error selection. The fragment's possibleTypes has a single entry, so it applies exactly
   * when __typename equals ConsumerBankingError.
   */
  private val errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingError",
      possibleTypes = listOf("ConsumerBankingError")
    )
      .selections(ConsumerBankingErrorFieldsSelections.__root)
      .build()
  )

  /**
   * The account's fields come from VerifiedExternalAccountFieldsSelections and apply only when
   * __typename is ConsumerBankingExternalAccount.
   */
  private val externalAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingExternalAccount",
      possibleTypes = listOf("ConsumerBankingExternalAccount")
    )
      .selections(VerifiedExternalAccountFieldsSelections.__root)
      .build()
  )

  /**
   * errors is a nullable list of non-null elements, so the list may be absent but never holds a
   * null entry. externalAccount and success are independent nullable fields, so by its typing,
   * success being true does not guarantee that externalAccount is present.
   */
  private val linkPendingConsumerBankingExternalAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = ConsumerBankingError.type.notNull().list()
    )
      .selections(errors)
      .build(),
    CompiledField.Builder(
      name = "externalAccount",
      type = ConsumerBankingExternalAccount.type
    )
      .selections(externalAccount)
      .build(),
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The whole payload is nullable, so the mutation can yield null at the top level. The input
   * variable must be provided by the caller.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "linkPendingConsumerBankingExternalAccount",
      type = LinkPendingConsumerBankingExternalAccountPayload.type
    )
      .arguments(
        listOf(
          CompiledArgument.Builder(Mutation.__linkPendingConsumerBankingExternalAccount_input)
            .value(CompiledVariable("input"))
            .build()
        )
      )
      .selections(linkPendingConsumerBankingExternalAccount)
      .build()
  )
}
