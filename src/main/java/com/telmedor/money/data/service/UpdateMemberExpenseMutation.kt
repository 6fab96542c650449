/*
 * Defines an Apollo GraphQL mutation that sends one UpdateMemberExpenseInput and reads back a
 * success flag with an optional list of argument/message errors. The id, document and name methods
 * return constants from the companion object. The variables adapter writes the variables, and the
 * response adapter parses the reply into Data, UpdateMemberExpense and Error.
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
import com.telmedor.money.data.service.adapter.UpdateMemberExpenseMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateMemberExpenseMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateMemberExpenseMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpdateMemberExpenseInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * The input is the mutation's only variable, so two instances with equal input are equal.
 */
data class UpdateMemberExpenseMutation(
  val input: UpdateMemberExpenseInput
) : Mutation<UpdateMemberExpenseMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the variables adapter, which writes the input property for the
   * document's input variable.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = UpdateMemberExpenseMutation_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data> = UpdateMemberExpenseMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field, typed as the schema's Mutation, with the generated selection set
   * under it.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Mutation.type
    ).
    selections(UpdateMemberExpenseMutationSelections.__root).
    
		  build()
    
  }

  data class Error(
    val argument: kotlin.String,
    val message: kotlin.String
  )

  /**
   * Errors is nullable, so callers must handle a null list apart from an empty one.
   */
  data class UpdateMemberExpense(
    val success: kotlin.Boolean,
    val errors: kotlin.collections.List<Error>?
  )

  /**
   * A null updateMemberExpense is allowed, so a reply whose field is null still parses.
   */
  data class Data(
    val updateMemberExpense: UpdateMemberExpense?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "25d5e29d0ec44197a144206b8058bbbf3677df82da5b4d458ad3912647392713"

    const val OPERATION_NAME: String = "UpdateMemberExpense"

    /**
     * The text is split around each "$", so "$input" stays literal and is not read as a Kotlin
     * string template.
     */
    val OPERATION_DOCUMENT: String =
        ("mutation UpdateMemberExpense($" + "input: UpdateMemberExpenseInput!) { updateMemberExpense(input: $" +
        "input) { success errors { argument message } } }")

    /**
     * Builds test Data from the builder block, with unset fields filled by the resolver; the
     * default is a fake resolver over the whole schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = { }
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation.Companion, block, UpdateMemberExpenseMutation_ResponseAdapter.Data, UpdateMemberExpenseMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
