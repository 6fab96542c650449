/*
 * Describes the DeleteExpenses GraphQL mutation for Apollo, which sends a list of
 * DeleteExpensesInput and reads back a success flag, optional errors and optional employee names.
 * Variables go out through the variables adapter, and the response adapter fills Data along the
 * selections in OPERATION_DOCUMENT. The companion's Data function fakes a response from the
 * schema.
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
import com.telmedor.money.data.service.adapter.DeleteExpensesMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.DeleteExpensesMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DeleteExpensesMutationSelections
import com.telmedor.money.data.service.type.DeleteExpensesInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Equality follows the input list, so two mutations with the same entries in the same order are
 * equal.
 */
data class DeleteExpensesMutation(
  val input: List<DeleteExpensesInput>,
) : Mutation<DeleteExpensesMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter serializes the input list as the $input variable.
    DeleteExpensesMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DeleteExpensesMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(DeleteExpensesMutationSelections.__root).build()

  /**
   * deleteExpenses is nullable, so callers must handle a Data whose result is null.
   */
  data class Data(
    val deleteExpenses: DeleteExpenses?,
  ) : Mutation.Data

  /**
   * success is always present, while errors and employeeNames may each be null. For example, a
   * reply with success false and one error message parses to DeleteExpenses(false,
   * [Error(message)], null) if employeeNames is null.
   */
  data class DeleteExpenses(
    val success: Boolean,
    val errors: List<Error>?,
    val employeeNames: List<String>?,
  )

  data class Error(
    val message: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "56932a2710ad11e7f3fe7431ae938a9b6fd47d581f20cf34e77f10037039cae2"

    /**
     * The document types $input as [DeleteExpensesInput!]!, a non-null list of non-null items,
     * which matches the non-null List<DeleteExpensesInput> in the constructor.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteExpenses(${'$'}input: [DeleteExpensesInput!]!) { deleteExpenses(input: ${'$'}input) { success errors { message } employeeNames } }"

    const val OPERATION_NAME: String = "DeleteExpenses"

    /**
     * Builds a Data through buildData with the Mutation type and this operation's selections.
     * Values come from block on a MutationBuilder, and anything unset comes from the resolver.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
      DeleteExpensesMutation_ResponseAdapter.Data,
      DeleteExpensesMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
