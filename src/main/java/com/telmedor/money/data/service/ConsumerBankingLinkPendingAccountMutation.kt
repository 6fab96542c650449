/*
 * Defines the GraphQL mutation that links a pending external bank account. It sends one input
 * object and decodes a nullable payload of errors, the linked account and a success flag. The
 * Apollo client takes the document text, name and id from here. It writes variables through the
 * variables adapter and parses the reply through the response adapter into the nested data
 * classes. The companion's Data function builds the same result shape from a FakeResolver instead
 * of a server reply.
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
import com.telmedor.money.data.service.adapter.ConsumerBankingLinkPendingAccountMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.ConsumerBankingLinkPendingAccountMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.fragment.VerifiedExternalAccountFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ConsumerBankingLinkPendingAccountMutationSelections
import com.telmedor.money.data.service.type.LinkPendingConsumerBankingExternalAccountInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * The input is the only variable, so as a data class two mutations are equal exactly when their
 * inputs are equal.
 */
data class ConsumerBankingLinkPendingAccountMutation(
  val input: LinkPendingConsumerBankingExternalAccountInput,
) : Mutation<ConsumerBankingLinkPendingAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter does the writing, and withDefaultValues is passed through unchanged.
    ConsumerBankingLinkPendingAccountMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<ConsumerBankingLinkPendingAccountMutation.Data> =
      ConsumerBankingLinkPendingAccountMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree from the schema's Mutation type, the same selections buildData
   * below walks.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(ConsumerBankingLinkPendingAccountMutationSelections.__root).build()

  data class Data(
    val linkPendingConsumerBankingExternalAccount: LinkPendingConsumerBankingExternalAccount?,
  ) : Mutation.Data

  /**
   * All three fields are nullable, so a caller cannot treat a null success or null errors list as
   * failure or success without checking the others.
   */
  data class LinkPendingConsumerBankingExternalAccount(
    val errors: List<Error>?,
    val externalAccount: ExternalAccount?,
    val success: Boolean?,
  )

  /**
   * The error's code and message live in the fragment object; __typename is read alongside it.
   */
  data class Error(
    val __typename: String,
    val consumerBankingErrorFields: ConsumerBankingErrorFields,
  )

  /**
   * The account details such as id, last four digits and link token come through the fragment.
   */
  data class ExternalAccount(
    val __typename: String,
    val verifiedExternalAccountFields: VerifiedExternalAccountFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "a202b40d9b962fd23eb31ae7954d489ebaf757ecc83e362c8c66b3b80221db1d"

    /**
     * The fragment definitions follow the operation in one string, and the selections here must
     * stay in step with the response adapter and selections object.
     */
    val OPERATION_DOCUMENT: String =
        "mutation ConsumerBankingLinkPendingAccount(\$input: LinkPendingConsumerBankingExternalAccountInput!) { linkPendingConsumerBankingExternalAccount(input: \$input) { errors { __typename ...ConsumerBankingErrorFields } externalAccount { __typename ...VerifiedExternalAccountFields } success } }  fragment ConsumerBankingErrorFields on ConsumerBankingError { code message }  fragment VerifiedExternalAccountFields on ConsumerBankingExternalAccount { id accountNumberLast4 bankName type status nickname isActive hasPendingTransactions balanceCheckRequired plaidLoginRequired plaidLinkToken { expiration token } }"

    const val OPERATION_NAME: String = "ConsumerBankingLinkPendingAccount"

    /**
     * The cast is unchecked because buildData returns a general type. Fields not set in block are
     * filled by the resolver, which defaults to one covering the whole schema.
     */
    @Suppress("UNCHECKED_CAST")
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: @ParameterName("data") MutationBuilder.() -> Unit = {},
    ): ConsumerBankingLinkPendingAccountMutation.Data = buildData(
        com.telmedor.money.data.service.type.Mutation,
        block,
        ConsumerBankingLinkPendingAccountMutation_ResponseAdapter.Data,
        ConsumerBankingLinkPendingAccountMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters
    ) as
        ConsumerBankingLinkPendingAccountMutation.Data
  }
}
