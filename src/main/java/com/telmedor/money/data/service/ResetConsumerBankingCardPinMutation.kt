/*
 * Describes one GraphQL mutation that resets a consumer banking card PIN for the Apollo Kotlin
 * runtime. The runtime sends the document, name and id, writes the single input variable through
 * the variables adapter, and reads the JSON reply into the nested Data classes through the
 * response adapter. A reply may hold a card with its id, a list of errors, or both, since each is
 * nullable. Each error keeps its __typename plus the code and message from the
 * ConsumerBankingErrorFields fragment.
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
import com.telmedor.money.data.service.adapter.ResetConsumerBankingCardPinMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.ResetConsumerBankingCardPinMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ResetConsumerBankingCardPinMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.ResetConsumerBankingCardPinInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class ResetConsumerBankingCardPinMutation(
  val input: ResetConsumerBankingCardPinInput
) : Mutation<ResetConsumerBankingCardPinMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this instance so the adapter can read input, and forwards withDefaultValues
    // unchanged.
    ResetConsumerBankingCardPinMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object; the runtime uses it to parse the
   * reply's data field.
   */
  override fun adapter(): Adapter<Data> = ResetConsumerBankingCardPinMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data, typed as the schema Mutation type, and uses selections that
   * mirror the document, so data read outside the network takes the same shape.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
    .selections(ResetConsumerBankingCardPinMutationSelections.__root)
    .build()

  /**
   * A null resetConsumerBankingCardPin is a valid parsed result, so callers must handle it.
   */
  data class Data(
    val resetConsumerBankingCardPin: ResetConsumerBankingCardPin?
  ) : Mutation.Data

  data class ResetConsumerBankingCardPin(
    val card: Card?,
    val errors: List<Error>?
  )

  data class Card(
    val id: String
  )

  /**
   * Both fields are non-null, and __typename is kept beside the fragment so the concrete error
   * type can be told apart.
   */
  data class Error(
    val __typename: String,
    val consumerBankingErrorFields: ConsumerBankingErrorFields
  )

  companion object {
    const val OPERATION_ID: String =
        "9d36c6a0bda9e4de9866ef5ac1ae3312b101d7e0e920ffeda02c6a7202e0d742"

    /**
     * The $input placeholders are escaped so Kotlin does not treat them as string templates, and
     * the fragment text must stay in the same string as the mutation that spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ResetConsumerBankingCardPin(\$input: ResetConsumerBankingCardPinInput!) { resetConsumerBankingCardPin(input: \$input) { card { id } errors { __typename ...ConsumerBankingErrorFields } } }  fragment ConsumerBankingErrorFields on ConsumerBankingError { code message }"

    const val OPERATION_NAME: String = "ResetConsumerBankingCardPin"

    /**
     * Builds a Data without a server: block sets fields on a MutationBuilder, resolver supplies
     * any field left unset, and by default it draws on the whole schema; the result passes through
     * the same adapter and selections as a real reply.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation.Companion,
      block,
      ResetConsumerBankingCardPinMutation_ResponseAdapter.Data,
      ResetConsumerBankingCardPinMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
