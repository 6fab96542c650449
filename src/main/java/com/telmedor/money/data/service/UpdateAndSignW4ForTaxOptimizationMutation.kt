/*
 * Defines one GraphQL mutation for the Apollo Kotlin client, carrying its single input and
 * supplying the fixed operation id, query text and name. Writing variables and parsing the
 * response are handed to generated adapters. The nested Data, UpdateAndSignW4ForTaxOptimization
 * and Error classes mirror the query's selection set field by field, and the response adapter
 * fills them.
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
import com.telmedor.money.data.service.adapter.UpdateAndSignW4ForTaxOptimizationMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateAndSignW4ForTaxOptimizationMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateAndSignW4ForTaxOptimizationMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpdateAndSignW4ForTaxOptimizationInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * The input is the only variable, written under the name input by serializeVariables.
 */
data class UpdateAndSignW4ForTaxOptimizationMutation(
  val input: UpdateAndSignW4ForTaxOptimizationInput
) : Mutation<UpdateAndSignW4ForTaxOptimizationMutation.Data> {
  /**
   * Returns a constant id rather than deriving one from the document at run time.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this whole operation and the withDefaultValues flag unchanged to the generated
    // variables adapter.
    UpdateAndSignW4ForTaxOptimizationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdateAndSignW4ForTaxOptimizationMutation_ResponseAdapter.Data.obj()

  /**
   * A new root field is built on each call, named data, typed as the schema's Mutation type and
   * carrying the generated selections.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Mutation.type
      ).selections(UpdateAndSignW4ForTaxOptimizationMutationSelections.__root).build()

  data class Data(
    val updateAndSignW4ForTaxOptimization: UpdateAndSignW4ForTaxOptimization
  ) : Mutation.Data

  /**
   * success is non-null, while errors and both amounts are nullable, matching the query text.
   */
  data class UpdateAndSignW4ForTaxOptimization(
    val success: Boolean,
    val errors: List<Error>?,
    val adjustedPaycheckAmount: Double?,
    val payAdjustmentAmount: Double?
  )

  /**
   * Both fields of each error are non-null strings.
   */
  data class Error(
    val argument: String,
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "9bccad846f830605fed64a1ef30008290cef98e328b0e3f9f7e7115ec9981aaa"

    /**
     * Each ${'$'} puts a literal dollar sign in the text, so $input stays a GraphQL variable
     * instead of a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String =
        "mutation UpdateAndSignW4ForTaxOptimization(${'$'}input: UpdateAndSignW4ForTaxOptimizationInput!) { updateAndSignW4ForTaxOptimization(input: ${'$'}input) { success errors { argument message } adjustedPaycheckAmount payAdjustmentAmount } }"

    const val OPERATION_NAME: String = "UpdateAndSignW4ForTaxOptimization"

    // Builds fake response data from the schema, e.g. for tests
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
      UpdateAndSignW4ForTaxOptimizationMutation_ResponseAdapter.Data, UpdateAndSignW4ForTaxOptimizationMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
