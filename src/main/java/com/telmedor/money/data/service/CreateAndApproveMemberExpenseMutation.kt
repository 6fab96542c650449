/*
 * Describes one GraphQL mutation that creates and approves a member expense in a single request,
 * for the Apollo Kotlin runtime. The runtime takes the text, name and id from the companion,
 * writes the `input` variable through the variables adapter, and parses the reply through the
 * response adapter into the nested data classes. The reply's payload has two possible shapes,
 * chosen by `__typename`: a success holding the reimbursement, or a failure holding a list of
 * errors. A companion builder makes fake `Data` from the schema.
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
import com.telmedor.money.data.service.adapter.CreateAndApproveMemberExpenseMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.CreateAndApproveMemberExpenseMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CreateAndApproveMemberExpenseMutationSelections
import com.telmedor.money.data.service.type.CreateMemberExpenseInput
import com.telmedor.money.data.service.type.ExpenseActionType
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class CreateAndApproveMemberExpenseMutation(
  val input: CreateMemberExpenseInput,
) : Mutation<CreateAndApproveMemberExpenseMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID string, which the runtime can send in place of the full
   * document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes only the `input` variable as JSON; the adapter receives `withDefaultValues` unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    CreateAndApproveMemberExpenseMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * `obj()` wraps the response adapter so that it reads a JSON object into `Data`.
   */
  override fun adapter(): Adapter<Data> = CreateAndApproveMemberExpenseMutation_ResponseAdapter.Data.obj()

  /**
   * Gives the runtime the response shape rooted at a field named "data" of the Mutation type,
   * built from the generated selections rather than the text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(CreateAndApproveMemberExpenseMutationSelections.__root)
  .build()

  /**
   * `payload` is the alias the document gives to `createAndApproveMemberExpense`, and it may be
   * null.
   */
  data class Data(
    val payload: Payload?,
  ) : Mutation.Data

  /**
   * Apollo fills a fragment field only when `__typename` matches that fragment's type, so callers
   * should branch on whichever field is non-null.
   */
  data class Payload(
    val __typename: String,
    val onCreateAndApproveMemberExpenseSuccess: OnCreateAndApproveMemberExpenseSuccess?,
    val onCreateAndApproveMemberExpenseFailure: OnCreateAndApproveMemberExpenseFailure?,
  )

  data class OnCreateAndApproveMemberExpenseSuccess(
    val oneTimeReimbursement: OneTimeReimbursement,
  )

  data class OnCreateAndApproveMemberExpenseFailure(
    val errors: List<Error>,
  )

  /**
   * `amount` is a Double here, while every RateData amount is a String.
   */
  data class OneTimeReimbursement(
    val id: String,
    val status: OneTimeReimbursementStatus,
    val description: String,
    val amount: Double,
    val purchaseDate: String?,
    val category: Category,
    val receipt: Receipt?,
    val employeeName: String,
    val availableActions: List<ExpenseActionType>,
    val rateData: RateData?,
  )

  data class Category(
    val id: String,
    val name: String,
  )

  data class Receipt(
    val id: String,
    val name: String,
    val url: String,
    val contentType: String,
  )

  /**
   * All rate values arrive as strings and need parsing before any arithmetic.
   */
  data class RateData(
    val categoryRateUuid: String,
    val name: String,
    val amount: String,
    val rateBaseKind: String,
    val rateBaseAmount: String,
    val rateConversionAmount: String,
  )

  data class Error(
    val argument: String,
    val message: String,
  )

  companion object {
    const val OPERATION_ID: String = "db170b1884dd62658b5881150d9e92a7cf443324d995e5806d4d950e40f49c3e"

    /**
     * `${'$'}` produces a literal dollar sign, so Kotlin does not read `$input` as a string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateAndApproveMemberExpense(${'$'}input: CreateMemberExpenseInput!) { payload: createAndApproveMemberExpense(input: ${'$'}input) { __typename ... on CreateAndApproveMemberExpenseSuccess { oneTimeReimbursement { id status description amount purchaseDate category { id name } receipt { id name url contentType } employeeName availableActions rateData { categoryRateUuid name amount rateBaseKind rateBaseAmount rateConversionAmount } } } ... on CreateAndApproveMemberExpenseFailure { errors { argument message } } } }"

    const val OPERATION_NAME: String = "CreateAndApproveMemberExpense"

    /**
     * Builds fake Data: the resolver supplies any field the block leaves unset, using the schema
     * types, and the result is cast to Data.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> kotlin.Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation.Companion, block,
        CreateAndApproveMemberExpenseMutation_ResponseAdapter.Data, CreateAndApproveMemberExpenseMutationSelections.__root,
        "Mutation", resolver, __CustomScalarAdapters) as Data

  }
}
