/*
 * Defines a GraphQL query that reads the employee's pay tracker, returning the total paycheck
 * count and the one paycheck whose id is passed in paycheckById. The Apollo runtime writes that
 * variable through serializeVariables, sends the document (or its id), and parses the JSON reply
 * with adapter() into the nested Data classes. rootField gives the same selection tree in compiled
 * form. The companion's Data function builds a fake Data from a resolver instead of a server
 * reply.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.annotations.ApolloExperimental
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.PayTrackerDetailsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.PayTrackerDetailsQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo
import com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckPaymentInfo
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.PayTrackerDetailsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

@OptIn(ApolloExperimental::class)
class PayTrackerDetailsQuery(
  val paycheckById: String
) : Query<PayTrackerDetailsQuery.Data> {
  /**
   * Returned as the operation's identifier, so it must stay paired with OPERATION_DOCUMENT; if the
   * document changes, this value must be regenerated too.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes paycheckById under the $paycheckById name; the document declares it as ID!, so the
    // query cannot be sent without it.
    PayTrackerDetailsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = PayTrackerDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selections at the schema's Query type under "data", the same shape the response
   * adapter parses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      com.telmedor.money.data.service.type.Query.type
    ).selections(PayTrackerDetailsQuerySelections.__root).build()

  /**
   * Every level from employee down can be null, so callers must handle a missing employee or pay
   * tracker.
   */
  data class Data(
    val employee: Employee?
  ) : Query.Data

  data class Employee(
    val payTracker: PayTracker?
  )

  /**
   * paychecks is non-null, but paycheckById is null when no paycheck matches the passed id.
   */
  data class PayTracker(
    val paychecks: Paychecks,
    val paycheckById: PaycheckById?
  )

  data class Paychecks(
    val count: Int
  )

  /**
   * Each fragment is parsed from the same JSON object, so both hold fields of the same paycheck.
   */
  data class PaycheckById(
    val __typename: String,
    val employeePayTrackerPaycheckBaseInfo: EmployeePayTrackerPaycheckBaseInfo,
    val employeePayTrackerPaycheckPaymentInfo: EmployeePayTrackerPaycheckPaymentInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "0a7b4910d017bc13873e92c972cc94879cd5cc1a5154f59922cefc19b10584be"

    /**
     * Both fragments pull in the milestone and featured-field fragments, so all four fragment
     * definitions must ship with the query text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PayTrackerDetailsQuery(\$paycheckById: ID!) { employee { payTracker { paychecks { count } paycheckById(id: \$paycheckById) { __typename ...EmployeePayTrackerPaycheckBaseInfo ...EmployeePayTrackerPaycheckPaymentInfo } } } }  fragment EmployeePayTrackerMilestoneFields on EmployeePayTrackerMilestone { action { label target } description label state tags { label type } title }  fragment EmployeePayTrackerFeaturedField on EmployeePayTrackerFeaturedField { description label type }  fragment EmployeePayTrackerPaycheckBaseInfo on EmployeePayTrackerPaycheck { id payItemDetailId amount checkDate isProjectedPaycheckAvailable payPeriodStartDate payPeriodEndDate milestones { current { __typename ...EmployeePayTrackerMilestoneFields } progression { __typename ...EmployeePayTrackerMilestoneFields } } featured { __typename ...EmployeePayTrackerFeaturedField } notice }  fragment EmployeePayTrackerPaycheckPaymentInfo on EmployeePayTrackerPaycheck { paymentMethodType recipientAccounts { id accountNumberLastFourDigits amount bankName nickname hasSelfServiceBankError } }"

    const val OPERATION_NAME: String = "PayTrackerDetailsQuery"

    /**
     * Fields the block leaves unset are filled by the resolver, which by default is
     * DefaultFakeResolver over the full schema; no network call is made.
     */
    @OptIn(ApolloExperimental::class)
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = { },
    ) = buildData(
          com.telmedor.money.data.service.type.Query.Companion,
          block,
          PayTrackerDetailsQuery_ResponseAdapter.Data,
          PayTrackerDetailsQuerySelections.__root,
          "Query",
          resolver,
          __CustomScalarAdapters
        )
  }
}
