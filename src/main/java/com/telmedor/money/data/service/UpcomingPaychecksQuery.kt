/*
 * Describes a GraphQL query that fetches the signed-in employee's pay tracker paychecks, limited
 * to the first 10, along with the total count and a next-page flag. The nested data classes mirror
 * the response shape: Data, then Employee, PayTracker and Paychecks, down to each Edge's Node,
 * which holds two fragment objects. The Apollo runtime sends the text from document() or the id
 * from id(), parses the JSON reply through adapter(), and reads the selection tree from
 * rootField().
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
import com.telmedor.money.data.service.adapter.UpcomingPaychecksQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo
import com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckPaymentInfo
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpcomingPaychecksQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class UpcomingPaychecksQuery : Query<UpcomingPaychecksQuery.Data> {
  /**
   * count and hasNextPage describe the whole list, while edges holds only the nodes returned, at
   * most 10 because of first: 10 in the document.
   */
  data class Paychecks(
    val count: Int,
    val pageInfo: PageInfo,
    val edges: List<Edge>
  )

  /**
   * A null payTracker, like a null employee in Data, means there is no paycheck list, so callers
   * must check both levels.
   */
  data class Employee(
    val payTracker: PayTracker?
  )

  data class PayTracker(
    val paychecks: Paychecks
  )

  data class Data(
    val employee: Employee?
  ) : Query.Data

  data class Edge(
    val node: Node
  )

  /**
   * Both fragments target EmployeePayTrackerPaycheck, so every node fills both from the same JSON
   * object.
   */
  data class Node(
    val __typename: String,
    val employeePayTrackerPaycheckBaseInfo: EmployeePayTrackerPaycheckBaseInfo,
    val employeePayTrackerPaycheckPaymentInfo: EmployeePayTrackerPaycheckPaymentInfo
  )

  data class PageInfo(
    val hasNextPage: Boolean
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables; the page size is fixed in the document
   * text.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  override fun adapter(): Adapter<Data> = UpcomingPaychecksQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
    )
    .selections(UpcomingPaychecksQuerySelections.__root)
    .build()

  /**
   * The query holds no state, so any two instances are equal; hashCode uses the class hash to stay
   * consistent with this.
   */
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other === null || this::class != other::class) return false
    return true
  }

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_NAME: String = "UpcomingPaychecksQuery"

    const val OPERATION_ID: String = "53ac933c4adc17c830401de569588a94daea8eba54b3c3803f637369cb8adfbe"

    // Every fragment used, including the milestone and featured fragments nested in the base-info
    // fragment, must be defined in this one string for the server to accept it.
    val OPERATION_DOCUMENT: String
      get() = "query UpcomingPaychecksQuery { employee { payTracker { paychecks(first: 10) { count pageInfo { hasNextPage } edges { node { __typename ...EmployeePayTrackerPaycheckBaseInfo ...EmployeePayTrackerPaycheckPaymentInfo } } } } } }  fragment EmployeePayTrackerMilestoneFields on EmployeePayTrackerMilestone { action { label target } description label state tags { label type } title }  fragment EmployeePayTrackerFeaturedField on EmployeePayTrackerFeaturedField { description label type }  fragment EmployeePayTrackerPaycheckBaseInfo on EmployeePayTrackerPaycheck { id payItemDetailId amount checkDate isProjectedPaycheckAvailable payPeriodStartDate payPeriodEndDate milestones { current { __typename ...EmployeePayTrackerMilestoneFields } progression { __typename ...EmployeePayTrackerMilestoneFields } } featured { __typename ...EmployeePayTrackerFeaturedField } notice }  fragment EmployeePayTrackerPaycheckPaymentInfo on EmployeePayTrackerPaycheck { paymentMethodType recipientAccounts { id accountNumberLastFourDigits amount bankName nickname hasSelfServiceBankError } }"

    // With the default resolver and an empty block, every field gets a value from __Schema.all;
    // the block overrides chosen fields.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): UpcomingPaychecksQuery.Data {
      return buildData(com.telmedor.money.data.service.type.Query,
          block, UpcomingPaychecksQuery_ResponseAdapter.Data, UpcomingPaychecksQuerySelections.__root,
          "Query", resolver, __CustomScalarAdapters)
    }
  }
}
