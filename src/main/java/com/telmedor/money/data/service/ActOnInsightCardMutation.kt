/*
 * Defines the ActOnInsightCard GraphQL mutation for Apollo Kotlin: it sends one
 * ActOnInsightCardInput and reads back only a list of user errors. Writing the variables is handed
 * to the generated variables adapter, and parsing the response is handed to the response adapter.
 * rootField ties the selection set to the schema's Mutation type. The companion object holds the
 * operation text, id and name, plus a builder for fake Data.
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
import com.telmedor.money.data.service.adapter.ActOnInsightCardMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.ActOnInsightCardMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ActOnInsightCardMutationSelections
import com.telmedor.money.data.service.type.ActOnInsightCardInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * The input is the only variable, so two mutations with equal input compare equal as data classes.
 */
data class ActOnInsightCardMutation(
  val input: ActOnInsightCardInput,
) : Mutation<ActOnInsightCardMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is passed on unchanged, and the adapter writes $input from this instance.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = ActOnInsightCardMutation_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps the generated Data adapter so that it reads the response as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = ActOnInsightCardMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(selections = ActOnInsightCardMutationSelections.__root).build()

  /**
   * Both actOnInsightCard and errors are nullable, so callers must handle a missing result as well
   * as a missing error list.
   */
  public data class ActOnInsightCard(
    public val errors: List<Error>?,
  )

  /**
   * __typename is kept beside the fragment spread, and userErrorFields carries the fragment's
   * argument and message.
   */
  public data class Error(
    public val __typename: String,
    public val userErrorFields: UserErrorFields,
  )

  public data class Data(
    public val actOnInsightCard: ActOnInsightCard?,
  ) : Mutation.Data

  public companion object {
    /**
     * The selections and adapters parse exactly the fields in this text, so a change here must be
     * made there too.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation ActOnInsightCard(\$input: ActOnInsightCardInput!) { actOnInsightCard(input: \$input) { errors { __typename ...UserErrorFields } } }  fragment UserErrorFields on UserError { argument message }"

    public const val OPERATION_ID: String =
        "c128d7e12f6d1e6947426842932a1975bfdcbb4072afa6a025f4a116ee0b61b8"

    public const val OPERATION_NAME: String = "ActOnInsightCard"

    /**
     * Runs block on a MutationBuilder, lets the resolver fill in the remaining fields (by default
     * it is built from the schema), and returns the result parsed as Data.
     */
    public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block:
        MutationBuilder.() -> Unit = {}): ActOnInsightCardMutation.Data = buildData(
            com.telmedor.money.data.service.type.Mutation,
            block,
            ActOnInsightCardMutation_ResponseAdapter.Data,
            ActOnInsightCardMutationSelections.__root,
            "Mutation",
            resolver,
            __CustomScalarAdapters
        ) as Data
  }
}
