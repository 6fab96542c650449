/*
 * Defines a GraphQL mutation that creates a spend budget from one input object and returns an
 * optional list of errors. Variables go out through the variables adapter, and the reply comes
 * back through adapter() into Data. rootField() gives the selection tree that starts at the
 * Mutation type. Unlike the savings mutation, errors here are plain objects with code and message
 * and no fragment.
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
import com.telmedor.money.data.service.adapter.CreateSpendBudgetMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.CreateSpendBudgetMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CreateSpendBudgetMutationSelections
import com.telmedor.money.data.service.type.CreateSpendBudgetInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class CreateSpendBudgetMutation(
  val input: CreateSpendBudgetInput
) : Mutation<CreateSpendBudgetMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // All input serialization, including how withDefaultValues is applied, happens in the
    // variables adapter, which reads input from this instance.
    CreateSpendBudgetMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads the response's data object field by field.
   */
  override fun adapter(): Adapter<Data> = CreateSpendBudgetMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(CreateSpendBudgetMutationSelections.__root).build()

  data class Data(
    val createSpendBudget: CreateSpendBudget?
  ) : Mutation.Data

  data class CreateSpendBudget(
    val errors: List<Error>?
  )

  /**
   * Both fields are non-null, so a reply missing code or message fails while it is parsed.
   */
  data class Error(
    val code: String,
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "486b7d252a298e9ddaaff412213e7c8950eef23ee9fd864c585ccf19a2321d7e"

    /**
     * The operation name written in the document matches OPERATION_NAME.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateSpendBudgetMutation(${'$'}input: CreateSpendBudgetInput!) { createSpendBudget(input: ${'$'}input) { errors { code message } } }"

    const val OPERATION_NAME: String = "CreateSpendBudgetMutation"

    /**
     * Builds fake Data for tests: block sets fields on a MutationBuilder, and resolver, which by
     * default draws on the full schema, supplies the rest.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block, CreateSpendBudgetMutation_ResponseAdapter.Data,
        CreateSpendBudgetMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)
  }
}
