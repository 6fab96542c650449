/*
 * Defines a GraphQL query with no variables that reads a member's profile, their latest contractor
 * payment, capabilities, paycheck distribution setting and payment methods. The Apollo runtime
 * sends the text from document() or the id from id(). It parses the JSON reply through adapter()
 * into the nested data classes below, rooted at Data. rootField() gives the same selection tree in
 * compiled form. The companion's Data function builds a Data object from a fake resolver without
 * any network call.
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
import com.telmedor.money.data.service.adapter.ContractorPayDashboardQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.ContractorPaymentDetail
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ContractorPayDashboardQuerySelections
import com.telmedor.money.data.service.type.CompanyMemberCapability
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class ContractorPayDashboardQuery() : Query<ContractorPayDashboardQuery.Data> {

    /**
     * The document asks for first: 1, so nodes is expected to hold at most the single most recent
     * payment.
     */
    data class ContractorPayments(
        val nodes: List<Node>,
    )

    /**
     * contractorPaymentDetail is read from the same JSON object as __typename, holding the fields
     * that the ContractorPaymentDetail fragment selects.
     */
    data class Node(
        val __typename: String,
        val contractorPaymentDetail: ContractorPaymentDetail,
    )

    data class PaycheckDistributionConfig(
        val amountType: String,
    )

    data class PaymentAccount(
        val accountNumberHidden: String,
        val bankName: String?,
        val name: String,
    )

    data class PaycheckDistributionElection(
        val amount: String?,
        val priority: Int?,
    )

    data class PaymentMethod(
        val paymentAccount: PaymentAccount?,
        val paycheckDistributionElection: PaycheckDistributionElection,
        val paymentAccountType: String,
    )

    /**
     * member is null when the reply carries null for it; callers must check it before reading any
     * payment data.
     */
    data class Data(
        val member: Member?,
    ) : Query.Data

    /**
     * The properties follow the order of the selection set in OPERATION_DOCUMENT, and the response
     * adapter reads into them.
     */
    data class Member(
        val id: String,
        val preferredFirstName: String,
        @Deprecated(message = "Use latestEmployment.hasBeenPaid instead")
        val hasCurrentWorkerTypeBeenPaid: Boolean,
        val contractorPayments: ContractorPayments,
        val capabilities: List<CompanyMemberCapability>,
        val paycheckDistributionConfig: PaycheckDistributionConfig,
        val paymentMethods: List<PaymentMethod>,
    )

    /**
     * The query has no variables, so every instance is interchangeable: equality and hashCode
     * depend only on the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = ContractorPayDashboardQuery_ResponseAdapter.Data.obj()

    /**
     * Roots the selection tree at the schema's Query type under the field name "data", matching
     * the top level of a GraphQL response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.telmedor.money.data.service.type.Query.type).selections(ContractorPayDashboardQuerySelections.__root).build()

    /**
     * Left empty because the operation declares no variables; withDefaultValues has nothing to
     * add.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    companion object {
        const val OPERATION_ID: String = "e656eb10469eb4455e2593c59cec902184b3b8a361f0f4969f5fb1a3eb621da8"
        const val OPERATION_NAME: String = "ContractorPayDashboard"
        /**
         * The fragment definition follows the query in the same string because the query spreads
         * ContractorPaymentDetail inside nodes.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ContractorPayDashboard { member { id preferredFirstName hasCurrentWorkerTypeBeenPaid contractorPayments(first: 1) { nodes { __typename ...ContractorPaymentDetail } } capabilities paycheckDistributionConfig { amountType } paymentMethods { paymentAccount { accountNumberHidden bankName name } paycheckDistributionElection { amount priority } paymentAccountType } } }  fragment ContractorPaymentDetail on CompanyMemberContractorPayment { id checkDate status totalAmount { amount currencyCode } wageAmount { amount currencyCode } bonusAmount { amount currencyCode } reimbursementAmount { amount currencyCode } tipsPaymentAmount { amount currencyCode } tipsCashAmount { amount currencyCode } earning { __typename ... on CompanyMemberContractorPaymentEarningFixed { amount { amount currencyCode } } ... on CompanyMemberContractorPaymentEarningHourly { hourlyRate { amount currencyCode } hoursWorked } } paymentMethodType maskedAccountNumber paymentDateRange { startDate endDate } memo pdfUrl companyMember { id company { id tradeOrLegalName } } }"

        /**
         * Named Data, so inside the companion it reads like a constructor; fields not set in block
         * are filled by resolver, which defaults to one built from the full schema.
         */
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: QueryBuilder.() -> Unit = {},
        ): Data {
            // "Query" is passed as the root typename so the resolver knows which schema type to
            // start from.
            return buildData(com.telmedor.money.data.service.type.Query, block, ContractorPayDashboardQuery_ResponseAdapter.Data, ContractorPayDashboardQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
        }
    }
}
