/*
 * Describes a GraphQL mutation that removes the budget for a category, carrying one input object
 * as its only variable. The Apollo runtime reads the id, document and name to send the operation,
 * writes $input through the variables adapter and parses the reply into Data with the response
 * adapter. rootField gives the selection tree under the schema's Mutation type, and the companion
 * Data function builds fake replies from that tree.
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
import com.telmedor.money.data.service.adapter.RemoveBudgetForCategoryMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.RemoveBudgetForCategoryMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.RemoveBudgetForCategoryMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.RemoveBudgetForCategoryInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class RemoveBudgetForCategoryMutation(
  val input: RemoveBudgetForCategoryInput,
) : Mutation<RemoveBudgetForCategoryMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates entirely to the generated variables adapter, passing withDefaultValues through
   * unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    RemoveBudgetForCategoryMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the object adapter so the reply is read and written as a JSON object.
   */
  override fun adapter(): Adapter<Data> = RemoveBudgetForCategoryMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data", 
    type = com.telmedor.money.data.service.type.Mutation.type
  
  
  ) 
    .selections(RemoveBudgetForCategoryMutationSelections.__root)
    .build() 

  data class Data(
    val removeBudgetForCategory: RemoveBudgetForCategory?,
  ) : Mutation.Data

  /**
   * Only the errors list is selected, so this payload has no other fields.
   */
  data class RemoveBudgetForCategory(
    val errors: List<Error>?,
  )

  data class Error(
    val code: String,
    val message: String,
  )

  companion object {
    const val OPERATION_ID: String = "7ee86ba0d733e3d3e08bb7af23834543de664631affd5c17a36f9c64ef685dd9"

    /**
     * The ${'$'} template yields a literal dollar sign, since a bare $input would be read as a
     * Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RemoveBudgetForCategory(${'$'}input: RemoveBudgetForCategoryInput!) { removeBudgetForCategory(input: ${'$'}input) { errors { code message } } }"

    const val OPERATION_NAME: String = "RemoveBudgetForCategory"

    /**
     * Fields not set in block are filled by the resolver, which by default draws on every type in
     * __Schema.all.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = { },
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      RemoveBudgetForCategoryMutation_ResponseAdapter.Data,
      RemoveBudgetForCategoryMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
