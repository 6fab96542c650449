/*
 * Describes a GraphQL query with no variables that fetches the savingsReasons strings under
 * consumerBankingProgram, and tells the Apollo runtime how to send and parse it. document()
 * supplies the query text, and adapter() turns the JSON reply into Data. rootField() ties the
 * Query root type to the compiled selections. The companion holds the operation's id, text and
 * name, plus a builder that makes fake Data for tests.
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
import com.telmedor.money.data.service.adapter.CashReserveReasonsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CashReserveReasonsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class CashReserveReasonsQuery : Query<CashReserveReasonsQuery.Data> {
  /**
   * Instances differ only by class, since the query takes no variables; any two compare equal and
   * share one hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the Data adapter so that it reads the reply's whole JSON object.
   */
  override fun adapter(): Adapter<Data> = CashReserveReasonsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
      ).selections(selections = CashReserveReasonsQuerySelections.__root).build()

  /**
   * No variables are written, so withDefaultValues has no effect here.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This operation doesn't have variables
  }

  /**
   * consumerBankingProgram is non-null, so a reply where it is null fails to parse instead of
   * yielding Data.
   */
  data class Data(
    public val consumerBankingProgram: ConsumerBankingProgram
  ) : Query.Data

  /**
   * The list and each entry are non-null: an empty list parses fine, but a null entry fails the
   * parse.
   */
  data class ConsumerBankingProgram(
    public val savingsReasons: List<String>
  )

  /**
   * buildData reuses the same adapter and root selections as real parsing, so fake Data has the
   * shape of a real reply.
   */
  companion object {
    const val OPERATION_ID: String =
        "7e46748456f38f7636220e1d0257d648405e7b5e2f1fd73e7c8abfdb7d53e782"
    val OPERATION_DOCUMENT: String
      get() =
          "query CashReserveReasons { consumerBankingProgram { savingsReasons } }"
    const val OPERATION_NAME: String =
        "CashReserveReasons"

    /**
     * Build mocked data for [CashReserveReasonsQuery].
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(
          com.telmedor.money.data.service.type.Query,
          block,
          CashReserveReasonsQuery_ResponseAdapter.Data,
          CashReserveReasonsQuerySelections.__root,
          "Query",
          resolver,
          __CustomScalarAdapters
        )
  }
}
