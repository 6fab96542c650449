/*
 * Describes the response shape of the mutation that creates a pending external bank account, as
 * nested lists of selections reached from __root downward. The root field takes one argument bound
 * to the operation variable named input. Its payload branches into an errors list, the pending
 * account with a nested link token, and a success flag. Each nested list is declared before the
 * list that embeds it, so it is already initialized when referenced.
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
import com.telmedor.money.data.service.type.CreatePendingConsumerBankingExternalAccountPayload
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.PendingConsumerBankingExternalAccount
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidLinkToken
import com.telmedor.money.data.service.type.PlaidVerificationType

public object ConsumerBankingCreatePendingAccountMutationSelections {
  /**
   * Pairs the non-null __typename with the ConsumerBankingError fragment, which holds the shared
   * error fields. The typename lets the runtime match each error entry to that fragment's type
   * condition.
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
   * Only the token string is read from the link token object. That object is itself declared
   * non-null inside the pending account.
   */
  private val __plaidLinkToken: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "token",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Of the eight fields on the pending account, verificationStatus is the only nullable one. Every
   * Plaid field, including the expiration (typed here as a plain string), must be present whenever
   * the account object is returned.
   */
  private val __pendingExternalAccount: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "nickname",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "plaidAccountId",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "plaidPublicToken",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "plaidPublicTokenExpiration",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "plaidVerificationType",
          type = PlaidVerificationType.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "plaidLinkToken",
          type = PlaidLinkToken.type.notNull()
      ).selections(__plaidLinkToken).build(),
      CompiledField.Builder(
          name = "verificationStatus",
          type = PendingExternalAccountVerificationStatus.type
      ).build()
  )

  /**
   * All three payload fields are nullable at the top level. A response may therefore carry errors,
   * an account, or success, or leave any of them out. Callers must check each one instead of
   * inferring one from another.
   */
  private val __createPendingConsumerBankingExternalAccount: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "errors",
          type = ConsumerBankingError.type.notNull().list()
      ).selections(__errors).build(),
      CompiledField.Builder(
          name = "pendingExternalAccount",
          type = PendingConsumerBankingExternalAccount.type
      ).selections(__pendingExternalAccount).build(),
      CompiledField.Builder(
          name = "success",
          type = GraphQLBoolean.type
      ).build()
  )

  /**
   * The single argument is a CompiledVariable rather than a literal. Its value comes from the
   * operation's input variable at execution time, under the argument definition declared on
   * Mutation.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "createPendingConsumerBankingExternalAccount",
          type = CreatePendingConsumerBankingExternalAccountPayload.type
      ).arguments(
          listOf(
              CompiledArgument.Builder(Mutation.__createPendingConsumerBankingExternalAccount_input)
                  .value(CompiledVariable("input")).build()
          )
      ).selections(__createPendingConsumerBankingExternalAccount).build()
  )
}
