/*
 * Defines a GraphQL query, with no variables, that reads the current company's payroll forecast,
 * its Parafin business with line-of-credit and repayment figures, its line-of-credit application
 * status and two payroll bridge statuses. Apollo runs it by sending the document or id from the
 * companion object. It then decodes the JSON reply through the response adapter into the nested
 * data classes below, which mirror the selection set field by field. The companion's Data builder
 * fills the same classes from resolver values instead of a network reply.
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
import com.telmedor.money.data.service.adapter.ParafinDataQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ParafinDataQuerySelections
import com.telmedor.money.data.service.type.CompanyParafinLineOfCreditApplicationStatus
import com.telmedor.money.data.service.type.PayrollBridgeLandingPageStatus
import com.telmedor.money.data.service.type.PayrollBridgeSummaryCardStatus
import com.telmedor.money.data.service.type.PayrollFundingConfidenceLevel
import com.telmedor.money.data.service.type.PayrollFundingConfidenceReason
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class ParafinDataQuery(
) : Query<ParafinDataQuery.Data> {
    // The query has no variables, so all instances are equal
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    /**
     * Hashing only the class keeps every instance in the same bucket, which matches equals, since
     * that compares nothing but the runtime class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Left empty because the operation declares no variables, so nothing is written for them.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
    }

    override fun adapter(): Adapter<ParafinDataQuery.Data> = ParafinDataQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the root field named data, of the schema's Query type, carrying the selection tree
     * from ParafinDataQuerySelections, so schema-driven handling of the response starts from the
     * same fields the document asks for.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = com.telmedor.money.data.service.type.Query.type
        )
        .selections(ParafinDataQuerySelections.__root)
        .build()
    }

    /**
     * company is nullable, so a reply without a company gives Data(null) and none of the nested
     * classes are built.
     */
    data class Data(
        val company: Company?
    ) : Query.Data

    /**
     * cashflow and both payroll bridge statuses are non-null here, while parafinBusiness and the
     * application details may be null.
     */
    data class Company(
        val id: String,
        val cashflow: Cashflow,
        val parafinBusiness: ParafinBusiness?,
        val parafinLineOfCreditApplicationDetails: ParafinLineOfCreditApplicationDetails?,
        val payrollBridgeLandingPageStatus: PayrollBridgeLandingPageStatus,
        val payrollBridgeSummaryCardStatus: PayrollBridgeSummaryCardStatus
    )

    data class Cashflow(
        val nextPayrollV2: NextPayrollV2?
    )

    data class ParafinBusiness(
        val id: String,
        val activeLineOfCredit: ActiveLineOfCredit?,
        val payrollBridgeRepaymentDetails: PayrollBridgeRepaymentDetails?
    )

    data class ParafinLineOfCreditApplicationDetails(
        val id: String,
        val status: CompanyParafinLineOfCreditApplicationStatus
    )

    /**
     * payrollEstimate is nullable, so a pay period can exist while no estimate does.
     */
    data class NextPayrollV2(
        val id: String,
        val payPeriod: PayPeriod,
        val payrollEstimate: Double?,
        val payrollFundingConfidence: PayrollFundingConfidence
    )

    /**
     * checkDate and runPayrollBy stay as the strings received, and nothing here parses them into
     * dates.
     */
    data class PayPeriod(
        val id: String,
        val checkDate: String,
        val runPayrollBy: String?
    )

    data class PayrollFundingConfidence(
        val level: PayrollFundingConfidenceLevel,
        val reason: PayrollFundingConfidenceReason
    )

    data class ActiveLineOfCredit(
        val spendingPower: Double
    )

    data class PayrollBridgeRepaymentDetails(
        val outstandingAmount: Double,
        val paidAmount: Double
    )

    companion object {
        /**
         * Must ask for the same fields, in the same nesting, as the data classes and the response
         * adapter, or the decoded reply will not line up with them.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ParafinData { company { id cashflow { nextPayrollV2 { id payPeriod { id checkDate runPayrollBy } payrollEstimate payrollFundingConfidence { level reason } } } parafinBusiness { id activeLineOfCredit { spendingPower } payrollBridgeRepaymentDetails { outstandingAmount paidAmount } } parafinLineOfCreditApplicationDetails { id status } payrollBridgeLandingPageStatus payrollBridgeSummaryCardStatus } }"
        const val OPERATION_NAME: String = "ParafinData"
        const val OPERATION_ID: String = "1a5d802e48682de32e6336a88cd5299fe2b96ef6cbd8bce98ed312cb9f871dca"

        /**
         * Builds a Data without a network call. The block sets chosen fields through QueryBuilder,
         * and the resolver, by default a DefaultFakeResolver over all schema types, supplies any
         * field the block leaves unset. The response adapter then turns the result into Data.
         */
        fun Data(
            resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
            block: QueryBuilder.() -> Unit = {}
        ): Data = buildData(com.telmedor.money.data.service.type.Query,block,ParafinDataQuery_ResponseAdapter.Data,ParafinDataQuerySelections.__root,"Query",resolver,__CustomScalarAdapters)
    }
}
