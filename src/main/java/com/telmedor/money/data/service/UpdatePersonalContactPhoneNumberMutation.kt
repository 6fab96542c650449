/*
 * Describes one GraphQL mutation for Apollo Kotlin that sends an `UpdateEmployeePhoneNumberInput`
 * and reads back the employee's id and phone number, or a list of user errors. Apollo calls `id`,
 * `document` and `name` to build the request and `serializeVariables` to write `input`. It then
 * parses the JSON reply through `adapter()` into the nested `Data`, `UpdateEmployeePhoneNumber`,
 * `Employee` and `Error` classes. The companion holds the request constants and a builder for fake
 * `Data`.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.UpdatePersonalContactPhoneNumberMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdatePersonalContactPhoneNumberMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdatePersonalContactPhoneNumberMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpdateEmployeePhoneNumberInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class UpdatePersonalContactPhoneNumberMutation(
  val input: UpdateEmployeePhoneNumberInput,
) : Mutation<UpdatePersonalContactPhoneNumberMutation.Data> {
  /**
   * Fixed hash of the operation, which Apollo can send in place of the full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Passes `this` so the adapter can read `input`; `withDefaultValues` controls whether default
    // values are written too.
    UpdatePersonalContactPhoneNumberMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * `obj()` makes the generated object adapter read a nested JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdatePersonalContactPhoneNumberMutation_ResponseAdapter.Data.obj()


  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(UpdatePersonalContactPhoneNumberMutationSelections.__root).build()

  /**
   * Null when the server returns null for the field.
   */
  data class Data(
    val updateEmployeePhoneNumber: UpdateEmployeePhoneNumber?,
  ) : Mutation.Data

  data class UpdateEmployeePhoneNumber(
    val employee: Employee?,
    val errors: List<Error>?,
  )

  data class Employee(
    val id: String,
    val phoneNumber: String?,
  )

  /**
   * `__typename` keeps the concrete error type, because `UserErrorFields` is spread as a fragment
   * on `UserError`.
   */
  data class Error(
    val __typename: String,
    val userErrorFields: UserErrorFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "a4f056ec16b7ba16af2d624ee1ef7b99f436dea2229cfb081fc45e230cb87700"

    /**
     * `${'$'}` writes a literal dollar sign inside the Kotlin string, and the fragment definition
     * is appended after the operation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdatePersonalContactPhoneNumber(${'$'}input: UpdateEmployeePhoneNumberInput!) { updateEmployeePhoneNumber(input: ${'$'}input) { employee { id phoneNumber } errors { __typename ...UserErrorFields } } }  fragment UserErrorFields on UserError { argument message }"

    const val OPERATION_NAME: String = "UpdatePersonalContactPhoneNumber"

    /**
     * Builds test `Data` from the same selections: values not set in `block` come from `resolver`,
     * which by default draws on every schema type.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block, UpdatePersonalContactPhoneNumberMutation_ResponseAdapter.Data, UpdatePersonalContactPhoneNumberMutationSelections.__root, "Mutation", resolver, customScalarAdapters = __CustomScalarAdapters) as Data
  }
}
