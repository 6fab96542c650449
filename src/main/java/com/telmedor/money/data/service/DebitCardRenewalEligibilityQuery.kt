/*
 * Defines a GraphQL query that asks whether the card on one debit account can be renewed, along
 * with the typed result it decodes into. The Apollo client calls serializeVariables to write
 * debitAccountId into the request and sends the document() text. It then reads the JSON response
 * with adapter(), guided by the rootField() selections, into the nested Data classes. The
 * companion object holds the operation constants and a builder for fake Data.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.DebitCardRenewalEligibilityQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.DebitCardRenewalEligibilityQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DebitCardRenewalEligibilityQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * debitAccountId is sent as the non-null $debitAccountId variable and becomes the id argument of
 * account.
 */
class DebitCardRenewalEligibilityQuery(
    val debitAccountId: String
) : Query<DebitCardRenewalEligibilityQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    DebitCardRenewalEligibilityQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so Data is read from and written as a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      DebitCardRenewalEligibilityQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
  ).selections(DebitCardRenewalEligibilityQuerySelections.__root).build()

  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val account: Account?
  )

  /**
   * __typename holds the account's concrete type; onDebitAccount is set only when that type
   * matches the DebitAccount inline fragment, so any other account type yields null here.
   */
  data class Account(
    val __typename: String,
    val onDebitAccount: OnDebitAccount?
  )

  /**
   * card itself is non-null, but its renewalEligibility can still be null.
   */
  data class OnDebitAccount(
    val card: Card
  )

  data class Card(
    val renewalEligibility: RenewalEligibility?
  )

  /**
   * ineligibleReason is nullable and is not tied to eligible by this code, so callers must check
   * both.
   */
  data class RenewalEligibility(
    val eligible: Boolean,
    val ineligibleReason: IneligibleReason?
  )

  data class IneligibleReason(
    val message: String,
    val suggestion: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "afd4a1127978724a1249fa46d25cba4ec2430a5e963e3ba011c115ce4e8c7d5e"

    const val OPERATION_NAME: String = "DebitCardRenewalEligibility"

    /**
     * The dollar signs are escaped so the string keeps the literal $debitAccountId variable marker
     * instead of a Kotlin template.
     */
    val OPERATION_DOCUMENT: String =
        "query DebitCardRenewalEligibility(\$debitAccountId: ID!) { consumerBankingCustomer { account(id: \$debitAccountId) { __typename ... on DebitAccount { card { renewalEligibility { eligible ineligibleReason { message suggestion } } } } } } }"

    // Builds fake response data from the schema, e.g. for tests.
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: QueryBuilder.() -> Unit = {}): Data = buildData(
        com.telmedor.money.data.service.type.Query.Companion, block,
        DebitCardRenewalEligibilityQuery_ResponseAdapter.Data,
        DebitCardRenewalEligibilityQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
