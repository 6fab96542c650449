/*
 * Describes a GraphQL query that reads the current member's id, capabilities, one page of expenses
 * and the expense categories with their rates. The five constructor variables travel as Optionals
 * and are written out by the variables adapter. The response is read by the response adapter into
 * the nested data classes, which mirror the selection set in the operation text. The companion
 * holds the operation's id, text and name, and it can build a fake Data object from the schema.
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
import com.telmedor.money.data.service.adapter.MemberExpensesQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.MemberExpensesQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.MemberExpensesQuerySelections
import com.telmedor.money.data.service.type.CompanyMemberCapability
import com.telmedor.money.data.service.type.CurrencyCode
import com.telmedor.money.data.service.type.ExpensesFilter
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime

/**
 * Each variable defaults to Optional.Absent, which Apollo keeps apart from Optional.Present(null).
 * A caller can therefore leave a variable out rather than send an explicit null.
 */
data class MemberExpensesQuery(
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val filter: Optional<ExpensesFilter?> = Optional.Absent,
  val order: Optional<String?> = Optional.Absent,
  val search: Optional<String?> = Optional.Absent,
) : Query<MemberExpensesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing is passed to the variables adapter along with this instance, so each Optional above
    // decides what appears in the JSON. The withDefaultValues flag is passed through unchanged.
    MemberExpensesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the per-field Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = MemberExpensesQuery_ResponseAdapter.Data.obj()

  /**
   * The root field pairs the schema's Query type with the root selection set under the name
   * "data".
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.telmedor.money.data.service.type.Query.type)
        .selections(MemberExpensesQuerySelections.__root)
        .build()

  /**
   * The member is nullable, so a response can succeed with no member, and callers must handle
   * null.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val id: String,
    val capabilities: List<CompanyMemberCapability>,
    val expenses: Expenses,
  )

  /**
   * Holds the paged expense connection in its expenses field, next to the full list of categories.
   */
  data class Expenses(
    val expenses: Expenses1,
    val categories: List<Category1>,
  )

  data class Expenses1(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
  )

  data class Node(
    val id: String,
    val description: String,
    val displayName: String,
    val purchaseDate: String?,
    val status: OneTimeReimbursementStatus,
    val statusReason: String?,
    @Deprecated(message = "Use status PAID instead")
    val isPaid: Boolean,
    val checkDate: String?,
    val approvedBy: String?,
    val createdAt: DateTime,
    val category: Category,
    val amount: Double,
    val currency: CurrencyCode?,
    val receipt: Receipt?,
    val rateData: RateData?,
    val vendor: Vendor?,
  )

  data class Category(
    val id: String,
    val name: String,
  )

  data class Receipt(
    val id: String,
    val name: String,
    val url: String,
    val contentType: String,
  )

  data class RateData(
    val categoryRateUuid: String,
    val name: String,
    val amount: String,
    val rateBaseKind: String,
    val rateBaseAmount: String,
    val rateConversionAmount: String,
  )

  data class Vendor(
    val id: String,
    val name: String,
  )

  /**
   * To page, pass endCursor back as the after variable while hasNextPage is true. endCursor may be
   * null, for example on an empty page.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?,
  )

  data class Category1(
    val id: String,
    val name: String,
    val isDefaultCategory: Boolean,
    val isDisabled: Boolean,
    val rates: Rates?,
  )

  data class Rates(
    val nodes: List<Node1>,
  )

  data class Node1(
    val id: String,
    val name: String,
    val rateBaseKind: String,
    val rateBaseAmount: String,
    val rateConversionAmount: String,
    val isActive: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "8dc1708e83ea6825615ec105e04f0ddf605d2d7b71ec8b833e8b826a11d47187"

    /**
     * This is a getter, so the string is built on each access. ${'$'} puts a literal dollar sign
     * in the text, because a bare $ would start a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MemberExpenses(${'$'}first: Int, ${'$'}after: String, ${'$'}filter: ExpensesFilter, ${'$'}order: String, ${'$'}search: String) { member { id capabilities expenses { expenses(first: ${'$'}first, after: ${'$'}after, filter: ${'$'}filter, order: ${'$'}order, search: ${'$'}search) { nodes { id description displayName purchaseDate status statusReason isPaid checkDate approvedBy createdAt category { id name } amount currency receipt { id name url contentType } rateData { categoryRateUuid name amount rateBaseKind rateBaseAmount rateConversionAmount } vendor { id name } } pageInfo { hasNextPage endCursor } } categories { id name isDefaultCategory isDisabled rates { nodes { id name rateBaseKind rateBaseAmount rateConversionAmount isActive } } } } } }"

    const val OPERATION_NAME: String = "MemberExpenses"

    /**
     * Builds a Data from the given resolver, which by default fakes values for every schema type.
     * The block can set chosen fields through QueryBuilder. The result follows this query's
     * selections and response adapter, so it has the same shape as a real response.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      MemberExpensesQuery_ResponseAdapter.Data,
      MemberExpensesQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
