/*
 * Describes one GraphQL mutation that creates a pending consumer-banking external account, built
 * on Apollo's Mutation interface. The caller wraps a
 * CreatePendingConsumerBankingExternalAccountInput, and serializeVariables writes it as the $input
 * variable. Apollo sends the document, or the id in its place, and reads the reply through
 * adapter() into the nested data classes. The companion's Data function builds fake responses from
 * a MutationBuilder block, using the same response adapter and selections.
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
import com.telmedor.money.data.service.adapter.ConsumerBankingCreatePendingAccountMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.ConsumerBankingCreatePendingAccountMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ConsumerBankingCreatePendingAccountMutationSelections
import com.telmedor.money.data.service.type.CreatePendingConsumerBankingExternalAccountInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class ConsumerBankingCreatePendingAccountMutation(
  val input: CreatePendingConsumerBankingExternalAccountInput,
) : Mutation<ConsumerBankingCreatePendingAccountMutation.Data> {
  /**
   * The single field is nullable, so a reply can hold no mutation result at all.
   */
  data class Data(
    val createPendingConsumerBankingExternalAccount: CreatePendingConsumerBankingExternalAccount?,
  ) : Mutation.Data

  /**
   * errors, pendingExternalAccount and success are all nullable, so callers must check each one
   * rather than rely on success alone.
   */
  data class CreatePendingConsumerBankingExternalAccount(
    val errors: List<Error>?,
    val pendingExternalAccount: PendingExternalAccount?,
    val success: Boolean?,
  )

  /**
   * consumerBankingErrorFields holds the code and message selected through the
   * ConsumerBankingErrorFields fragment.
   */
  data class Error(
    val __typename: String,
    val consumerBankingErrorFields: ConsumerBankingErrorFields,
  )

  data class PendingExternalAccount(
    val id: String,
    val nickname: String,
    val plaidAccountId: String,
    val plaidPublicToken: String,
    val plaidPublicTokenExpiration: String,
    val plaidVerificationType: PlaidVerificationType,
    val plaidLinkToken: PlaidLinkToken,
    val verificationStatus: PendingExternalAccountVerificationStatus?,
  )

  data class PlaidLinkToken(
    val token: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "7357ca4eacab070834a226db5804f5dbd644fe2ea6cd2c8e0bbbeb6d5e30a6da"

    /**
     * ${'$'} puts a literal dollar sign in the string for the GraphQL variable instead of starting
     * a Kotlin template. The fields selected here must stay in step with the data classes above
     * and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ConsumerBankingCreatePendingAccount(${'$'}input: CreatePendingConsumerBankingExternalAccountInput!) { createPendingConsumerBankingExternalAccount(input: ${'$'}input) { errors { __typename ...ConsumerBankingErrorFields } pendingExternalAccount { id nickname plaidAccountId plaidPublicToken plaidPublicTokenExpiration plaidVerificationType plaidLinkToken { token } verificationStatus } success } }  fragment ConsumerBankingErrorFields on ConsumerBankingError { code message }"

    const val OPERATION_NAME: String = "ConsumerBankingCreatePendingAccount"

    /**
     * The resolver supplies values for any field the block leaves unset, and by default it is
     * built from the whole schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      ConsumerBankingCreatePendingAccountMutation_ResponseAdapter.Data,
      ConsumerBankingCreatePendingAccountMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this mutation to the variables adapter so that it can read input.
    ConsumerBankingCreatePendingAccountMutation_VariablesAdapter.serializeVariables(
      writer,
      this,
      customScalarAdapters,
      withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      ConsumerBankingCreatePendingAccountMutation_ResponseAdapter.Data.obj()

  /**
   * Gives Apollo the selection tree rooted at a field named data of the Mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.telmedor.money.data.service.type.Mutation.type)
      .selections(ConsumerBankingCreatePendingAccountMutationSelections.__root)
      .build()
}
