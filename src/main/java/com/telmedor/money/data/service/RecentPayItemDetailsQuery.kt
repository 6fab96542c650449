/*
 * Defines an Apollo GraphQL query for the current employee's pay summary and their first pageSize
 * pay item details, plus the Kotlin classes the JSON response is read into. Apollo calls
 * serializeVariables to write pageSize and sends the document text or its id. It then uses
 * adapter() to parse the reply into Data, and rootField pairs the root Query type with the
 * generated selection tree. The nested classes follow the document's shape: Data, Employee,
 * PayItemDetails, Node, Item, OnEmployeePaycheck. The companion's Data function builds a Data from
 * a FakeResolver and a QueryBuilder block, without a network call.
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
import com.telmedor.money.data.service.adapter.RecentPayItemDetailsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.RecentPayItemDetailsQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.RecentPayItemDetailsQuerySelections
import com.telmedor.money.data.service.type.EmployeePayItemDetailType
import com.telmedor.money.data.service.type.EmployeePayItemDetailVariant
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Fetches the employee's recent pay item details.
 */
data class RecentPayItemDetailsQuery(
  val pageSize: Int,
) : Query<RecentPayItemDetailsQuery.Data> {
  /**
   * The id is a fixed constant and is not derived from the document, so editing OPERATION_DOCUMENT
   * alone leaves the two out of step.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The generated adapter writes this query's pageSize as the $pageSize variable, and
    // withDefaultValues is passed through unchanged.
    RecentPayItemDetailsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      RecentPayItemDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
      )
      .selections(selections = RecentPayItemDetailsQuerySelections.__root)
      .build()

  override fun toString(): String = "RecentPayItemDetailsQuery(pageSize=$pageSize)"

  /**
   * Only pageSize is hashed, which matches equals below: two queries with the same page size
   * compare equal.
   */
  override fun hashCode(): Int = pageSize.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is RecentPayItemDetailsQuery && pageSize == other.pageSize
  }

  data class Data(
    val employee: Employee?,
  ) : Query.Data

  data class Employee(
    val id: String,
    val isPaidByCheck: Boolean,
    val nextPayDay: String?,
    val nextPayDayDetailText: String?,
    val monthToDateEarnedPay: Double?,
    val payItemDetails: PayItemDetails,
  )

  /**
   * Both the list and each entry may be null, so callers must handle a missing list and gaps
   * inside it.
   */
  data class PayItemDetails(
    val nodes: List<Node?>?,
  )

  data class Node(
    val amount: Double,
    val date: String,
    val id: String,
    val title: String,
    val type: EmployeePayItemDetailType,
    val variant: EmployeePayItemDetailVariant,
    val item: Item?,
  )

  /**
   * onEmployeePaycheck carries the fields of the document's inline fragment on EmployeePaycheck;
   * for any other __typename that fragment has no fields to fill.
   */
  data class Item(
    val __typename: String,
    val onEmployeePaycheck: OnEmployeePaycheck?,
  )

  data class OnEmployeePaycheck(
    val id: String,
    val isTerminationPayroll: Boolean?,
    val payDate: String,
    val paycheckDocumentDownloadUrl: String,
    val paycheckSplitDistribution: PaycheckSplitDistribution?,
  )

  data class PaycheckSplitDistribution(
    val amountReceived: Double,
  )

  companion object {
    const val OPERATION_ID: String =
        "0a241d13909422e16b4a158733aac514745d6017e2cf378862275d7437766598"

    /**
     * ${'$'} inserts a literal dollar sign, since a bare $pageSize would be Kotlin string
     * interpolation; the variable feeds first: on payItemDetails.
     */
    val OPERATION_DOCUMENT: String
      get() = "query RecentPayItemDetailsQuery(${'$'}pageSize: Int!) { employee { id isPaidByCheck nextPayDay nextPayDayDetailText monthToDateEarnedPay payItemDetails(first: ${'$'}pageSize) { nodes { amount date id title type variant item { __typename ... on EmployeePaycheck { id isTerminationPayroll payDate paycheckDocumentDownloadUrl paycheckSplitDistribution { amountReceived } } } } } } }"

    const val OPERATION_NAME: String = "RecentPayItemDetailsQuery"

    /**
     * Fields not set in block are filled by the resolver, by default from the whole schema, and
     * the result is read through the same response adapter and root selections as a real reply.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): com.telmedor.money.data.service.RecentPayItemDetailsQuery.Data =
        buildData(
          com.telmedor.money.data.service.type.Query,
          block,
          RecentPayItemDetailsQuery_ResponseAdapter.Data,
          RecentPayItemDetailsQuerySelections.__root,
          "Query",
          resolver,
          __CustomScalarAdapters,
        )
  }
}
