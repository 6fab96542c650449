/*
 * Describes, as a tree of compiled selections, the fields read back from the
 * failPendingConsumerBankingExternalAccount mutation: the payload's errors and the
 * pendingExternalAccount's id and verificationStatus. The lists are built bottom up. errors and
 * pendingExternalAccount feed failPendingConsumerBankingExternalAccount, which feeds __root, the
 * only public member. Kotlin initializes object properties in declaration order, so each private
 * list must stay above the list that uses it, or the parent would capture null.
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
import com.telmedor.money.data.service.type.FailPendingConsumerBankingExternalAccountPayload
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.PendingConsumerBankingExternalAccount
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus

object FailPendingConsumerBankingExternalAccountMutationSelections {
  /**
   * Pairs __typename with a fragment limited to ConsumerBankingError, so the response object's
   * concrete type can be checked before the shared error fields from
   * ConsumerBankingErrorFieldsSelections apply.
   */
  private val errors: List<CompiledSelection> = listOf(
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
   * id is non-null while verificationStatus may be null, so an account can come back identified
   * but without a status.
   */
  private val pendingExternalAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "verificationStatus",
      type = PendingExternalAccountVerificationStatus.type
    ).build()
  )

  /**
   * errors is a nullable list whose elements are each declared non-null, and
   * pendingExternalAccount may itself be null.
   */
  private val failPendingConsumerBankingExternalAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = ConsumerBankingError.type.notNull().list()
    ).selections(
      selections = errors
    ).build(),
    CompiledField.Builder(
      name = "pendingExternalAccount",
      type = PendingConsumerBankingExternalAccount.type
    ).selections(
      selections = pendingExternalAccount
    ).build()
  )

  /**
   * The single argument takes its value from the operation variable named input, not from a
   * literal, so the caller's variables supply it when the operation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "failPendingConsumerBankingExternalAccount",
      type = FailPendingConsumerBankingExternalAccountPayload.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Mutation.__failPendingConsumerBankingExternalAccount_input
        ).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = failPendingConsumerBankingExternalAccount
    ).build()
  )
}
