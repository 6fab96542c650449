/*
 * Defines the GraphQL mutation that links an external bank account for consumer banking, together
 * with the typed shape of its response. The single input value is written as the `$input` variable
 * by the variables adapter, and the server reply is read back into `Data` by the response adapter.
 * `Data` holds a nullable result, which carries a list of errors, an optional account and a
 * success flag. The companion holds the fixed operation identifier, document and name, plus a
 * builder that creates `Data` values from a fake resolver without a server.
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
import com.telmedor.money.data.service.adapter.LinkConsumerBankingExternalAccountMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.LinkConsumerBankingExternalAccountMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.fragment.VerifiedExternalAccountFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.LinkConsumerBankingExternalAccountMutationSelections
import com.telmedor.money.data.service.type.LinkConsumerBankingExternalAccountInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Being a data class, two mutations are equal exactly when their inputs are equal.
 */
data class LinkConsumerBankingExternalAccountMutation(
    val input: LinkConsumerBankingExternalAccountInput
) : Mutation<LinkConsumerBankingExternalAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Delegates to the variables adapter with this instance, which writes `input` under the name
    // `input` that the document's `$input` variable expects.
    LinkConsumerBankingExternalAccountMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * `obj()` wraps the response adapter so that it reads one JSON object into a `Data`.
   */
  override fun adapter(): Adapter<Data> =
      LinkConsumerBankingExternalAccountMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the root `data` field as the schema's `Mutation` type with the selection set in
   * `__root`, which mirrors the document's fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(selections = LinkConsumerBankingExternalAccountMutationSelections.__root).build()

  /**
   * Nullable, so a reply in which the field is null still parses into a `Data` instance.
   */
  data class Data(
    val linkConsumerBankingExternalAccount: LinkConsumerBankingExternalAccount?
  ) : Mutation.Data

  /**
   * `success` is a separate flag, and `externalAccount` may be null, so callers must check both
   * rather than only the `errors` list.
   */
  data class LinkConsumerBankingExternalAccount(
    val errors: List<Error>,
    val externalAccount: ExternalAccount?,
    val success: Boolean
  )

  /**
   * Pairs the `__typename` selected in the document with the `ConsumerBankingErrorFields`
   * fragment's `code` and `message`.
   */
  data class Error(
    val __typename: String,
    val consumerBankingErrorFields: ConsumerBankingErrorFields
  )

  data class ExternalAccount(
    val __typename: String,
    val verifiedExternalAccountFields: VerifiedExternalAccountFields
  )

  companion object {
    const val OPERATION_ID: String =
        "d26c10a5dd7f6539afba446e498542f0c1d628d67f19ab5528b36fbbed5c9890"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation LinkConsumerBankingExternalAccount($input: LinkConsumerBankingExternalAccountInput!) {
     *   linkConsumerBankingExternalAccount(input: $input) {
     *     errors {
     *       __typename
     *       ... ConsumerBankingErrorFields
     *     }
     *     externalAccount {
     *       __typename
     *       ... VerifiedExternalAccountFields
     *     }
     *     success
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation LinkConsumerBankingExternalAccount(${'$'}input: LinkConsumerBankingExternalAccountInput!) { linkConsumerBankingExternalAccount(input: ${'$'}input) { errors { __typename ...ConsumerBankingErrorFields } externalAccount { __typename ...VerifiedExternalAccountFields } success } }  fragment ConsumerBankingErrorFields on ConsumerBankingError { code message }  fragment VerifiedExternalAccountFields on ConsumerBankingExternalAccount { id accountNumberLast4 bankName type status nickname isActive hasPendingTransactions balanceCheckRequired plaidLoginRequired plaidLinkToken { expiration token } }"

    /**
     * Must match the operation name written inside `OPERATION_DOCUMENT`.
     */
    const val OPERATION_NAME: String = "LinkConsumerBankingExternalAccount"

    /**
     * Builds a `Data` without a server: `block` sets fields on a `MutationBuilder`, the resolver
     * supplies values for fields left unset, and the result is read through the same adapter and
     * selections as a real response.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): LinkConsumerBankingExternalAccountMutation.Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        LinkConsumerBankingExternalAccountMutation_ResponseAdapter.Data,
        LinkConsumerBankingExternalAccountMutationSelections.__root, "Mutation",
        resolver,
        __CustomScalarAdapters)
  }
}
