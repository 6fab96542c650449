/*
 * Defines a GraphQL mutation that sends one encrypted debit-card input and reads back a result
 * whose concrete type is either a success or one of several error types. An Apollo client takes
 * the operation id, document text and name from this class. It writes the input through the
 * variables adapter and parses the JSON reply with the response adapter into the nested Data
 * classes. The root field carries the selection tree, which Apollo can use to normalize or fake
 * responses. The companion builder assembles Data from a resolver for tests or previews.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.AddExternalDebitCardMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.AddExternalDebitCardMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingUserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.AddExternalDebitCardMutationSelections
import com.telmedor.money.data.service.type.AddEncryptedInstantPayDebitCardInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class AddExternalDebitCardMutation(
  val `input`: AddEncryptedInstantPayDebitCardInput,
) : Mutation<AddExternalDebitCardMutation.Data> {
  /**
   * Apollo can send this identifier in place of the full document when persisted queries are in
   * use, so it has to stay paired with OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing is delegated to the variables adapter; withDefaultValues decides whether fields left
    // at their schema defaults are still written out.
    AddExternalDebitCardMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() makes the Data adapter read and write a JSON object rather than a bare value.
   */
  override fun adapter(): Adapter<Data> = AddExternalDebitCardMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation, mirroring the top level of a
   * GraphQL response body.
   */
  override fun rootField(): CompiledField {
    return com.apollographql.apollo.api.CompiledField.Builder(
      name = "data",
      type =
          com.telmedor.money.data.service.type.Mutation.type
    )
      .selections(AddExternalDebitCardMutationSelections.__root)
      .build()
  }

  data class Data(
    val addEncryptedInstantPayDebitCard: AddEncryptedInstantPayDebitCard,
  ) : Mutation.Data

  /**
   * __typename tells which concrete type the server returned, and each nullable property is filled
   * only when that type matches its inline fragment. Example: an InstantPayDebitCardCreationFailed
   * reply fills onInstantPayDebitCardCreationFailed. It also fills onConsumerBankingUserError,
   * because the type spreads the fragment declared on ConsumerBankingUserError, while the success
   * branch stays null.
   */
  data class AddEncryptedInstantPayDebitCard(
    val __typename: String,
    val onAddEncryptedInstantPayDebitCardSuccess: OnAddEncryptedInstantPayDebitCardSuccess?,
    val onInstantPayDebitCardAddressVerificationError: OnInstantPayDebitCardAddressVerificationError?,
    val onInstantPayDebitCardCreationFailed: OnInstantPayDebitCardCreationFailed?,
    val onInstantPayDebitCardLimitExceededError: OnInstantPayDebitCardLimitExceededError?,
    val onInstantPayDebitCardUnsupported: OnInstantPayDebitCardUnsupported?,
    val onInstantPayDebitCardIsGustoDebitCard: OnInstantPayDebitCardIsGustoDebitCard?,
    val onConsumerBankingUserError: OnConsumerBankingUserError?,
  )

  data class OnAddEncryptedInstantPayDebitCardSuccess(
    val debitCardId: String,
    val cardNumberLast4: String,
    val expirationDate: String,
    val nickname: String,
  )

  data class OnInstantPayDebitCardAddressVerificationError(
    val __typename: String,
    val consumerBankingUserErrorFields: ConsumerBankingUserErrorFields,
  )

  data class OnInstantPayDebitCardCreationFailed(
    val __typename: String,
    val consumerBankingUserErrorFields: ConsumerBankingUserErrorFields,
  )

  /**
   * cardLimit exists only on this branch; the other error branches carry just the shared message
   * and suggestion fields.
   */
  data class OnInstantPayDebitCardLimitExceededError(
    val __typename: String,
    val cardLimit: Int,
    val consumerBankingUserErrorFields: ConsumerBankingUserErrorFields,
  )

  data class OnInstantPayDebitCardUnsupported(
    val __typename: String,
    val consumerBankingUserErrorFields: ConsumerBankingUserErrorFields,
  )

  data class OnInstantPayDebitCardIsGustoDebitCard(
    val __typename: String,
    val consumerBankingUserErrorFields: ConsumerBankingUserErrorFields,
  )

  data class OnConsumerBankingUserError(
    val __typename: String,
    val consumerBankingUserErrorFields: ConsumerBankingUserErrorFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "ff84106b57a0cd8cc0a8c54b79ac0400a957903f9d2a59788f755b05b8bfeb08"

    // ${'$'} puts a literal dollar sign into the text. The fragment definition is appended after
    // the operation so that every ...ConsumerBankingUserErrorFields spread resolves within the
    // same document.
    val OPERATION_DOCUMENT: String
      get() =
          "mutation AddExternalDebitCard(${'$'}input: AddEncryptedInstantPayDebitCardInput!) { addEncryptedInstantPayDebitCard(input: ${'$'}input) { __typename ... on AddEncryptedInstantPayDebitCardSuccess { debitCardId cardNumberLast4 expirationDate nickname } ... on InstantPayDebitCardAddressVerificationError { __typename ...ConsumerBankingUserErrorFields } ... on InstantPayDebitCardCreationFailed { __typename ...ConsumerBankingUserErrorFields } ... on InstantPayDebitCardLimitExceededError { __typename cardLimit ...ConsumerBankingUserErrorFields } ... on InstantPayDebitCardUnsupported { __typename ...ConsumerBankingUserErrorFields } ... on InstantPayDebitCardIsGustoDebitCard { __typename ...ConsumerBankingUserErrorFields } ... on ConsumerBankingUserError { __typename ...ConsumerBankingUserErrorFields } } }  fragment ConsumerBankingUserErrorFields on ConsumerBankingUserError { message suggestion }"

    const val OPERATION_NAME: String = "AddExternalDebitCard"

    // Any field the block does not set is filled by the resolver, which by default invents values
    // from the full schema. The result is then passed through the response adapter and root
    // selections, so it has the same shape as a parsed reply.
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: (
        MutationBuilder.() -> Unit) = {}): Data = buildData(
        com.telmedor.money.data.service.type.Mutation, block,
        AddExternalDebitCardMutation_ResponseAdapter.Data,
        AddExternalDebitCardMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)
  }
}
