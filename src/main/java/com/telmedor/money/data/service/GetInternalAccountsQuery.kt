/*
 * Defines a GraphQL query with no variables that fetches the banking customer's goal accounts and
 * debit accounts through the InternalAccounts fragment, for use with the Apollo Kotlin client. To
 * send it, the client reads document() or id(), and rootField() describes the selection tree. To
 * read the reply, it parses the JSON response into Data with adapter().
 * Data.consumerBankingCustomer is nullable, so a reply with no customer parses to a null field
 * instead of failing. The companion Data function builds fake responses for tests from the same
 * adapter and selections.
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
import com.telmedor.money.data.service.adapter.GetInternalAccountsQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.InternalAccounts
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.GetInternalAccountsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class GetInternalAccountsQuery() : Query<GetInternalAccountsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetInternalAccountsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
    .selections(GetInternalAccountsQuerySelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This operation has no variables.
  }

  /**
   * Any two instances are equal because the operation carries no variables or other state, and
   * hashCode hashes the class so equal instances share a hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class ConsumerBankingCustomer(
    val __typename: String,
    val internalAccounts: InternalAccounts,
  )

  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "975341a6f7b9945bcfc6a69d6fc7cf5e2704c6f67e33ceb874777b4b57bf06de"

    const val OPERATION_NAME: String = "GetInternalAccounts"

    /**
     * The text includes every fragment the query spreads; InternalAccounts pulls in both account
     * fragments, and each aliases accounts(type: ...) as goalAccounts or debitAccounts so the same
     * field can be selected twice with different arguments.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetInternalAccounts { consumerBankingCustomer { __typename ...InternalAccounts } }  fragment InternalSavingsAccounts on ConsumerBankingCustomer { goalAccounts: accounts(type: GOAL_ACCOUNT) { __typename ... on GoalAccount { id priority nickname reason targetAmount availableBalance accountNumberLast4 } } }  fragment InternalDebitAccounts on ConsumerBankingCustomer { debitAccounts: accounts(type: DEBIT_ACCOUNT) { __typename ... on DebitAccount { id nickname accountNumberLast4 availableBalance } } }  fragment InternalAccounts on ConsumerBankingCustomer { __typename ...InternalSavingsAccounts ...InternalDebitAccounts }"

    /**
     * Fields that block leaves unset are filled by resolver, which by default derives values from
     * the full schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block, GetInternalAccountsQuery_ResponseAdapter.Data,
        GetInternalAccountsQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
