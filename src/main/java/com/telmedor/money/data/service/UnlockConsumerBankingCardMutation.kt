/*
 * Describes the Apollo GraphQL mutation that unlocks a consumer banking card. The input value is
 * written out as the request variables, and the operation id, text and name identify the request.
 * The response JSON is read into the nested Data, UnlockConsumerBankingCard, Card and Error
 * classes. rootField links the Mutation root type to the same selection set the response adapter
 * follows. The companion's Data function builds fake data through that adapter and selection set.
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
import com.telmedor.money.data.service.adapter.UnlockConsumerBankingCardMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UnlockConsumerBankingCardMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UnlockConsumerBankingCardMutationSelections
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UnlockConsumerBankingCardInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class UnlockConsumerBankingCardMutation(
  val input: UnlockConsumerBankingCardInput
) : Mutation<UnlockConsumerBankingCardMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole object to the variables adapter, so the input property becomes the $input
   * variable; withDefaultValues is passed through unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) =
      UnlockConsumerBankingCardMutation_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * The response adapter is wrapped with obj() so it reads the top-level data JSON object into
   * Data.
   */
  override fun adapter(): Adapter<Data> = UnlockConsumerBankingCardMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Mutation.type
      ).selections(UnlockConsumerBankingCardMutationSelections.__root).build()

  /**
   * The field is nullable, so a response can parse to Data whose unlockConsumerBankingCard is
   * null.
   */
  data class Data(
    val unlockConsumerBankingCard: UnlockConsumerBankingCard?
  ) : Mutation.Data

  /**
   * Card and errors are both nullable, so callers must handle either one being absent.
   */
  data class UnlockConsumerBankingCard(
    val card: Card?,
    val errors: List<Error>?
  )

  data class Card(
    val id: String,
    val lockStatus: DebitCardLockStatus?
  )

  /**
   * Each error keeps its __typename and the code and message that the ConsumerBankingErrorFields
   * fragment selects.
   */
  data class Error(
    val __typename: String,
    val consumerBankingErrorFields: ConsumerBankingErrorFields
  )

  companion object {
    const val OPERATION_ID: String =
        "0a6c97ca4534bd93ccf624651fa2379ad3d2240f1a72bee3003b4572c803bdbf"

    /**
     * ${'$'} yields a literal dollar sign, so the text declares and uses the GraphQL variable
     * $input.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UnlockConsumerBankingCard(${'$'}input: UnlockConsumerBankingCardInput!) { unlockConsumerBankingCard(input: ${'$'}input) { card { id lockStatus } errors { __typename ...ConsumerBankingErrorFields } } }  fragment ConsumerBankingErrorFields on ConsumerBankingError { code message }"

    const val OPERATION_NAME: String = "UnlockConsumerBankingCard"

    /**
     * Builds fake response data from the schema, e.g. for tests.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      UnlockConsumerBankingCardMutation_ResponseAdapter.Data,
      UnlockConsumerBankingCardMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
