/*
 * Defines a GraphQL mutation for the Apollo client that sends one ViewEmployeeDashboardModalInput
 * and reads back an optional list of user errors. The variables adapter writes the input as JSON,
 * and the response adapter parses the reply into Data. rootField and the generated selections
 * describe the response shape. The companion holds the operation's id, text and name, and a Data
 * builder that fills in values through a FakeResolver.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.adapter.ViewEmployeeDashboardModalMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.ViewEmployeeDashboardModalMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ViewEmployeeDashboardModalMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.ViewEmployeeDashboardModalInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public data class ViewEmployeeDashboardModalMutation(
  public val input: ViewEmployeeDashboardModalInput,
) : Mutation<ViewEmployeeDashboardModalMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Hands this whole instance to the generated variables adapter so that input is written, and
   * passes withDefaultValues through unchanged.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = ViewEmployeeDashboardModalMutation_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object.
   */
  public override fun adapter(): Adapter<Data> = ViewEmployeeDashboardModalMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation type. Its selections must match
   * the fields queried in OPERATION_DOCUMENT, because the fake Data builder reads the same __root
   * selections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
  .selections(selections = ViewEmployeeDashboardModalMutationSelections.__root)
  .build()

  /**
   * GraphQL fragment: UserErrorFields
   */
  public data class Error(
    public val __typename: String,
    public val userErrorFields: UserErrorFields,
  )

  /**
   * errors is null when the server omits the field or returns null, which differs from an empty
   * list.
   */
  public data class ViewEmployeeDashboardModal(
    public val errors: List<Error>?,
  )

  public data class Data(
    @Deprecated("Use PerformScheduledModalInteraction instead")
    public val viewEmployeeDashboardModal: ViewEmployeeDashboardModal?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "0ed41d3f4c93a00187bc28e5feaba915ab8d47437acc20cf06fb912cb7b5a6f5"

    /**
     * ${'$'} puts a literal dollar sign in the text, so it reads $input instead of pulling in a
     * Kotlin variable. The UserErrorFields fragment is appended so the document is complete on its
     * own.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation ViewEmployeeDashboardModal(${'$'}input: ViewEmployeeDashboardModalInput!) { viewEmployeeDashboardModal(input: ${'$'}input) { errors { __typename ...UserErrorFields } } }  fragment UserErrorFields on UserError { argument message }"

    public const val OPERATION_NAME: String = "ViewEmployeeDashboardModal"

    /**
     * Builds a Data for tests. block sets fields on a MutationBuilder, and the resolver fills any
     * left unset, drawing on __Schema.all by default. The result is read through the response
     * adapter with the __root selections and then cast to Data.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {
      },
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        ViewEmployeeDashboardModalMutation_ResponseAdapter.Data,
        ViewEmployeeDashboardModalMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters) as Data
  }
}
