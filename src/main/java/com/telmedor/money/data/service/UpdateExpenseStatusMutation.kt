/*
 * Defines a GraphQL mutation, for Apollo, that sends a list of expense status updates and reads
 * back the result. Its id, document text and name come from companion constants. Variables are
 * written by a separate variables adapter. The response adapter reads the reply into the nested
 * Data, UpdateExpenseStatus, Expense and Error classes. A companion Data builder makes fake
 * replies from the same adapter and selections.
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
import com.telmedor.money.data.service.adapter.UpdateExpenseStatusMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateExpenseStatusMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateExpenseStatusMutationSelections
import com.telmedor.money.data.service.type.ExpenseActionType
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus
import com.telmedor.money.data.service.type.UpdateExpenseStatusInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class UpdateExpenseStatusMutation(
  val input: List<UpdateExpenseStatusInput>
) : Mutation<UpdateExpenseStatusMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * All variable-writing logic lives in the variables adapter, which gets this instance to read
   * input; withDefaultValues is passed through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    UpdateExpenseStatusMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the object adapter so the reply's data object is parsed into Data.
   */
  override fun adapter(): Adapter<Data> = UpdateExpenseStatusMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation; its selections come from
   * __root, which the companion's fake builder also uses.
   */
  override fun rootField(): CompiledField {
     return CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Mutation.type,
    ).selections(selections = UpdateExpenseStatusMutationSelections.__root).build()
  }

  /**
   * updateExpenseStatus is nullable, so a reply with that field null yields Data(null).
   */
  data class Data(
    val updateExpenseStatus: UpdateExpenseStatus?
  ) : Mutation.Data

  /**
   * success and errors are always present, though errors may be an empty list; expenses may be
   * null.
   */
  data class UpdateExpenseStatus(
    val success: Boolean,
    val expenses: List<Expense>?,
    val errors: List<Error>
  )

  data class Expense(
    val id: String,
    val status: OneTimeReimbursementStatus,
    val statusReason: String?,
    val approvedBy: String?,
    val availableActions: List<ExpenseActionType>
  )

  data class Error(
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "43a60163e57ca45e2c37923d355e1e4aee4225cc7a79b34e0918e894957a4231"

    /**
     * ${'$'} puts a literal dollar sign before input, so the document declares one variable, a
     * non-null list of non-null UpdateExpenseStatusInput.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateExpenseStatus(${'$'}input: [UpdateExpenseStatusInput!]!) { updateExpenseStatus(input: ${'$'}input) { success expenses { id status statusReason approvedBy availableActions } errors { message } } }"

    const val OPERATION_NAME: String = "UpdateExpenseStatus"

    /**
     * Builds a Data without a server: block sets fields on a MutationBuilder, and the resolver
     * fills any unset fields, by default from all schema types.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): UpdateExpenseStatusMutation.Data = buildData(com.telmedor.money.data.service.type.Mutation,
    block, UpdateExpenseStatusMutation_ResponseAdapter.Data,
                UpdateExpenseStatusMutationSelections.__root, "Mutation",
    resolver, __CustomScalarAdapters)
  }
}
