/*
 * Describes a GraphQL mutation that asks the server to reissue a debit card, carrying one
 * ReissueDebitCardInput and giving the Apollo runtime the operation text, name and id. The runtime
 * calls serializeVariables to write the input, sends the document, then decodes the reply through
 * adapter() into Data. The reply's reissueDebitCard holds a __typename plus one nullable field per
 * inline fragment in the document, so callers branch on which of those fields is non-null. The
 * companion builds fake Data for tests without a server.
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
import com.telmedor.money.data.service.adapter.ReissueDebitCardMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.ReissueDebitCardMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingUserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ReissueDebitCardMutationSelections
import com.telmedor.money.data.service.type.DebitCardLockReasonTypeCode
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.ReissueDebitCardInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class ReissueDebitCardMutation(
  val input: ReissueDebitCardInput,
) : Mutation<ReissueDebitCardMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Passes the whole mutation object, not just input, and forwards withDefaultValues unchanged
    // to the variables adapter.
    ReissueDebitCardMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = ReissueDebitCardMutation_ResponseAdapter.Data.obj()

  /**
   * Gives the runtime the selection tree under the response's "data" key, typed as the schema's
   * Mutation root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(ReissueDebitCardMutationSelections.__root).build()

  /**
   * Only id is non-null; status and the lock fields may come back null.
   */
  data class Card(
    val id: String,
    val status: DebitCardStatusType?,
    val lockStatus: DebitCardLockStatus?,
    val lockReason: DebitCardLockReasonTypeCode?,
  )

  data class OnReissueDebitCardSuccess(
    val card: Card,
  )

  /**
   * The error variants all share this shape: the document selects __typename again inside each
   * fragment, and message and suggestion arrive through the shared ConsumerBankingUserErrorFields
   * fragment.
   */
  data class OnReissueDebitCardAlreadyReissued(
    val __typename: String,
    val consumerBankingUserErrorFields: ConsumerBankingUserErrorFields,
  )

  data class OnReissueDebitCardFailed(
    val __typename: String,
    val consumerBankingUserErrorFields: ConsumerBankingUserErrorFields,
  )

  data class OnReissueDebitCardIneligibleRenewalStatus(
    val __typename: String,
    val consumerBankingUserErrorFields: ConsumerBankingUserErrorFields,
  )

  data class OnReissueDebitCardNotInRenewalPeriod(
    val __typename: String,
    val consumerBankingUserErrorFields: ConsumerBankingUserErrorFields,
  )

  data class OnConsumerBankingUserError(
    val __typename: String,
    val consumerBankingUserErrorFields: ConsumerBankingUserErrorFields,
  )

  /**
   * Each on* field corresponds to one "... on" fragment in OPERATION_DOCUMENT; adding a branch
   * there means adding a field here and in the response adapter.
   */
  data class ReissueDebitCard(
    val __typename: String,
    val onReissueDebitCardSuccess: OnReissueDebitCardSuccess?,
    val onReissueDebitCardAlreadyReissued: OnReissueDebitCardAlreadyReissued?,
    val onReissueDebitCardFailed: OnReissueDebitCardFailed?,
    val onReissueDebitCardIneligibleRenewalStatus: OnReissueDebitCardIneligibleRenewalStatus?,
    val onReissueDebitCardNotInRenewalPeriod: OnReissueDebitCardNotInRenewalPeriod?,
    val onConsumerBankingUserError: OnConsumerBankingUserError?,
  )

  data class Data(
    val reissueDebitCard: ReissueDebitCard,
  ) : Mutation.Data

  companion object {
    /**
     * Identifier returned by id(); the runtime may send it in place of the full text, so changing
     * OPERATION_DOCUMENT without this value leaves the two out of step.
     */
    const val OPERATION_ID: String =
        "e3fa40a65e00884196d3415ac18ba21453671dceaedca842ebd523d2774ab365"

    /**
     * ${'$'} yields a literal dollar sign, since a bare $ would start a Kotlin string template;
     * the fragment definition is appended after the operation so the request is self-contained.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ReissueDebitCard(${'$'}input: ReissueDebitCardInput!) { reissueDebitCard(input: ${'$'}input) { __typename ... on ReissueDebitCardSuccess { card { id status lockStatus lockReason } } ... on ReissueDebitCardAlreadyReissued { __typename ...ConsumerBankingUserErrorFields } ... on ReissueDebitCardFailed { __typename ...ConsumerBankingUserErrorFields } ... on ReissueDebitCardIneligibleRenewalStatus { __typename ...ConsumerBankingUserErrorFields } ... on ReissueDebitCardNotInRenewalPeriod { __typename ...ConsumerBankingUserErrorFields } ... on ConsumerBankingUserError { __typename ...ConsumerBankingUserErrorFields } } }  fragment ConsumerBankingUserErrorFields on ConsumerBankingUserError { message suggestion }"

    const val OPERATION_NAME: String = "ReissueDebitCard"

    /**
     * Fills any field the block leaves unset from the resolver, which by default draws values from
     * the schema types, and decodes the result with the same adapter and selections as a real
     * reply.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = { },
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        ReissueDebitCardMutation_ResponseAdapter.Data,
        ReissueDebitCardMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)
  }
}
