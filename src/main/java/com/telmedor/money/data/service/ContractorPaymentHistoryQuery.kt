/*
 * Describes a GraphQL query that fetches one page of the member's contractor payments, with a page
 * size and an optional cursor. The framework calls id(), document() and name() to identify the
 * operation, and serializeVariables() to write first and after. It then reads the reply with
 * adapter() into the nested Data, Member, ContractorPayments, Node and PageInfo classes. The
 * companion Data() builder creates fake Data from the same response adapter and selections.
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
import com.telmedor.money.data.service.adapter.ContractorPaymentHistoryQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.ContractorPaymentHistoryQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.ContractorPaymentDetail
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ContractorPaymentHistoryQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * first feeds the non-null $first argument. after is wrapped in Optional, so an omitted cursor is
 * kept distinct from one explicitly set to null.
 */
data class ContractorPaymentHistoryQuery(
  val first: Int,
  val after: Optional<String?> = Optional.Absent
) : Query<ContractorPaymentHistoryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing the variables is handed to the generated adapter, which receives this query and the
    // withDefaultValues flag unchanged.
    ContractorPaymentHistoryQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ContractorPaymentHistoryQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is the schema's Query type with the __root selections, the same selections that
   * buildData uses below.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(ContractorPaymentHistoryQuerySelections.__root).build()

  /**
   * member is nullable because the document selects it without a non-null guarantee, so callers
   * must handle a null member.
   */
  data class Data(
    val member: Member?
  ) : Query.Data

  data class Member(
    val contractorPayments: ContractorPayments
  )

  data class ContractorPayments(
    val nodes: List<Node>,
    val pageInfo: PageInfo
  )

  /**
   * The ContractorPaymentDetail spread is read into contractorPaymentDetail, next to the node's
   * __typename.
   */
  data class Node(
    val __typename: String,
    val contractorPaymentDetail: ContractorPaymentDetail
  )

  /**
   * To fetch the next page, pass endCursor as after while hasNextPage is true.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "7ed12827f9cb825bf58530333dca2a60473fe9e29956154770d22747a3e92135"

    /**
     * The text includes the ContractorPaymentDetail fragment definition, so the
     * ...ContractorPaymentDetail spread resolves within this single document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ContractorPaymentHistory(\$first: Int!, \$after: String) { member { contractorPayments(first: \$first, after: \$after) { nodes { __typename ...ContractorPaymentDetail } pageInfo { hasNextPage endCursor } } } }  fragment ContractorPaymentDetail on CompanyMemberContractorPayment { id checkDate status totalAmount { amount currencyCode } wageAmount { amount currencyCode } bonusAmount { amount currencyCode } reimbursementAmount { amount currencyCode } tipsPaymentAmount { amount currencyCode } tipsCashAmount { amount currencyCode } earning { __typename ... on CompanyMemberContractorPaymentEarningFixed { amount { amount currencyCode } } ... on CompanyMemberContractorPaymentEarningHourly { hourlyRate { amount currencyCode } hoursWorked } } paymentMethodType maskedAccountNumber paymentDateRange { startDate endDate } memo pdfUrl companyMember { id company { id tradeOrLegalName } } }"

    const val OPERATION_NAME: String = "ContractorPaymentHistory"

    /**
     * Fields that block does not set are filled by resolver, which defaults to one built from the
     * whole schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        ContractorPaymentHistoryQuery_ResponseAdapter.Data, ContractorPaymentHistoryQuerySelections.__root,
        "Query", resolver, __CustomScalarAdapters)
  }
}
