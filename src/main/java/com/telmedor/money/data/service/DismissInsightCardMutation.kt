/*
 * Sends the DismissInsightCard mutation with one non-null DismissInsightCardInput. It reads back
 * an optional list of errors, each carrying its __typename and the UserErrorFields fragment
 * (argument and message). The Apollo runtime takes id, name and the document for the request,
 * writes input through the variables adapter in serializeVariables, and decodes the reply with
 * adapter() into Data. rootField binds the same selections to the schema Mutation type. The
 * companion keeps the constants and a fake Data builder.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.annotations.ApolloExperimental
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.DismissInsightCardMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.DismissInsightCardMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DismissInsightCardMutationSelections
import com.telmedor.money.data.service.type.DismissInsightCardInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

@OptIn(ApolloExperimental::class)
class DismissInsightCardMutation(
  val input: DismissInsightCardInput,
) : Mutation<DismissInsightCardMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This instance is handed over so the adapter can read input; customScalarAdapters is
    // forwarded for any custom scalar fields the input type holds.
    DismissInsightCardMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() turns the generated object adapter into the Adapter<Data> the runtime uses to parse the
   * reply.
   */
  override fun adapter(): Adapter<Data> = DismissInsightCardMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(DismissInsightCardMutationSelections.__root).build()

  /**
   * Both dismissInsightCard and its errors list are nullable, so a reply missing either still
   * parses; check each level before reading errors.
   */
  data class Data(
    val dismissInsightCard: DismissInsightCard?,
  ) : Mutation.Data

  data class DismissInsightCard(
    val errors: List<Error>?,
  )

  /**
   * __typename is selected next to the fragment spread, so the concrete type of each error is
   * known. userErrorFields holds the fragment's argument and message.
   */
  data class Error(
    val __typename: String,
    val userErrorFields: UserErrorFields,
  )

  /**
   * The companion function Data shares the class name: calls with resolver or block build a fake
   * through buildData, while Data(dismissInsightCard) calls the constructor. With defaults, every
   * field comes from DefaultFakeResolver over the schema.
   */
  companion object {
    const val OPERATION_ID: String =
        "6fea08f40c53be41cb22ff5ff1cf46a61846fb7415314534c4e3be2896092124"

    /**
     * The UserErrorFields fragment definition follows the operation text because the spread refers
     * to it within the same request. ${'$'} yields a literal dollar sign for $input, and the
     * getter rebuilds the string on each read.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DismissInsightCard(${'$'}input: DismissInsightCardInput!) { dismissInsightCard(input: ${'$'}input) { errors { __typename ...UserErrorFields } } }  fragment UserErrorFields on UserError { argument message }"

    /**
     * Must equal the operation name inside OPERATION_DOCUMENT, since name() reports it for that
     * document.
     */
    const val OPERATION_NAME: String = "DismissInsightCard"

    /**
     * Builds a fake [Data] from [resolver], customized by [block].
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
      DismissInsightCardMutation_ResponseAdapter.Data,
      DismissInsightCardMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters
    )
  }
}
