/*
 * Defines a GraphQL query that fetches the consumer banking customer's repayment account: its id,
 * lock state, balances, nickname, routing and account numbers and their last-four forms. The
 * Apollo client takes the document, name and id from this class and writes the single queryAsync
 * variable through the variables adapter. It then parses the response through the response adapter
 * into the nested Data, ConsumerBankingCustomer and RepaymentAccount classes. A companion factory
 * builds Data from a fake resolver instead of a server response.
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
import com.telmedor.money.data.service.adapter.RepaymentAccountQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.RepaymentAccountQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.RepaymentAccountQuerySelections
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedReason
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

import org.joda.time.DateTime

data class RepaymentAccountQuery(
  val queryAsync: Boolean,
) : Query<RepaymentAccountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is passed through unchanged, and the variables adapter decides how
   * queryAsync is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    RepaymentAccountQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RepaymentAccountQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selections at the schema's Query type under the key data, the top-level key of a
   * GraphQL response, so parsing starts from RepaymentAccountQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
    .selections(RepaymentAccountQuerySelections.__root)
    .build()

  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val repaymentAccount: RepaymentAccount?,
  )

  data class RepaymentAccount(
    val id: String,
    val accountLocked: AccountLocked?,
    val isLocked: Boolean?,
    val accountBalance: Double?,
    val availableBalance: Double?,
    val nickname: String,
    val routingNumber: String?,
    val routingNumberLast4: String?,
    val accountNumber: String?,
    val accountNumberLast4: String?,
    val cacheMetadata: CacheMetadata?,
  )

  data class AccountLocked(
    val reason: ConsumerBankingAccountLockedReason,
    val type: ConsumerBankingAccountLockedType,
  )

  data class CacheMetadata(
    val isUpdating: Boolean,
    val lastUpdatedAt: DateTime,
  )
  companion object {
    const val OPERATION_ID: String = "494bd7e8438f1d37d14a407b04df52b68a3ae31e99b1da7b255e432a238405f9"
    val OPERATION_DOCUMENT: String
      get() = "query RepaymentAccount(${'$'}queryAsync: Boolean!) { consumerBankingCustomer { repaymentAccount { id accountLocked { reason type } isLocked accountBalance availableBalance nickname routingNumber routingNumberLast4 accountNumber accountNumberLast4 cacheMetadata @include(if: ${'$'}queryAsync) { isUpdating lastUpdatedAt } } } }"

    const val OPERATION_NAME: String = "RepaymentAccount"

    /**
     * Builds Data without a network call: buildData applies block to a QueryBuilder, lets resolver
     * (by default built over every schema type) supply whatever block leaves unset, and reads the
     * result back through the response adapter with the same root selections.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block, RepaymentAccountQuery_ResponseAdapter.Data, RepaymentAccountQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
