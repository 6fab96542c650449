/*
 * Describes one GraphQL mutation that sends an UpdateEmployeeBirthdayInput as $input and reads
 * back only a list of user errors. The client takes the operation text, id and name from the
 * companion and writes the variables through the variables adapter. It parses the reply through
 * the response adapter into Data, whose nested types mirror the selection set. The types allow
 * both updateEmployeeBirthday and its errors list to be null, so callers must check each level.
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
import com.telmedor.money.data.service.adapter.UpdateEmployeeBirthdayMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateEmployeeBirthdayMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateEmployeeBirthdayMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpdateEmployeeBirthdayInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public data class UpdateEmployeeBirthdayMutation(
  public val input: UpdateEmployeeBirthdayInput,
) : Mutation<UpdateEmployeeBirthdayMutation.Data> {
  /**
   * errors is nullable, and null stays distinct from an empty list, so code that reads either as
   * success must handle both.
   */
  public data class UpdateEmployeeBirthday(
    public val errors: List<Error>?,
  )

  /**
   * __typename names the concrete error type returned. userErrorFields holds argument and message,
   * read through the UserErrorFields fragment.
   */
  public data class Error(
    public val __typename: String,
    public val userErrorFields: UserErrorFields,
  )

  public data class Data(
    public val updateEmployeeBirthday: UpdateEmployeeBirthday?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String = "ba2b04467a816350252a6b44a6ac31f0299f3f9a4342fab9a5e4836c9fab74d7"

    public const val OPERATION_NAME: String = "UpdateEmployeeBirthday"

    /**
     * Builds a Data without a server: block sets fields on a MutationBuilder, and resolver fills
     * the rest from the types in __Schema.all. It uses the same response adapter and __root
     * selections as real parsing.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = { },
    ): Data {
      return buildData(com.telmedor.money.data.service.type.Mutation, block, UpdateEmployeeBirthdayMutation_ResponseAdapter.Data, UpdateEmployeeBirthdayMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
    }

    /**
     * A getter, so the text is rebuilt on every read. The fragment definition is appended because
     * the ...UserErrorFields spread in errors must be defined in the same document. ${'$'} writes
     * a literal dollar sign so Kotlin does not treat $input as a template.
     */
    public val OPERATION_DOCUMENT: String
      get() = buildString {
        append("mutation UpdateEmployeeBirthday(${'$'}input: UpdateEmployeeBirthdayInput!) { updateEmployeeBirthday(input: ${'$'}input) {")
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
   * Hands this mutation to the variables adapter, which writes input as the $input variable;
   * withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) = UpdateEmployeeBirthdayMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data> = UpdateEmployeeBirthdayMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Mutation type, carrying the
   * same __root selections that Data uses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = com.telmedor.money.data.service.type.Mutation.type
  ) .selections(selections = UpdateEmployeeBirthdayMutationSelections.__root).build()
}
