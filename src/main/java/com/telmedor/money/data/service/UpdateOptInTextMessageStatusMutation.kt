/*
 * Describes one GraphQL mutation that sends an UpdateOptInTextMessageStatusInput and reads back
 * only the user errors it reports. The Apollo client calls serializeVariables to write the input
 * and uses adapter() to parse the reply into Data, which wraps an UpdateOptInTextMessageStatus
 * holding Error entries. Each Error carries its type name plus the shared UserErrorFields
 * fragment.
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
import com.telmedor.money.data.service.adapter.UpdateOptInTextMessageStatusMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateOptInTextMessageStatusMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateOptInTextMessageStatusMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpdateOptInTextMessageStatusInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class UpdateOptInTextMessageStatusMutation(
  val input: UpdateOptInTextMessageStatusInput,
) : Mutation<UpdateOptInTextMessageStatusMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes the single input variable; withDefaultValues controls whether input fields left at
    // their schema defaults are written too.
    UpdateOptInTextMessageStatusMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> {
    // obj() wraps the generated adapter so it reads and writes Data as a JSON object.
    return UpdateOptInTextMessageStatusMutation_ResponseAdapter.Data.obj()
  }

  override fun rootField(): CompiledField {
    // Roots the selections at the schema's Mutation type, under the response key "data".
    return CompiledField.Builder("data", com.telmedor.money.data.service.type.Mutation.type).selections(UpdateOptInTextMessageStatusMutationSelections.__root).build()
  }

  data class Data(
    val updateOptInTextMessageStatus: UpdateOptInTextMessageStatus?,
  ) : Mutation.Data

  /**
   * errors is null when the server sends null or omits it; an empty list is a separate case.
   */
  data class UpdateOptInTextMessageStatus(
    val errors: List<Error>?,
  )

  data class Error(
    val __typename: String,
    val userErrorFields: UserErrorFields,
  )

  companion object {
    const val OPERATION_ID: String = "1c48c9baeecf9123951632fa6e2008414ec2fcf9b10882c5e5dd2358ecbbb37b"

    const val OPERATION_NAME: String = "UpdateOptInTextMessageStatus"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateOptInTextMessageStatus(${'$'}input: UpdateOptInTextMessageStatusInput!) { updateOptInTextMessageStatus(input: ${'$'}input) { errors { __typename ...UserErrorFields } } }  fragment UserErrorFields on UserError { argument message }"

    /**
     * Builds a Data without a server call: fields set in block are kept, and the resolver fills
     * every other selected field using the schema.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: MutationBuilder.() -> Unit = {}): Data = buildData(com.telmedor.money.data.service.type.Mutation, block, UpdateOptInTextMessageStatusMutation_ResponseAdapter.Data,
        UpdateOptInTextMessageStatusMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
