/*
 * Describes the GraphQL mutation that removes an instant-pay debit card for a given input, as an
 * Apollo Kotlin operation. The client reads the operation's id, text and name, writes its
 * variables through the variables adapter and parses the reply into Data through the response
 * adapter. The reply is one object whose __typename names its concrete type, and GraphQL applies
 * only the inline fragment for that type, so one of the three nested types holds the result. The
 * companion also builds fake Data for tests.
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
import com.telmedor.money.data.service.adapter.RemoveInstantPayDebitCardMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.RemoveInstantPayDebitCardMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingUserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.RemoveInstantPayDebitCardMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.RemoveInstantPayDebitCardInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class RemoveInstantPayDebitCardMutation(
  val input: RemoveInstantPayDebitCardInput
) : Mutation<RemoveInstantPayDebitCardMutation.Data> {
  /**
   * Lets a client using persisted operations send this fixed value instead of the full document
   * text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The flag is handed on unchanged, so the variables adapter decides whether fields holding
   * default values are written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    RemoveInstantPayDebitCardMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RemoveInstantPayDebitCardMutation_ResponseAdapter.Data.obj()

  /**
   * The root is the "data" field of the schema's Mutation type, carrying the generated selection
   * tree for this operation.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Mutation.type
    )
        .selections(RemoveInstantPayDebitCardMutationSelections.__root)
        .build()
  }

  data class Data(
    val removeInstantPayDebitCard: RemoveInstantPayDebitCard
  ) : Mutation.Data

  /**
   * Only the fragment whose type equals __typename applies; for example, a
   * RemoveInstantPayDebitCardNotFound reply fills only onRemoveInstantPayDebitCardNotFound.
   */
  data class RemoveInstantPayDebitCard(
    val __typename: String,
    val onRemoveInstantPayDebitCardSuccess: OnRemoveInstantPayDebitCardSuccess?,
    val onRemoveInstantPayDebitCardFailed: OnRemoveInstantPayDebitCardFailed?,
    val onRemoveInstantPayDebitCardNotFound: OnRemoveInstantPayDebitCardNotFound?
  )

  data class OnRemoveInstantPayDebitCardSuccess(
    val debitCardId: String,
    val nickname: String
  )

  /**
   * Shares the user-error fragment with the not-found case, so both give a message and a
   * suggestion.
   */
  data class OnRemoveInstantPayDebitCardFailed(
    val __typename: String,
    val consumerBankingUserErrorFields: ConsumerBankingUserErrorFields
  )

  data class OnRemoveInstantPayDebitCardNotFound(
    val __typename: String,
    val consumerBankingUserErrorFields: ConsumerBankingUserErrorFields
  )

  companion object {
    const val OPERATION_ID: String =
        "4d19b1fe2edd2ec7af4a4f5a12dab5702822d3b88731110193bb91163b5805a1"

    /**
     * ${'$'} puts a literal dollar sign into the text, forming the GraphQL variable name $input.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RemoveInstantPayDebitCard(${'$'}input: RemoveInstantPayDebitCardInput!) { removeInstantPayDebitCard(input: ${'$'}input) { __typename ... on RemoveInstantPayDebitCardSuccess { debitCardId nickname } ... on RemoveInstantPayDebitCardFailed { __typename ...ConsumerBankingUserErrorFields } ... on RemoveInstantPayDebitCardNotFound { __typename ...ConsumerBankingUserErrorFields } } }  fragment ConsumerBankingUserErrorFields on ConsumerBankingUserError { message suggestion }"

    const val OPERATION_NAME: String = "RemoveInstantPayDebitCard"

    /**
     * Fields set in block are kept; the resolver, which by default covers the whole schema,
     * supplies every field left unset.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      RemoveInstantPayDebitCardMutation_ResponseAdapter.Data,
      RemoveInstantPayDebitCardMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters
    )
  }
}
