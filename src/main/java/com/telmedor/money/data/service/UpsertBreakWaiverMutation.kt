/*
 * Describes the UpsertBreakWaiver GraphQL mutation for Apollo Kotlin, carrying its four variables
 * and the shapes of its typed response. Apollo calls serializeVariables to write the variables and
 * uses adapter() to read the JSON reply into nested Data classes. The companion object holds the
 * operation's identifier, name and query text, and builds fake Data through Apollo's data
 * builders.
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
import com.telmedor.money.data.service.adapter.UpsertBreakWaiverMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpsertBreakWaiverMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpsertBreakWaiverMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER"
)
data class UpsertBreakWaiverMutation(
  val acknowledgedByReviewer: Boolean,
  val acknowledgedByTracker: Boolean,
  val date: String,
  val trackerId: String
) : Mutation<UpsertBreakWaiverMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this instance so the adapter can write all four constructor properties as variables;
    // withDefaultValues is passed on unchanged.
    UpsertBreakWaiverMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UpsertBreakWaiverMutation_ResponseAdapter.Data.obj()

  /**
   * The root "data" field is typed as the schema's Mutation type and carries the generated
   * selection tree for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(UpsertBreakWaiverMutationSelections.__root).build()

  /**
   * Each level down to userErrors is nullable except the userErrors list itself, so callers must
   * null-check upsertBreakWaiver and userErrorPayload before reading errors.
   */
  data class Data(
    val upsertBreakWaiver: UpsertBreakWaiver?
  ) : Mutation.Data

  data class UpsertBreakWaiver(
    val userErrorPayload: UserErrorPayload?
  )

  data class UserErrorPayload(
    val userErrors: List<UserError>
  )

  data class UserError(
    val argument: String,
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "0825875f73df0ed1f5e69796a7022f0abbff9c7bcdff909adffd765e4a752b1a"

    const val OPERATION_NAME: String = "UpsertBreakWaiver"

    /**
     * The four variables are sent as one input object; date is declared ISO8601Date in the query
     * but held as a plain String here.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpsertBreakWaiver(\$acknowledgedByReviewer: Boolean!, \$acknowledgedByTracker: Boolean!, \$date: ISO8601Date!, \$trackerId: ID!) { upsertBreakWaiver(input: { acknowledgedByReviewer: \$acknowledgedByReviewer acknowledgedByTracker: \$acknowledgedByTracker date: \$date trackerId: \$trackerId } ) { userErrorPayload { userErrors { argument message } } } }"

    /**
     * Fields the block leaves unset are filled by the resolver, which by default draws on every
     * type in the schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(
        com.telmedor.money.data.service.type.Mutation,
        block,
        UpsertBreakWaiverMutation_ResponseAdapter.Data,
        UpsertBreakWaiverMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters
    )
  }
}
