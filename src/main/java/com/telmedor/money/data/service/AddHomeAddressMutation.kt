/*
 * Describes the AddHomeAddress GraphQL mutation for the Apollo client. An instance carries a
 * HomeAddressInput, which serializeVariables writes as the $input variable, while document()
 * supplies the text sent to the server. The reply is parsed through adapter() into the nested
 * Data, AddEmployeeHomeAddress, Employee, HomeAddress and Error classes, and rootField() describes
 * the same selection tree to Apollo. The companion holds the fixed id, text and name, and a Data
 * factory that builds test data without a server.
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
import com.telmedor.money.data.service.adapter.AddHomeAddressMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.AddHomeAddressMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.AddHomeAddressMutationSelections
import com.telmedor.money.data.service.type.HomeAddressInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class AddHomeAddressMutation(
  public val input: HomeAddressInput
) : Mutation<AddHomeAddressMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes input under the variable name that matches $input in OPERATION_DOCUMENT;
    // withDefaultValues is passed on unchanged, so the variables adapter alone decides how
    // defaults are written.
    AddHomeAddressMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so it reads Data as a JSON object, which turns the reply's
   * data field into Data.
   */
  public override fun adapter(): Adapter<Data> = AddHomeAddressMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the top-level data field as the schema's Mutation type, carrying this operation's
   * selections, so Apollo can walk the response without the typed classes.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
      .selections(AddHomeAddressMutationSelections.__root)
      .build()

  /**
   * Nullable fields mirror the selection, so a caller checks addEmployeeHomeAddress first, then
   * errors, where each entry names a rejected argument with its message, and then employee.
   */
  public data class Data(
    public val addEmployeeHomeAddress: AddEmployeeHomeAddress?
  ) : Mutation.Data

  public data class AddEmployeeHomeAddress(
    public val employee: Employee?,
    public val errors: List<Error>?
  )

  public data class Employee(
    public val id: String,
    public val homeAddress: HomeAddress?
  )

  public data class HomeAddress(
    public val street1: String?,
    public val street2: String?,
    public val city: String?,
    public val state: String?,
    public val zip: String?
  )

  public data class Error(
    public val argument: String,
    public val message: String
  )

  public companion object {
    public const val OPERATION_ID: String =
        "266ccab428e533a32189301d06bcf178cd3df335f1d3a2ce11fc33fce1ce6bd5"

    public val OPERATION_DOCUMENT: String
      get() = "mutation AddHomeAddress(${'$'}input: HomeAddressInput!) { addEmployeeHomeAddress(input: ${'$'}input) { employee { id homeAddress { street1 street2 city state zip } } errors { argument message } } }"

    public const val OPERATION_NAME: String = "AddHomeAddress"

    /**
     * Builds a Data for tests: block sets chosen fields through MutationBuilder, the resolver
     * fills every other field from the schema, and the result is read back through the response
     * adapter with the same selections.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      AddHomeAddressMutation_ResponseAdapter.Data,
      AddHomeAddressMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
