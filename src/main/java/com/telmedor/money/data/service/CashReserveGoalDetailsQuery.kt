/*
 * Defines a GraphQL query that takes one goal id and fetches, in a single request, the banking
 * customer with that goal account, pending and verified external accounts, link tokens, the
 * automatic paycheck split for that account and the employee's preferred name. The nested data
 * classes mirror the selection tree of the query text, so the response adapter fills them level by
 * level. The Query overrides return the fixed id, text and name, write goalId as the only
 * variable, and parse replies into Data. The companion's Data function builds the same tree from a
 * fake resolver instead of a server reply.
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
import com.telmedor.money.data.service.adapter.CashReserveGoalDetailsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.CashReserveGoalDetailsQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CashReserveGoalDetailsQuerySelections
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import java.math.BigDecimal

/**
 * Being a data class, two instances with equal goalId are equal, and goalId is the only value sent
 * as a variable.
 */
data class CashReserveGoalDetailsQuery(val goalId: String) : Query<CashReserveGoalDetailsQuery.Data> {
    /**
     * Each of the three root fields is nullable, so any branch can be absent without the others
     * failing.
     */
    data class Data(
        val consumerBankingCustomer: ConsumerBankingCustomer?,
        val savings: Savings?,
        val employee: Employee?) : Query.Data
    
    /**
     * pendingExternalAccounts is a non-null list, while verifiedExternalAccounts and the
     * customer-level plaidLinkToken may be null.
     */
    data class ConsumerBankingCustomer(
        val id: String,
        val account: Account?,
        val pendingExternalAccounts: List<PendingExternalAccount>,
        val verifiedExternalAccounts: List<VerifiedExternalAccount>?,
        val plaidLinkToken: PlaidLinkToken1?)
    
    /**
     * onGoalAccount is filled only when __typename names a type matching the GoalAccount inline
     * fragment; otherwise only the common balance fields are set.
     */
    data class Account(
        val __typename: String,
        val id: String,
        val availableBalance: Double?,
        val accountBalance: Double?,
        
        // holds the value of on GoalAccount
        val onGoalAccount: OnGoalAccount?)
    
    data class OnGoalAccount(
        val reason: String?,
        val nickname: String,
        val targetAmount: Double?,
        val accountNumberLast4: String?,
        val routingNumber: String?,
        val accountNumber: String?)
    
    data class PendingExternalAccount(
        val id: String,
        val plaidVerificationType: PlaidVerificationType,
        val verificationStatus: PendingExternalAccountVerificationStatus?,
        val plaidLinkToken: PlaidLinkToken)

    /**
     * Pending accounts always carry this token, whereas PlaidLinkToken1 is the customer's own
     * optional token; each selection path gets its own class.
     */
    data class PlaidLinkToken(val token: String)
    
    data class PlaidLinkToken1(val token: String)
    
    data class VerifiedExternalAccount(
        val id: String,
        val status: ConsumerBankingExternalAccountStatus)
    
    data class Savings(val autoSavingsInfo: AutoSavingsInfo?)
    
    data class AutoSavingsInfo(val paycheckSplit: PaycheckSplit)
    
    /**
     * Callers should branch on which on* field is non-null; a split whose __typename matches none
     * of the three fragments leaves them all null.
     */
    data class PaycheckSplit(
        val __typename: String,
        
        // holds the value of on DollarAmountPaycheckSplit
        val onDollarAmountPaycheckSplit: OnDollarAmountPaycheckSplit?,
        
        // holds the value of on PercentPaycheckSplit
        val onPercentPaycheckSplit: OnPercentPaycheckSplit?,
        
        // holds the value of on RemainderPaycheckSplit
        val onRemainderPaycheckSplit: OnRemainderPaycheckSplit?
    )
    
    data class OnDollarAmountPaycheckSplit(val amount: Double)
    
    /**
     * percent uses BigDecimal, unlike the Double amounts elsewhere in this response.
     */
    data class OnPercentPaycheckSplit(val percent: BigDecimal)
    
    data class OnRemainderPaycheckSplit(val description: String)
    
    data class Employee(val preferredFullName: String)
    
    companion object {
        // The escaped dollar sign stops Kotlin string templating; $goalId appears twice, so one id
        // selects both the account and its auto-savings info.
        val OPERATION_DOCUMENT : String
            get() = "query CashReserveGoalDetails(\$goalId: ID!) { consumerBankingCustomer { id account(id: \$goalId) { __typename id availableBalance accountBalance ... on GoalAccount { reason nickname targetAmount accountNumberLast4 routingNumber accountNumber } } pendingExternalAccounts { id plaidVerificationType verificationStatus plaidLinkToken { token } } verifiedExternalAccounts { id status } plaidLinkToken { token } } savings { autoSavingsInfo(consumerBankingAccountId: \$goalId) { paycheckSplit { __typename ... on DollarAmountPaycheckSplit { amount } ... on PercentPaycheckSplit { percent } ... on RemainderPaycheckSplit { description } } } } employee { preferredFullName } }"
        
        // Returned by id() to identify this exact query text.
        const val OPERATION_ID : String = "19fe87e136edc1e842570a051295ae8228664588d2f0da2cc9d92198d64e2751"
        
        const val OPERATION_NAME : String = "CashReserveGoalDetails"
        
        // The block sets chosen fields on a QueryBuilder and the resolver supplies the rest from
        // the schema, then the map is read back through the response adapter and root selections,
        // giving Data without a network call.
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: QueryBuilder.() -> Unit = {}
        ): Data = buildData(
            com.telmedor.money.data.service.type.Query,
            block,
            CashReserveGoalDetailsQuery_ResponseAdapter.Data,
            CashReserveGoalDetailsQuerySelections.__root,
            "Query",
            resolver,
            __CustomScalarAdapters
        )
    }
    
    override fun id(): String = OPERATION_ID
    
    override fun document(): String = OPERATION_DOCUMENT
    
    override fun name(): String = OPERATION_NAME
    
    /**
     * goalId is written through the variables adapter, and withDefaultValues is passed through
     * unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        CashReserveGoalDetailsQuery_VariablesAdapter.serializeVariables(writer, this,
                customScalarAdapters, withDefaultValues)
    }
    
    /**
     * obj() adapts the Data adapter to read a JSON object.
     */
    override fun adapter(): Adapter<Data> = CashReserveGoalDetailsQuery_ResponseAdapter.Data.obj()
    
    /**
     * The root field is named data with type Query and carries the same root selections the fake
     * Data builder uses.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
        name = "data", 
        type = com.telmedor.money.data.service.type.Query.type
        ).selections(CashReserveGoalDetailsQuerySelections.__root).build()
    }
}
