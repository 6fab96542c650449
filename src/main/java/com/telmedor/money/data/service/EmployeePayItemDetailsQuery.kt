/*
 * Describes one paged GraphQL query for an employee's pay item details and its typed result. The
 * constructor properties are the query variables; serializeVariables hands them to the variables
 * adapter, and adapter() parses the response into the nested classes below, rooted at Data.
 * rootField() ties the same selection set to the schema's Query type. Paging works by passing a
 * PageInfo.endCursor back in as afterCursor while hasNextPage is true.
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
import com.telmedor.money.data.service.adapter.EmployeePayItemDetailsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.EmployeePayItemDetailsQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.EmployeePayItemDetailsQuerySelections
import com.telmedor.money.data.service.type.EmployeePayItemDetailType
import com.telmedor.money.data.service.type.EmployeePayItemDetailVariant
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Optional.Absent leaves a variable out of the request entirely, while Optional.Present(null)
 * sends an explicit null. pageSize has no default because the document declares it Int!.
 */
data class EmployeePayItemDetailsQuery(
  val afterCursor: Optional<String?> = Optional.Absent,
  val filter: Optional<String?> = Optional.Absent,
  val pageSize: Int,
) : Query<EmployeePayItemDetailsQuery.Data> {
  public companion object {
    /**
     * The identifier that id() returns for this operation.
     */
    const val OPERATION_ID: String =
        "7433efbfbe26da232e8d20d59d9e75378c61be873ccf25f1e42e8d957e1af86c"

    const val OPERATION_NAME: String = "EmployeePayItemDetails"

    /**
     * Each `${'$'}` renders a literal dollar sign, so the text reads `$afterCursor` and not a
     * Kotlin template. The getter rebuilds the string on every access.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query EmployeePayItemDetails(${'$'}afterCursor: String, ${'$'}filter: String, ${'$'}pageSize: Int!) { employee { id payItemDetails(after: ${'$'}afterCursor, filter: ${'$'}filter, first: ${'$'}pageSize) { nodes { amount date id title type variant item { __typename ... on EmployeePaycheck { id payDate payPeriod { endDate startDate } paycheckSplitDistribution { checkAmount } } } } pageInfo { endCursor hasNextPage } } } }"

    /**
     * Builds a Data instance without a server, filling fields from a resolver over every schema
     * type; block overrides chosen fields.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        EmployeePayItemDetailsQuery_ResponseAdapter.Data,
        EmployeePayItemDetailsQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    EmployeePayItemDetailsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so it reads and writes the Data object.
   */
  override fun adapter(): Adapter<Data> = EmployeePayItemDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
  ).selections(EmployeePayItemDetailsQuerySelections.__root).build()

  data class Employee(
    val id: String,
    val payItemDetails: PayItemDetails,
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
   * onEmployeePaycheck is filled only when __typename matches the inline fragment on
   * EmployeePaycheck; any other type yields null.
   */
  data class Item(
    val __typename: String,
    val onEmployeePaycheck: OnEmployeePaycheck?,
  )

  data class OnEmployeePaycheck(
    val id: String,
    val payDate: String,
    val payPeriod: PayPeriod?,
    val paycheckSplitDistribution: PaycheckSplitDistribution?,
  )

  data class PayPeriod(
    val endDate: String,
    val startDate: String,
  )

  data class PaycheckSplitDistribution(
    val checkAmount: Double,
  )

  /**
   * endCursor may be null, for example on an empty page.
   */
  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean,
  )

  /**
   * Both the list and each entry in it may be null.
   */
  data class PayItemDetails(
    val nodes: List<Node?>?,
    val pageInfo: PageInfo,
  )

  /**
   * employee is nullable, so callers must handle a response that has no employee.
   */
  data class Data(
    val employee: Employee?,
  ) : Query.Data
}
