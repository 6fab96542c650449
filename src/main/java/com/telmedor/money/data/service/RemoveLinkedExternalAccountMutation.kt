/*
 * Describes one GraphQL mutation that removes a linked external account, for an Apollo client. The
 * client takes the operation text, name and id from the companion constants and writes the input
 * through the variables adapter. It then reads the reply into Data through the response adapter,
 * guided by the root field's selections. The reply holds only a list of errors, each read through
 * the ConsumerBankingErrorFields fragment, which selects code and message.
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
import com.telmedor.money.data.service.adapter.RemoveLinkedExternalAccountMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.RemoveLinkedExternalAccountMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.RemoveLinkedExternalAccountMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.RemoveLinkedExternalAccountInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class RemoveLinkedExternalAccountMutation(
  val input: RemoveLinkedExternalAccountInput,
) : Mutation<RemoveLinkedExternalAccountMutation.Data> {
  /**
   * Keeps __typename beside the fragment fields, so the concrete error type in the reply stays
   * known.
   */
  data class Error(
    val __typename: String,
    val consumerBankingErrorFields: ConsumerBankingErrorFields,
  )

  data class RemoveLinkedExternalAccount(
    val errors: List<Error>,
  )

  /**
   * The result field is nullable, so readers must handle a missing result as well as an empty
   * errors list.
   */
  data class Data(
    val removeLinkedExternalAccount: RemoveLinkedExternalAccount?,
  ) : Mutation.Data

  /**
   * Returns the fixed OPERATION_ID, the same for every instance whatever its input.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes this instance's input as the variables, passing withDefaultValues through unchanged.
    RemoveLinkedExternalAccountMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RemoveLinkedExternalAccountMutation_ResponseAdapter.Data.obj()

  /**
   * Named "data" and typed as the schema's Mutation, with the same root selections that Data()
   * uses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Mutation.type
      )
      .selections(RemoveLinkedExternalAccountMutationSelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String =
        "368943f4075d8171ec3ee69899300283c0af11ecddac8ceb3abde2806f5a5e08"

    const val OPERATION_NAME: String = "RemoveLinkedExternalAccount"

    // The fragment definition follows the mutation so the spread inside errors resolves; the
    // escaped dollar signs keep $input literal.
    val OPERATION_DOCUMENT: String
      get() = "mutation RemoveLinkedExternalAccount(\$input: RemoveLinkedExternalAccountInput!) { removeLinkedExternalAccount(input: \$input) { errors { __typename ...ConsumerBankingErrorFields } } }  fragment ConsumerBankingErrorFields on ConsumerBankingError { code message }"

    // Builds a Data from block, with the resolver filling any fields the block leaves unset; the
    // defaults use an empty block over the whole schema.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = { },
    ): Data = buildData(
        com.telmedor.money.data.service.type.Mutation,
        block,
        RemoveLinkedExternalAccountMutation_ResponseAdapter.Data,
        RemoveLinkedExternalAccountMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters,
    )
  }
}
