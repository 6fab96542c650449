/*
 * Describes a GraphQL query that lists the savings bank documents for an optional product type and
 * reads two text fields from the consumer banking program. Its only variable, `input`, is sent as
 * the `productType` argument of `bankDocuments`. Because the class is a data class, two instances
 * are equal only when their `input` values match. Variable writing is delegated to a variables
 * adapter, and response parsing goes through the response adapter into `Data`. The companion
 * object holds the constants and a factory for building `Data` without a server.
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
import com.telmedor.money.data.service.adapter.BankingProductTermsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.BankingProductTermsQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.BankingProductTermsQuerySelections
import com.telmedor.money.data.service.type.BankingProductType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * `Optional.Absent` leaves the variable out entirely, while `Optional.Present(null)` sends an
 * explicit null, so the two can reach the server differently.
 */
data class BankingProductTermsQuery(
  val `input`: Optional<BankingProductType?> = Optional.Absent
) : Query<BankingProductTermsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // `withDefaultValues` is passed through unchanged, so the adapter decides how an absent
    // `input` is written.
    BankingProductTermsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = BankingProductTermsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val _builder = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
    )
    return _builder.selections(BankingProductTermsQuerySelections.__root).build()
  }

  /**
   * `savings` may be null, but `consumerBankingProgram` is required, so a response missing it
   * fails to parse rather than yielding null.
   */
  data class Data(
    val savings: Savings?,
    val consumerBankingProgram: ConsumerBankingProgram
  ) : Query.Data

  /**
   * `bankDocuments` is a nullable list, but each document inside it is non-null.
   */
  data class Savings(
    val bankDocuments: List<BankDocument>?
  )

  data class BankDocument(
    val slug: String,
    val title: String,
    val downloadUrl: String
  )

  data class ConsumerBankingProgram(
    val ecbsvCheckboxLabelText: String,
    val ecbsvCheckboxSubtext: String
  )

  companion object {
    const val OPERATION_ID: String = "a60a649f285aa3f267a317f697859b94dbb742b2c5cef96ea07b754ab8b90282"

    const val OPERATION_NAME: String = "BankingProductTerms"

    /**
     * `${'$'}` puts a literal dollar sign in the string, so `$input` reaches the server as a
     * variable reference instead of being read as Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BankingProductTerms(${'$'}input: BankingProductType) { savings { bankDocuments(productType: ${'$'}input) { slug title downloadUrl } } consumerBankingProgram { ecbsvCheckboxLabelText ecbsvCheckboxSubtext } }"

    /**
     * As with other queries, fields not set in `block` are supplied by `resolver`, and the result
     * is assembled through the response adapter and `__root` selections under the "Query"
     * typename.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(
        com.telmedor.money.data.service.type.Query,
        block,
        BankingProductTermsQuery_ResponseAdapter.Data,
        BankingProductTermsQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters
    )
  }
}
