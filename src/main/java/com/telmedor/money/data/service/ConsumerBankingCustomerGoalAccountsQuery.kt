/*
 * Describes a GraphQL query that fetches the current consumer banking customer's goal accounts and
 * maps the JSON reply into nested Kotlin data classes. The Apollo client reads id, document and
 * name to send the operation. It writes the single boolean variable through the variables adapter
 * and parses the response with the response adapter into the Data tree. rootField gives the same
 * selection tree so the normalized cache can walk the response.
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
import com.telmedor.money.data.service.adapter.ConsumerBankingCustomerGoalAccountsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.ConsumerBankingCustomerGoalAccountsQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ConsumerBankingCustomerGoalAccountsQuerySelections
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedReason
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

import org.joda.time.DateTime

data class ConsumerBankingCustomerGoalAccountsQuery(
    val queryAccountsAsync: Boolean
) : Query<ConsumerBankingCustomerGoalAccountsQuery.Data> {
    /**
     * With persisted queries the server looks up the document by this hash, so it must stay paired
     * with OPERATION_DOCUMENT.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes queryAccountsAsync, delegating all JSON output to the variables adapter and passing
     * withDefaultValues through unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = ConsumerBankingCustomerGoalAccountsQuery_VariablesAdapter.serializeVariables(writer,
            this, customScalarAdapters, withDefaultValues)

    /**
     * obj() wraps the Data adapter so it reads the top-level JSON object.
     */
    override fun adapter(): Adapter<Data> = ConsumerBankingCustomerGoalAccountsQuery_ResponseAdapter.Data.obj()

    /**
     * The root is named "data" and typed as the schema Query type; its selections must match the
     * document for cache reads and writes to line up.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
    )
        .selections(ConsumerBankingCustomerGoalAccountsQuerySelections.__root)
        .build()

    data class Data(
        val consumerBankingCustomer: ConsumerBankingCustomer?
    ) : Query.Data

    data class ConsumerBankingCustomer(
        val accounts: List<Account>
    )

    /**
     * onGoalAccount is filled only when __typename is GoalAccount, because those fields come from
     * an inline fragment.
     */
    data class Account(
        val __typename: String,
        val accountBalance: Double?,
        val accountLocked: AccountLocked?,
        val accountNumber: String?,
        val accountNumberLast4: String?,
        val availableBalance: Double?,
        val id: String,
        val isLocked: Boolean?,
        val nickname: String,
        val routingNumber: String?,
        val routingNumberLast4: String?,
        val cacheMetadata: CacheMetadata?,
        val onGoalAccount: OnGoalAccount?
    )

    data class OnGoalAccount(
        val priority: Int?,
        val reason: String?,
        val targetAmount: Double?
    )

    /**
     * The lock object may be absent, but when present both enums are required.
     */
    data class AccountLocked(
        val reason: ConsumerBankingAccountLockedReason,
        val type: ConsumerBankingAccountLockedType
    )

    /**
     * lastUpdatedAt is a custom scalar parsed into a Joda DateTime by the custom scalar adapters.
     */
    data class CacheMetadata(
        val isUpdating: Boolean,
        val lastUpdatedAt: DateTime
    )

    companion object {
        const val OPERATION_ID: String = "43dfae12916d61a061e841223dbab2bc1eed14014658810b25f5cdddfc74d2e0"

        /**
         * ${'$'} yields a literal dollar sign so Kotlin does not treat $queryAccountsAsync as a
         * string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ConsumerBankingCustomerGoalAccounts(${'$'}queryAccountsAsync: Boolean!) { consumerBankingCustomer { accounts(type: GOAL_ACCOUNT) { __typename accountBalance accountLocked { reason type } accountNumber accountNumberLast4 availableBalance id isLocked nickname routingNumber routingNumberLast4 ... on GoalAccount { priority reason targetAmount } cacheMetadata @include(if: ${'$'}queryAccountsAsync) { isUpdating lastUpdatedAt } } } }"

        const val OPERATION_NAME: String = "ConsumerBankingCustomerGoalAccounts"

        /**
         * Builds a fake Data for tests; fields not set in block are filled by the resolver from
         * the schema types.
         */
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: QueryBuilder.() -> Unit = {}
        ): Data = buildData(
            com.telmedor.money.data.service.type.Query,
            block,
            ConsumerBankingCustomerGoalAccountsQuery_ResponseAdapter.Data,
            ConsumerBankingCustomerGoalAccountsQuerySelections.__root,
            "Query",
            resolver,
            __CustomScalarAdapters
        )

    }
}
