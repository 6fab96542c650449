/*
 * Describes one GraphQL mutation that sends an UpdateEmployeeFullNameInput as $input and asks only
 * for user errors in return. The companion supplies the operation text, fixed id and name that the
 * overrides return. Variables go out through the variables adapter, and the reply comes back
 * through the response adapter into Data. Data and UpdateEmployeeFullName are both nullable at
 * every level, so an absent result and an absent error list must each be handled.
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
import com.telmedor.money.data.service.adapter.UpdateEmployeeFullNameMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateEmployeeFullNameMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateEmployeeFullNameMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpdateEmployeeFullNameInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public data class UpdateEmployeeFullNameMutation(
  public val input: UpdateEmployeeFullNameInput,
) : Mutation<UpdateEmployeeFullNameMutation.Data> {
  /**
   * A null errors list and an empty one are separate cases; the type does not merge them.
   */
  public data class UpdateEmployeeFullName(
    public val errors: List<Error>?,
  )

  /**
   * Pairs the concrete __typename with the argument and message fields gathered by the
   * UserErrorFields fragment.
   */
  public data class Error(
    public val __typename: String,
    public val userErrorFields: UserErrorFields,
  )

  public data class Data(
    public val updateEmployeeFullName: UpdateEmployeeFullName?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String = "d6059041bebc5edbc81a3867a222c72feee6caf28d2275d7e09a46f35c7d3d18"

    public const val OPERATION_NAME: String = "UpdateEmployeeFullName"

    /**
     * Creates a Data from a MutationBuilder block, with resolver supplying every field the block
     * leaves unset from the schema types in __Schema.all. Parsing goes through the same response
     * adapter and selections as a real reply.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = { },
    ): Data {
      return buildData(com.telmedor.money.data.service.type.Mutation, block, UpdateEmployeeFullNameMutation_ResponseAdapter.Data, UpdateEmployeeFullNameMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
    }

    /**
     * Rebuilt on each access. The UserErrorFields fragment text must follow the operation, since
     * the errors selection spreads it and the document has to define it. ${'$'} yields a plain
     * dollar sign in the Kotlin string.
     */
    public val OPERATION_DOCUMENT: String
      get() = buildString {
        append("mutation UpdateEmployeeFullName(${'$'}input: UpdateEmployeeFullNameInput!) { updateEmployeeFullName(input: ${'$'}input) {")
        append(" errors { __typename ")
        append("...UserErrorFields")
        append(" } } }")
        append("  ")
        append("fragment UserErrorFields on UserError { argument message }")
      }
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter with this instance, so input is written under the $input
   * name the document declares.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = UpdateEmployeeFullNameMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data> = UpdateEmployeeFullNameMutation_ResponseAdapter.Data.obj()

  /**
   * Names the root field data, typed as the schema's Mutation, with the __root selections shared
   * with Data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = com.telmedor.money.data.service.type.Mutation.type
  ) .selections(selections = UpdateEmployeeFullNameMutationSelections.__root).build()
}
