/*
 * Defines an Apollo GraphQL mutation that deletes a pending consumer banking external account. The
 * client reads the operation's identity from id, document and name, and writes the single input
 * variable through serializeVariables. It parses the reply with adapter and rootField into Data,
 * whose nested result carries an optional error list and an optional success flag. The companion's
 * Data factory builds the same Data shape from a resolver and builder block, with no server
 * response involved.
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
import com.telmedor.money.data.service.adapter.DeletePendingConsumerBankingExternalAccountMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.DeletePendingConsumerBankingExternalAccountMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DeletePendingConsumerBankingExternalAccountMutationSelections
import com.telmedor.money.data.service.type.DeletePendingConsumerBankingExternalAccountInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class DeletePendingConsumerBankingExternalAccountMutation(
  val input: DeletePendingConsumerBankingExternalAccountInput,
) : Mutation<DeletePendingConsumerBankingExternalAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this whole instance to the generated variables adapter, which reads input from it;
   * withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    DeletePendingConsumerBankingExternalAccountMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = DeletePendingConsumerBankingExternalAccountMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Mutation type, carrying the
   * operation's selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Mutation.type
  )
    .selections(DeletePendingConsumerBankingExternalAccountMutationSelections.__root)
    .build()

  data class Data(
    val deletePendingConsumerBankingExternalAccount: DeletePendingConsumerBankingExternalAccount?,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a missing success value arrives as null rather than false, and
   * callers should look at errors as well as success.
   */
  data class DeletePendingConsumerBankingExternalAccount(
    val errors: List<Error>?,
    val success: Boolean?,
  )

  /**
   * Each error keeps its GraphQL type name beside the code and message read through the shared
   * ConsumerBankingErrorFields fragment.
   */
  data class Error(
    val __typename: String,
    val consumerBankingErrorFields: ConsumerBankingErrorFields,
  )

  companion object {
    /**
     * Returned by id(), which lets the client name the operation without sending the full
     * document.
     */
    const val OPERATION_ID: String = "7293f5995defbf088a0510907ebc12422701f54fab4c8ff790a63d6425aa833b"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * mutation DeletePendingConsumerBankingExternalAccount($input: DeletePendingConsumerBankingExternalAccountInput!) {
     *   deletePendingConsumerBankingExternalAccount(input: $input) {
     *     errors {
     *       __typename
     *       ...ConsumerBankingErrorFields
     *     }
     *     success
     *   }
     * }
     *
     * fragment ConsumerBankingErrorFields on ConsumerBankingError {
     *   code
     *   message
     * }
     */
    val OPERATION_DOCUMENT: String =
      "mutation DeletePendingConsumerBankingExternalAccount(${'$'}input: DeletePendingConsumerBankingExternalAccountInput!) { deletePendingConsumerBankingExternalAccount(input: ${'$'}input) { errors { __typename ...ConsumerBankingErrorFields } success } }  fragment ConsumerBankingErrorFields on ConsumerBankingError { code message }"

    /**
     * Must stay equal to the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "DeletePendingConsumerBankingExternalAccount"

    /**
     * Builds Data from the Mutation type and the root selections, filling any field the block
     * leaves unset from the resolver, which by default draws values from every schema type, then
     * converts the result through the same response adapter used for real replies.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
        com.telmedor.money.data.service.type.Mutation,
        block,
        DeletePendingConsumerBankingExternalAccountMutation_ResponseAdapter.Data,
        DeletePendingConsumerBankingExternalAccountMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters)
  }
}
