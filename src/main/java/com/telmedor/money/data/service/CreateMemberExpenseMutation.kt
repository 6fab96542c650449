/*
 * Describes one GraphQL mutation that sends a single member-expense input and reads back the
 * created one-time reimbursement, the member's id and a list of argument errors. Writing the
 * variables goes to the variables adapter, reading the response goes to the response adapter, and
 * the root field ties the same selection tree to the schema's Mutation type. The companion holds
 * the id, query text and name returned by the three accessors. It also holds a helper that builds
 * Data from values supplied by a resolver.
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
import com.telmedor.money.data.service.adapter.CreateMemberExpenseMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.CreateMemberExpenseMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CreateMemberExpenseMutationSelections
import com.telmedor.money.data.service.type.CreateMemberExpenseInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class CreateMemberExpenseMutation(
  val input: CreateMemberExpenseInput,
) : Mutation<CreateMemberExpenseMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this whole object, so the only variable written comes from input; withDefaultValues
    // is forwarded unchanged.
    CreateMemberExpenseMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the object adapter so that it reads the complete Data object.
   */
  override fun adapter(): Adapter<Data> = CreateMemberExpenseMutation_ResponseAdapter.Data.obj()

  /**
   * Names the root field data, types it as the schema's Mutation, and gives it the same root
   * selections that the response adapter reads.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
	  name = "data",
	  type = com.telmedor.money.data.service.type.Mutation.type
	)
	  .selections(CreateMemberExpenseMutationSelections.__root)
	  .build()

  /**
   * A null createMemberExpense means the response carried no payload for the field.
   */
  data class Data(
    val createMemberExpense: CreateMemberExpense?,
  ) : Mutation.Data

  /**
   * errors is a non-null list, so having no argument errors is shown by an empty list.
   */
  data class CreateMemberExpense(
    val oneTimeReimbursement: OneTimeReimbursement?,
    val companyMember: CompanyMember,
    val errors: List<Error>,
  )

  /**
   * The deprecated categoryName and categoryUuid are still selected in OPERATION_DOCUMENT, so
   * removing them here requires changing the query text too.
   */
  data class OneTimeReimbursement(
    val id: String,
    val description: String,
    val amount: Double,
    val purchaseDate: String?,
    val status: OneTimeReimbursementStatus,
    @Deprecated(message = "Use category { name } instead")
    val categoryName: String,
    @Deprecated(message = "Use category { id } instead")
    val categoryUuid: String,
  )

  data class CompanyMember(
    val id: String,
  )

  data class Error(
    val argument: String,
    val message: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "5aaf5a4bb5ead25a094504a1097bbb27526b154566267b03732341d840c0a6b6"

    /**
     * Each ${'$'} puts a literal dollar sign in the text, so the query declares and passes $input.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateMemberExpense(${'$'}input: CreateMemberExpenseInput!) { createMemberExpense(input: ${'$'}input) { oneTimeReimbursement { id description amount purchaseDate status categoryName categoryUuid } companyMember { id } errors { argument message } } }"

    const val OPERATION_NAME: String = "CreateMemberExpense"

    // Builds response data from values supplied by the fake resolver.
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: MutationBuilder.() -> Unit = {}): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      CreateMemberExpenseMutation_ResponseAdapter.Data,
      CreateMemberExpenseMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
