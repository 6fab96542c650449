/*
 * Defines an Apollo mutation that sends one input object to
 * updateEmployeePaymentMethodTypeToPayByCheck and reads back a list of argument and message errors
 * plus a paid-by-check flag. The client gets the request's identity from id, document and name,
 * and writes the input through serializeVariables. It parses the reply into Data using adapter and
 * rootField. The companion holds the fixed operation strings and a builder for fake Data resolved
 * against the schema.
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
import com.telmedor.money.data.service.adapter.UpdateEmployeePaymentMethodTypeToPayByCheckMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateEmployeePaymentMethodTypeToPayByCheckMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateEmployeePaymentMethodTypeToPayByCheckMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpdateEmployeePaymentMethodTypeToPayByCheckInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class UpdateEmployeePaymentMethodTypeToPayByCheckMutation(
  val input: UpdateEmployeePaymentMethodTypeToPayByCheckInput
) : Mutation<UpdateEmployeePaymentMethodTypeToPayByCheckMutation.Data> {
  /**
   * The single result field is nullable, so a reply can carry no update result at all.
   */
  data class Data(
    val updateEmployeePaymentMethodTypeToPayByCheck: UpdateEmployeePaymentMethodTypeToPayByCheck?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "d4c8effc8be45db182e9df40b657063a6cfcbb6735a868de40e4f56e7f71217a"

    /**
     * The variable is declared non-null with "!", so the input object must always be sent.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateEmployeePaymentMethodTypeToPayByCheck(\$input: UpdateEmployeePaymentMethodTypeToPayByCheckInput!) { updateEmployeePaymentMethodTypeToPayByCheck(input: \$input) { errors { argument message } employeeIsPaidByCheck } }"

    const val OPERATION_NAME: String = "UpdateEmployeePaymentMethodTypeToPayByCheck"

    // Builds fake response data for this operation from the schema.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      UpdateEmployeePaymentMethodTypeToPayByCheckMutation_ResponseAdapter.Data,
      UpdateEmployeePaymentMethodTypeToPayByCheckMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters
    )
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writing is handed to the generated variables adapter, and withDefaultValues is passed
    // through unchanged.
    UpdateEmployeePaymentMethodTypeToPayByCheckMutation_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdateEmployeePaymentMethodTypeToPayByCheckMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the top-level "data" field as the Mutation type, with the selection tree that the
   * response is read against.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name="data",
    type=com.telmedor.money.data.service.type.Mutation.type
  ).selections(UpdateEmployeePaymentMethodTypeToPayByCheckMutationSelections.__root).build()

  /**
   * Both fields are nullable, so callers must handle missing errors and a missing flag.
   */
  data class UpdateEmployeePaymentMethodTypeToPayByCheck(
    val errors: List<Error>?,
    val employeeIsPaidByCheck: Boolean?
  )

  /**
   * Each returned error always has a non-null argument and message.
   */
  data class Error(
    val argument: String,
    val message: String
  )
}
