/*
 * Describes the BankingCustomerMonthlyStatements GraphQL query for the Apollo Kotlin runtime, and
 * it takes no variables. The response adapter parses the reply into Data, which holds an optional
 * customer with an optional list of statements. Each statement carries a title, a download URL, a
 * year and a month, all as strings. rootField() and the companion Data builder both draw on the
 * same generated selections, so a change to the document needs a matching adapter and selections.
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
import com.telmedor.money.data.service.adapter.BankingCustomerMonthlyStatementsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class BankingCustomerMonthlyStatementsQuery : Query<BankingCustomerMonthlyStatementsQuery.Data> {
  /**
   * With no fields to compare, equality depends on class alone, so any two instances are equal;
   * hashCode hashes the class to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  /**
   * The customer and its statements list are separately nullable, so a missing customer, a missing
   * list and an empty list are three distinct cases.
   */
  data class ConsumerBankingCustomer(
    val statements: List<Statement>?,
  )

  /**
   * year and month are typed as String, so any numeric sorting or date handling must parse them
   * first.
   */
  data class Statement(
    val title: String,
    val downloadUrl: String,
    val year: String,
    val month: String,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // do nothing; the query has no variables
  }

  override fun adapter(): Adapter<Data> = BankingCustomerMonthlyStatementsQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the field tree at the schema's Query type with this query's selections; the fake-data
   * builder below uses the same selections.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = com.telmedor.money.data.service.type.Query.type)
      .selections(com.telmedor.money.data.service.selections.BankingCustomerMonthlyStatementsQuerySelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String = "3620cb4f84cff96b3bdd5615068eb262d0f6a14de8b07b6da814ce6f27d28df7"

    val OPERATION_DOCUMENT: String
      get() = "query BankingCustomerMonthlyStatements { consumerBankingCustomer { statements { title downloadUrl year month } } }"

    const val OPERATION_NAME: String = "BankingCustomerMonthlyStatements"

    // Test builder: with the default resolver and an empty block, every field gets a fake value
    // from the schema. Setting fields in block pins their values, and the result is read back
    // through the response adapter.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): BankingCustomerMonthlyStatementsQuery.Data = buildData(com.telmedor.money.data.service.type.Query.Companion, block, com.telmedor.money.data.service.adapter.BankingCustomerMonthlyStatementsQuery_ResponseAdapter.Data,
        com.telmedor.money.data.service.selections.BankingCustomerMonthlyStatementsQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
