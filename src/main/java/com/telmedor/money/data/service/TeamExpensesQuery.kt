/*
 * Describes the TeamExpenses GraphQL query, which fetches a member's approvable expenses one page
 * at a time along with the expense categories and their rates, and turns the JSON reply into typed
 * objects. The client reads the query text, id and name from the query object. It writes the five
 * paging, filter and search arguments through the variables adapter. It then parses the response
 * with the object adapter into the nested Data tree. rootField exposes the same selections under
 * the root Query type. The companion Data function builds a Data tree from a fake resolver, driven
 * by those same selections.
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
import com.telmedor.money.data.service.adapter.TeamExpensesQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.TeamExpensesQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.TeamExpensesQuerySelections
import com.telmedor.money.data.service.type.CurrencyCode
import com.telmedor.money.data.service.type.ExpensesFilter
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

import org.joda.time.DateTime

/**
 * Each argument defaults to Optional.Absent, so it is left out of the variables entirely;
 * Optional.Present(null) sends an explicit null instead.
 */
@Suppress("unused")
data class TeamExpensesQuery(
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val filter: Optional<ExpensesFilter?> = Optional.Absent,
  val order: Optional<String?> = Optional.Absent,
  val search: Optional<String?> = Optional.Absent
) : Query<TeamExpensesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // withDefaultValues is passed through unchanged, so this method decides nothing about default
    // values itself.
    TeamExpensesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field-by-field Data adapter so that it reads and writes one JSON object.
   */
  override fun adapter(): Adapter<Data> = TeamExpensesQuery_ResponseAdapter.Data.obj()

  /**
   * The selections here are the same TeamExpensesQuerySelections.__root tree that the companion
   * Data builder uses, so both describe the same response shape.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
    )
      .selections(selections = TeamExpensesQuerySelections.__root)
      .build()

  /**
   * member is nullable, so a reply without a member parses to Data(member = null) instead of
   * failing.
   */
  data class Data(
    val member: Member?
  ) : Query.Data

  data class Member(
    val id: String,
    val expenses: Expenses
  )

  data class Expenses(
    val approvableExpenses: ApprovableExpenses,
    val categories: List<Category1>
  )

  data class ApprovableExpenses(
    val nodes: List<Node>,
    val pageInfo: PageInfo
  )

  /**
   * amount is a Double here, while RateData carries its amounts as Strings. createdAt is a
   * DateTime, so it is read through the CustomScalarAdapters passed to the response adapter.
   */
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
    val employeeName: String,
    val category: Category,
    val amount: Double,
    val currency: CurrencyCode?,
    val receipt: Receipt?,
    val rateData: RateData?,
    val vendor: Vendor?
  )

  data class Category(
    val id: String,
    val name: String
  )

  data class Receipt(
    val id: String,
    val name: String,
    val url: String,
    val contentType: String
  )

  data class RateData(
    val categoryRateUuid: String,
    val name: String,
    val amount: String,
    val rateBaseKind: String,
    val rateBaseAmount: String,
    val rateConversionAmount: String
  )

  data class Vendor(
    val id: String,
    val name: String
  )

  /**
   * To fetch the next page, pass endCursor back as the after argument, but only while hasNextPage
   * is true.
   */
  data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?
  )

  /**
   * The suffix 1 separates this from Category, the per-expense type that holds only id and name.
   */
  data class Category1(
    val id: String,
    val name: String,
    val isDefaultCategory: Boolean,
    val isDisabled: Boolean,
    val rates: Rates?
  )

  data class Rates(
    val nodes: List<Node1>
  )

  /**
   * Node1 is a category rate, which is a different field set from Node, the expense.
   */
  data class Node1(
    val id: String,
    val name: String,
    val rateBaseKind: String,
    val rateBaseAmount: String,
    val rateConversionAmount: String,
    val isActive: Boolean
  )

  companion object {
    // Identifies OPERATION_DOCUMENT, so it should change whenever the document text changes.
    const val OPERATION_ID: String = "c707ed1d8ea26157cea55ad54b92e11846db2bc1252afe403da0bdd5c8d111c8"

    // Each $ is escaped so Kotlin does not read it as a template. The variable names must match
    // the constructor properties that the variables adapter writes.
    val OPERATION_DOCUMENT: String
      get() = "query TeamExpenses(\$first: Int, \$after: String, \$filter: ExpensesFilter, \$order: String, \$search: String) { member { id expenses { approvableExpenses(first: \$first, after: \$after, filter: \$filter, order: \$order, search: \$search) { nodes { id description displayName purchaseDate status statusReason isPaid checkDate approvedBy createdAt employeeName category { id name } amount currency receipt { id name url contentType } rateData { categoryRateUuid name amount rateBaseKind rateBaseAmount rateConversionAmount } vendor { id name } } pageInfo { hasNextPage endCursor } } categories { id name isDefaultCategory isDisabled rates { nodes { id name rateBaseKind rateBaseAmount rateConversionAmount isActive } } } } } }"

    const val OPERATION_NAME: String = "TeamExpenses"

    // Fields not set in block are filled in by the resolver, which by default draws on
    // __Schema.all.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data {
      // typename "Query" names the root type that the selections start from.
      return buildData(
          builderFactory = com.telmedor.money.data.service.type.Query,
          block = block,
          adapter = TeamExpensesQuery_ResponseAdapter.Data,
          selections = TeamExpensesQuerySelections.__root,
          typename = "Query",
          resolver = resolver,
          customScalarAdapters = __CustomScalarAdapters
      )
    }
  }
}
