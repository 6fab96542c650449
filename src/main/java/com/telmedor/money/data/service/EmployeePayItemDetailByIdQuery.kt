/*
 * Defines a GraphQL query that fetches one employee pay item by id and type, along with its linked
 * paycheck detail. The query's fields hold the variables, and the variables adapter writes them to
 * JSON. The response adapter parses the reply into the nested Data, Employee, PayItemDetail and
 * Item classes. The companion object holds the identifier, name and document text sent to the
 * server, plus a builder that creates fake Data for tests.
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
import com.telmedor.money.data.service.adapter.EmployeePayItemDetailByIdQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.EmployeePayItemDetailByIdQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.PaycheckDetail
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.EmployeePayItemDetailByIdQuerySelections
import com.telmedor.money.data.service.type.BreakdownMode
import com.telmedor.money.data.service.type.EmployeePayItemDetailType
import com.telmedor.money.data.service.type.EmployeePayItemDetailVariant
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class EmployeePayItemDetailByIdQuery(
  val id: String,
  val type: EmployeePayItemDetailType,
  val isPaycheckTransparencyM3Enabled: Boolean,
  val breakdownMode: Optional<BreakdownMode?> = Optional.Absent,
) : Query<EmployeePayItemDetailByIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter and passes withDefaultValues through unchanged, so that
    // flag decides whether defaulted variables are written out.
    EmployeePayItemDetailByIdQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated adapter so it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = EmployeePayItemDetailByIdQuery_ResponseAdapter.Data.obj()

  /**
   * The root field typed as the schema's Query type carries the selection tree, which the
   * fake-data builder below also uses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(EmployeePayItemDetailByIdQuerySelections.__root).build()

  data class Data(
    val employee: Employee?,
  ) : Query.Data

  data class Employee(
    val id: String,
    val payItemDetail: PayItemDetail?,
  )

  data class PayItemDetail(
    val amount: Double,
    val date: String,
    val id: String,
    val title: String,
    val type: EmployeePayItemDetailType,
    val variant: EmployeePayItemDetailVariant,
    val item: Item?,
  )

  /**
   * Because the fragment is declared on EmployeePaycheck, paycheckDetail is filled only when
   * __typename matches that type; otherwise it stays null.
   */
  data class Item(
    val __typename: String,
    val paycheckDetail: PaycheckDetail?,
  )

  companion object {
    /**
     * Returned by id() as a fixed identifier for this exact document text.
     */
    const val OPERATION_ID: String =
        "2a5e1f67f2a426beed79685de99a0e819e131217a405b83cb0d82cda03a9e965"

    const val OPERATION_NAME: String = "EmployeePayItemDetailById"

    /**
     * The escaped dollar signs keep the variable references literal in the string. The
     * PaycheckDetail fragment definition is appended after the operation so the document is
     * complete.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query EmployeePayItemDetailById(\$id: ID!, \$type: EmployeePayItemDetailType!, \$isPaycheckTransparencyM3Enabled: Boolean!, \$breakdownMode: BreakdownMode = DETAILED ) { employee { id payItemDetail(id: \$id, type: \$type) { amount date id title type variant item { __typename ...PaycheckDetail } } } }  fragment PaycheckDetail on EmployeePaycheck { id hoursDistribution { amount type } isTerminationPayroll payDate payDistribution(breakdownMode: \$breakdownMode) { amount percentage label distributionType } payPeriod { endDate startDate } paycheckSplitDistribution { checkAmount onDemandPaymentPaycheckSplit { amount name } paycheckSplit { amount percentage bankAccount { __typename name ... on EmployeePayrollPaycheckSplitExternalBankAccount { depositType } ... on EmployeePayrollPaycheckSplitSavingsGoalAccount { depositType savingsReason } ... on EmployeePayrollPaycheckSplitSpendingAccount { depositType } } } } recipientAccounts { accountNumberLastFourDigits amount bankName id nickname } paycheckDocumentDownloadUrl timeOff(types: [vacation]) { balance hoursEarned hoursUsed unlimited } grossPay netPay faqs @include(if: \$isPaycheckTransparencyM3Enabled) { items { id question answer { text cta { label url } } } } }"

    /**
     * Builds Data from the same selections and adapter as real responses; the resolver fills every
     * field the block leaves unset, by default from the full schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        EmployeePayItemDetailByIdQuery_ResponseAdapter.Data,
        EmployeePayItemDetailByIdQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
