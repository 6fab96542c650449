/*
 * Defines a GraphQL mutation that sends one input object and reads back a result that is either a
 * failure (message, optional suggestion) or a success (amount). Apollo writes the input through
 * the variables adapter, sends the document text, and parses the reply through the response
 * adapter into Data. rootField ties the selections to the schema's Mutation type, and the
 * companion can build Data from a fake resolver.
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
import com.telmedor.money.data.service.adapter.UpdateRepaymentDirectDepositMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateRepaymentDirectDepositMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateRepaymentDirectDepositMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpdateRepaymentDirectDepositInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class UpdateRepaymentDirectDepositMutation(
  val input: UpdateRepaymentDirectDepositInput
) : Mutation<UpdateRepaymentDirectDepositMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this mutation so the adapter can read input; withDefaultValues is forwarded
    // unchanged.
    UpdateRepaymentDirectDepositMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      UpdateRepaymentDirectDepositMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation, with the generated selection tree
   * attached.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(UpdateRepaymentDirectDepositMutationSelections.__root).build()

  data class Data(
    val updateRepaymentDirectDeposit: UpdateRepaymentDirectDeposit
  ) : Mutation.Data

  /**
   * Both fragment fields are nullable because the reply may be either type named in the document;
   * __typename names the type returned, and callers check which field is set.
   */
  data class UpdateRepaymentDirectDeposit(
    val __typename: String,
    val onUpdateRepaymentDirectDepositFail: OnUpdateRepaymentDirectDepositFail?,
    val onUpdateRepaymentDirectDepositSuccess: OnUpdateRepaymentDirectDepositSuccess?
  )

  data class OnUpdateRepaymentDirectDepositFail(
    val message: String,
    val suggestion: String?
  )

  data class OnUpdateRepaymentDirectDepositSuccess(
    val amount: Double
  )

  companion object {
    const val OPERATION_ID: String =
        "90f21db293788b33720cd50872528c2e86f696c71ceb015dff9f3ca1fc7ffff5"

    const val OPERATION_NAME: String = "UpdateRepaymentDirectDeposit"

    /**
     * The ${'$'} escapes emit a literal dollar sign, so $input stays a GraphQL variable rather
     * than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateRepaymentDirectDeposit(${'$'}input: UpdateRepaymentDirectDepositInput!) { updateRepaymentDirectDeposit(input: ${'$'}input) { __typename ... on UpdateRepaymentDirectDepositFail { message suggestion } ... on UpdateRepaymentDirectDepositSuccess { amount } } }"

    /**
     * Fields set in block come from the caller; fields left unset are filled by the resolver from
     * the schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      UpdateRepaymentDirectDepositMutation_ResponseAdapter.Data,
      UpdateRepaymentDirectDepositMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters
    )
  }
}
