/*
 * Defines an Apollo GraphQL query that fetches the current employee's pay chart header, with the
 * filter argument passed only to the header field. The client sends the operation using id,
 * document and name, and writes filter into the variables JSON through serializeVariables. The
 * response is then parsed by adapter into the nested Data, Employee, PayChart and Header classes.
 * The companion's Data function builds the same shape from fake values, so no server is needed.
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
import com.telmedor.money.data.service.adapter.EmployeePayGraphHeaderQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.EmployeePayGraphHeaderQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.EmployeePayGraphHeaderQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * filter is sent as the non-null $filter variable, and only header(filter:) uses it, so employee
 * and payChart are fetched the same way whatever its value.
 */
class EmployeePayGraphHeaderQuery(
  val filter: String,
) : Query<EmployeePayGraphHeaderQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes this query's variables, here only filter, and passes withDefaultValues through
    // unchanged.
    EmployeePayGraphHeaderQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = EmployeePayGraphHeaderQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree rooted at the schema's Query type under the name "data", using
   * the same selections as the fake-data builder below.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type =
          com.telmedor.money.data.service.type.Query.type
        ).selections(EmployeePayGraphHeaderQuerySelections.__root).build()

  /**
   * employee, payChart and header are nullable, so any level may be missing, for example
   * Data(employee = null), while ids, label and amount are always required.
   */
  data class Data(
    val employee: Employee?,
  ) : Query.Data

  data class Employee(
    val id: String,
    val payChart: PayChart?,
  )

  /**
   * This employee's pay chart
   */
  data class PayChart(
    val id: String,
    val header: Header?,
  )

  /**
   * Header containing amount and label
   */
  data class Header(
    val label: String,
    val amount: Double,
  )

  companion object {
    const val OPERATION_ID: String = "d217fed6e1cfd37cccf0d430527b3de22a42fb7cb1518df5e2f6dcf3c7da88a7"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query EmployeePayGraphHeaderQuery($filter: String!) {
     *   employee {
     *     id
     *     payChart {
     *       id
     *       header(filter: $filter) {
     *         label
     *         amount
     *       }
     *     }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query EmployeePayGraphHeaderQuery(${'$'}filter: String!) { employee { id payChart { id header(filter: ${'$'}filter) { label amount } } } }"

    const val OPERATION_NAME: String = "EmployeePayGraphHeaderQuery"

    /**
     * Builds Data without a server by filling fields the block leaves unset from the resolver,
     * which defaults to one built from __Schema.all, and then reading the result through the real
     * response adapter and selections.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = { },
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block, EmployeePayGraphHeaderQuery_ResponseAdapter.Data,
        EmployeePayGraphHeaderQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
