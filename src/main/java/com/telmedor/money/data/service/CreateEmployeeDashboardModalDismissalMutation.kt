/*
 * Describes one GraphQL mutation that sends a CreateModalDismissalInput and reads back an optional
 * list of user errors. The Apollo client takes document(), name() and id() to identify the
 * request, serializeVariables() to write the input variable, and adapter() to turn the JSON
 * response into Data. rootField() joins the Mutation schema type to the selection tree. The
 * companion Data() builds a response from the same adapter and selections without a server.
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
import com.telmedor.money.data.service.adapter.CreateEmployeeDashboardModalDismissalMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.CreateEmployeeDashboardModalDismissalMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CreateEmployeeDashboardModalDismissalMutationSelections
import com.telmedor.money.data.service.type.CreateModalDismissalInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class CreateEmployeeDashboardModalDismissalMutation(
  val input: CreateModalDismissalInput
) : Mutation<CreateEmployeeDashboardModalDismissalMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this to the variables adapter so it can read input, and forwards withDefaultValues
   * unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    CreateEmployeeDashboardModalDismissalMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      CreateEmployeeDashboardModalDismissalMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(CreateEmployeeDashboardModalDismissalMutationSelections.__root).build()

  /**
   * Kotlin reports any use of this field as deprecated and points to
   * PerformScheduledModalInteraction; the field may still be null.
   */
  data class Data(
    @Deprecated("Use PerformScheduledModalInteraction instead")
    val createEmployeeDashboardModalDismissal: CreateEmployeeDashboardModalDismissal?
  ) : Mutation.Data

  data class CreateEmployeeDashboardModalDismissal(
    val errors: List<Error>?
  )

  /**
   * __typename holds the concrete error type name, and userErrorFields carries the argument and
   * message selected by the UserErrorFields fragment.
   */
  data class Error(
    val __typename: String,
    val userErrorFields: UserErrorFields
  )

  companion object {
    const val OPERATION_ID: String =
        "28c1e944ba6621b048a0937ef7e4d8f3579d65afe823808c52476f8208d80f7b"

    /**
     * The dollar sign is escaped so that Kotlin keeps $input as literal text and does not read it
     * as a string template; the variable is declared non-null (!).
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateEmployeeDashboardModalDismissal(\$input: CreateModalDismissalInput!) { createEmployeeDashboardModalDismissal(input: \$input) { errors { __typename ...UserErrorFields } } }  fragment UserErrorFields on UserError { argument message }"

    const val OPERATION_NAME: String = "CreateEmployeeDashboardModalDismissal"

    /**
     * Fields that block leaves unset are filled by resolver, which by default covers every type in
     * __Schema.all.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        CreateEmployeeDashboardModalDismissalMutation_ResponseAdapter.Data,
        CreateEmployeeDashboardModalDismissalMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)
  }
}
