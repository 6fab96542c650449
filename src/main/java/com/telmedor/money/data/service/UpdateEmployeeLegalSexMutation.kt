/*
 * Defines an Apollo GraphQL mutation that sends one UpdateEmployeeLegalSexInput and reads the
 * reply into typed Data. The client first writes the input as the $input variable through
 * serializeVariables. It then sends either OPERATION_DOCUMENT or OPERATION_ID. It parses the JSON
 * reply with the adapter from adapter() into Data, which holds the updated employee and any user
 * errors. The companion Data function builds the same shape from fake values for tests.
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
import com.telmedor.money.data.service.adapter.UpdateEmployeeLegalSexMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateEmployeeLegalSexMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateEmployeeLegalSexMutationSelections
import com.telmedor.money.data.service.type.EmployeeLegalSex
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpdateEmployeeLegalSexInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public data class UpdateEmployeeLegalSexMutation(
  public val `input`: UpdateEmployeeLegalSexInput,
) : Mutation<UpdateEmployeeLegalSexMutation.Data> {
  /**
   * Returns the fixed hash constant, which a client can send instead of the full document when
   * persisted queries are in use.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    // Delegates to the generated variables adapter, which writes this instance's input property as
    // the input variable named in the document.
    UpdateEmployeeLegalSexMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the adapter so it reads and writes a whole JSON object rather than a bare value.
   */
  public override fun adapter(): Adapter<Data> = UpdateEmployeeLegalSexMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(UpdateEmployeeLegalSexMutationSelections.__root).build()

  public data class Data(
    public val updateEmployeeLegalSex: UpdateEmployeeLegalSex?,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a caller should check errors and also handle a missing employee.
   */
  public data class UpdateEmployeeLegalSex(
    public val employee: Employee?,
    public val errors: List<Error>?,
  )

  public data class Employee(
    public val id: String,
    public val legalSex: EmployeeLegalSex?,
  )

  /**
   * The fragment's argument and message fields are read into userErrorFields, alongside the
   * concrete __typename of each error.
   */
  public data class Error(
    public val __typename: String,
    public val userErrorFields: UserErrorFields,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ea3730154ad9882e8ee9b78786f24ac771e0de010be76a665d900e3f4656a70d"

    /**
     * The fragment definition follows the operation in the same string, so the ...UserErrorFields
     * spread can resolve.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateEmployeeLegalSex(\$input: UpdateEmployeeLegalSexInput!) { updateEmployeeLegalSex(input: \$input) { employee { id legalSex } errors { __typename ...UserErrorFields } } }  fragment UserErrorFields on UserError { argument message }"

    public const val OPERATION_NAME: String = "UpdateEmployeeLegalSex"

    /**
     * The block sets chosen fields and the resolver fills the rest from the schema. The result
     * goes through the response adapter and root selections, as a real reply would.
     */
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "USELESS_CAST")
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
      builderFactory = com.telmedor.money.data.service.type.Mutation,
      block = block,
      adapter = UpdateEmployeeLegalSexMutation_ResponseAdapter.Data,
      selections = UpdateEmployeeLegalSexMutationSelections.__root,
      typename = "Mutation",
      resolver = resolver,
      customScalarAdapters = __CustomScalarAdapters,
    )
  }
}
