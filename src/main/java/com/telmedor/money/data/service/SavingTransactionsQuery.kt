/*
 * Describes one GraphQL query that fetches a page of banking transactions for the account picked
 * by goalId under the current consumer banking customer. Apollo calls id, document and name to
 * identify the operation, serializeVariables to write the constructor arguments, and adapter to
 * parse the reply into the nested Data, ConsumerBankingCustomer, Account and
 * ConsumerBankingTransaction classes. The companion holds the operation constants and a builder
 * that makes fake Data from the schema.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.SavingTransactionsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.SavingTransactionsQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetail
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SavingTransactionsQuerySelections
import com.telmedor.money.data.service.type.ImageFileType
import com.telmedor.money.data.service.type.ImageScale
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Only goalId is required. Each other argument defaults to Optional.Absent, so it can be left out
 * rather than sent as an explicit null, which Optional.Present(null) would do; the document then
 * falls back to ONE for iconScale and PNG for iconType.
 */
class SavingTransactionsQuery(
    val goalId: String,
    val pageSize: Optional<Int?> = Optional.Absent,
    val pageNum: Optional<Int?> = Optional.Absent,
    val iconScale: Optional<ImageScale?> = Optional.Absent,
    val iconType: Optional<ImageFileType?> = Optional.Absent
) : Query<SavingTransactionsQuery.Data> {
    /**
     * Returns the stored OPERATION_ID constant unchanged; it is not derived from the document at
     * runtime.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Passes this query and the flags straight through, so the adapter decides which variables
        // are written, including whether defaults are included when withDefaultValues is true.
        SavingTransactionsQuery_VariablesAdapter.serializeVariables(
            writer, this,
            customScalarAdapters, withDefaultValues
        )
    }

    /**
     * obj() wraps the Data adapter so that it reads the reply as a JSON object.
     */
    override fun adapter(): Adapter<Data> =
        SavingTransactionsQuery_ResponseAdapter.Data.obj()

    /**
     * The root field is named data and typed as the schema's Query type, and it carries the same
     * selection tree that the fake builder below uses.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
    ).selections(SavingTransactionsQuerySelections.__root)
        .build()

    /**
     * consumerBankingCustomer is nullable, so a null customer in the reply parses to Data(null)
     * rather than failing.
     */
    data class Data(
        val consumerBankingCustomer: ConsumerBankingCustomer?
    ) : Query.Data

    data class ConsumerBankingCustomer(
        val id: String,
        val account: Account?
    )

    data class Account(
        val id: String,
        val consumerBankingTransactions: List<ConsumerBankingTransaction>?
    )

    /**
     * __typename holds the concrete transaction type, and all three fragment fields are nullable.
     * A type that a fragment's condition does not name, such as AtmFeeTransaction for the
     * GeneralTransaction fragment, leaves that fragment's field null.
     */
    data class ConsumerBankingTransaction(
        val __typename: String,
        val atmFeeTransactionDetail: AtmFeeTransactionDetail?,
        val checkDepositTransactionDetail: CheckDepositTransactionDetail?,
        val consumerTransactionDetail: ConsumerTransactionDetail?
    )

    companion object {
        const val OPERATION_ID: String =
            "21848c957b63f5f40ab7b7f9a269ee64d3fd8e352c6bd63073eef3092eb0259f"

        const val OPERATION_NAME: String = "SavingTransactions"

        /**
         * The getter rebuilds this string on every read. Its selections must match the response
         * adapter and SavingTransactionsQuerySelections, or parsing will diverge from what the
         * server returns.
         */
        val OPERATION_DOCUMENT: String
            get() = "query $OPERATION_NAME(" +
                    "\$goalId: ID!, " +
                    "\$pageSize: Int, " +
                    "\$pageNum: Int, " +
                    "\$iconScale: ImageScale = ONE , " +
                    "\$iconType: ImageFileType = PNG " +
                    ") { consumerBankingCustomer { id account(id: \$goalId) { id consumerBankingTransactions(pageSize: \$pageSize, pageNum: \$pageNum) { __typename ...AtmFeeTransactionDetail ...CheckDepositTransactionDetail ...ConsumerTransactionDetail } } } }  " +
                    "fragment AtmFeeTransactionDetail on AtmFeeTransaction { amount atmWithdrawalTransactionId availableDate createdDate description disputable isCredit settledDate transactionId transactionStatus voidedDate runningAccountBalance }  " +
                    "fragment CheckDepositTransactionDetail on CheckDepositTransaction { amount availableDate checkImages { __typename imageContent imageType } checkNumber createdDate description disputable isCredit payerAccountNumberLast4 payerInstitutionDescription payerRoutingNumber settledDate transactionId transactionStatus voidedDate runningAccountBalance }  " +
                    "fragment ConsumerTransactionDetail on GeneralTransaction { amount availableDate createdDate description disputable isCredit settledDate transactionId transactionStatus voidedDate runningAccountBalance category { displayName id icon(scale: \$iconScale, fileType: \$iconType) { url } } }"

        /**
         * Builds Data without a server by resolving fields through the resolver, which is backed
         * by every schema type by default. The block can set chosen fields, and the result is read
         * back through the same response adapter.
         */
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: QueryBuilder.() -> Unit = {}
        ): Data = buildData(
            com.telmedor.money.data.service.type.Query,
            block,
            SavingTransactionsQuery_ResponseAdapter.Data,
            SavingTransactionsQuerySelections.__root,
            "Query",
            resolver,
            __CustomScalarAdapters
        )
    }
}
