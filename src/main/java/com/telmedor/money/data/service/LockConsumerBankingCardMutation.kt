/*
 * Defines a GraphQL mutation that locks a consumer banking card and carries its input, operation
 * text and typed response classes. Apollo writes the input through the variables adapter, sends
 * the document, and parses the reply through the response adapter into Data, whose nested card and
 * errors follow the selection set. The companion holds the operation constants and a factory that
 * builds fake response data.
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
import com.telmedor.money.data.service.adapter.LockConsumerBankingCardMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.LockConsumerBankingCardMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.LockConsumerBankingCardMutationSelections
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.LockConsumerBankingCardInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class LockConsumerBankingCardMutation(
  val input: LockConsumerBankingCardInput
) : Mutation<LockConsumerBankingCardMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this whole object to the generated adapter, which writes the input field, and
    // forwards withDefaultValues unchanged.
    LockConsumerBankingCardMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = LockConsumerBankingCardMutation_ResponseAdapter.Data.obj()

  /**
   * The root is a field named data of the schema's Mutation type, carrying the same compiled
   * selections the fake Data factory uses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type =
        com.telmedor.money.data.service.type.Mutation.type
  ).selections(LockConsumerBankingCardMutationSelections.__root).build()

  data class Data(
    val lockConsumerBankingCard: LockConsumerBankingCard?
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a reply may carry a card, errors, both or neither.
   */
  data class LockConsumerBankingCard(
    val card: Card?,
    val errors: List<Error>?
  )

  data class Card(
    val id: String,
    val lockStatus: DebitCardLockStatus?
  )

  /**
   * The error's code and message come from the ConsumerBankingErrorFields fragment spread, not
   * from fields here.
   */
  data class Error(
    val __typename: String,
    val consumerBankingErrorFields: ConsumerBankingErrorFields
  )

  companion object {
    const val OPERATION_ID: String =
        "eee9db6eef61d717083e0be2c7ddb1fc9a32a9177f42b2952547ace1ee1996ee"

    /**
     * Rebuilt on each read, with the fragment definition after the operation so its spread
     * resolves in one document.
     */
    val OPERATION_DOCUMENT: String
      get() = buildString {
        append("mutation LockConsumerBankingCard(\$input: LockConsumerBankingCardInput!) ")
        append("{ lockConsumerBankingCard(input: \$input) { card { id lockStatus } errors ")
        append("{ __typename ...ConsumerBankingErrorFields } } } ")
        append(" fragment ConsumerBankingErrorFields on ConsumerBankingError { code message }")
      }

    const val OPERATION_NAME: String = "LockConsumerBankingCard"

    /**
     * Fills unset fields through the resolver from the schema, lets block override them, and casts
     * the result to Data.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      LockConsumerBankingCardMutation_ResponseAdapter.Data,
      LockConsumerBankingCardMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters
    ) as Data
  }
}
