/*
 * Defines a GraphQL query that fetches one expense by its id, along with the typed model of the
 * result. Apollo calls serializeVariables to write the id variable and sends the document text or
 * the operation id. It then reads the JSON response through the response adapter into Data, whose
 * expense may be null. The companion Data builder makes fake results from the schema without a
 * request.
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
import com.telmedor.money.data.service.adapter.SingleExpenseQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.SingleExpenseQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SingleExpenseQuerySelections
import com.telmedor.money.data.service.type.CurrencyCode
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime

data class SingleExpenseQuery(
        val id: String
) : Query<SingleExpenseQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter, 
    customScalarAdapters: CustomScalarAdapters, 
    withDefaultValues: Boolean
  ) {
    // Passes this so the variables adapter can read id; withDefaultValues is forwarded unchanged.
    SingleExpenseQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the field-by-field Data adapter so it reads a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = SingleExpenseQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema Query; its selections must stay in step
   * with OPERATION_DOCUMENT and the response adapter whenever fields change.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.telmedor.money.data.service.type.Query.type).selections(SingleExpenseQuerySelections.__root).build()

  data class Data(
    val expense: Expense?
  ) : Query.Data

  /**
   * Fields mirror the document's selection in order and nullability; createdAt arrives as a Joda
   * DateTime through a custom scalar adapter, while purchaseDate and checkDate stay raw strings.
   */
  data class Expense(
    val id: String,
    val employeeName: String,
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

  /**
   * Every amount here is a String, unlike Expense.amount, which is a Double.
   */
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

  companion object {
    const val OPERATION_ID: String =
        "6fc5da0af7d71f655b7d4cd7a3f968ced8b9cf84f49fe369f0feecf43b772543"

    /**
     * The getter rebuilds the string on each access; \$ keeps id a GraphQL variable rather than a
     * Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SingleExpense(\$id: ID!) { expense(id: \$id) { id employeeName description displayName purchaseDate status statusReason isPaid checkDate approvedBy createdAt category { id name } amount currency receipt { id name url contentType } rateData { categoryRateUuid name amount rateBaseKind rateBaseAmount rateConversionAmount } vendor { id name } } }"

    const val OPERATION_NAME: String = "SingleExpense"

    /**
     * Shares the name Data so it reads like a constructor: block sets chosen fields through
     * QueryBuilder, and the resolver fills the rest from __Schema.all.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block:
        QueryBuilder.()->Unit = {}): Data =
        buildData(com.telmedor.money.data.service.type.Query, block, SingleExpenseQuery_ResponseAdapter.Data,
        SingleExpenseQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
