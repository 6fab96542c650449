/*
 * Describes the UpsertSkippedRestBreaksAcknowledgement GraphQL mutation for Apollo. The three
 * constructor values are written by the variables adapter as separate variables. The document then
 * places them into one input object for the server field. The response adapter parses the reply
 * into nested Data classes, and the companion's Data function fakes a reply from the schema.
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
import com.telmedor.money.data.service.adapter.UpsertSkippedRestBreaksAcknowledgementMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpsertSkippedRestBreaksAcknowledgementMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpsertSkippedRestBreaksAcknowledgementMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * As a data class, equality follows all three variables together.
 */
data class UpsertSkippedRestBreaksAcknowledgementMutation(
  val voluntarilySkipped: Boolean,
  val date: String,
  val trackerId: String,
) : Mutation<UpsertSkippedRestBreaksAcknowledgementMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes voluntarilySkipped, date and trackerId through the variables adapter, passing
    // withDefaultValues along unchanged.
    UpsertSkippedRestBreaksAcknowledgementMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UpsertSkippedRestBreaksAcknowledgementMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data", typed as the schema's Mutation and carries this operation's
   * selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(UpsertSkippedRestBreaksAcknowledgementMutationSelections.__root).build()

  /**
   * The mutation's result is nullable, so a reply can carry Data(null).
   */
  data class Data(
    val upsertSkippedRestBreaksAcknowledgement: UpsertSkippedRestBreaksAcknowledgement?,
  ) : Mutation.Data

  /**
   * userErrorPayload may be null. When it is present its userErrors list is non-null, though it
   * may be empty.
   */
  data class UpsertSkippedRestBreaksAcknowledgement(
    val userErrorPayload: UserErrorPayload?,
  )

  data class UserErrorPayload(
    val userErrors: List<UserError>,
  )

  /**
   * Each user error has a non-null argument and message.
   */
  data class UserError(
    val argument: String,
    val message: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "e8cf57a70cf913e4a39a1846c4e30b5e57072e51deb8f3a5618f9b9f63e33624"

    /**
     * The document types date as ISO8601Date! and trackerId as ID!, while both are Strings in this
     * class. The inline object input: { date trackerId voluntarilySkipped } builds the server
     * input from the three variables.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpsertSkippedRestBreaksAcknowledgement(${'$'}voluntarilySkipped: Boolean!, ${'$'}date: ISO8601Date!, ${'$'}trackerId: ID!) { upsertSkippedRestBreaksAcknowledgement(input: { date: ${'$'}date trackerId: ${'$'}trackerId voluntarilySkipped: ${'$'}voluntarilySkipped }) { userErrorPayload { userErrors { argument message } } } }"

    const val OPERATION_NAME: String = "UpsertSkippedRestBreaksAcknowledgement"

    /**
     * Fakes a Data by resolving the root selections against the Mutation type. It uses values set
     * in block on a MutationBuilder, and the resolver fills in the rest.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
      UpsertSkippedRestBreaksAcknowledgementMutation_ResponseAdapter.Data,
      UpsertSkippedRestBreaksAcknowledgementMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
