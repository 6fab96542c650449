/*
 * Defines an Apollo GraphQL query with no variables that asks for `supportInfo { miawIdentityToken
 * }` under the schema's `Query` type. The Apollo runtime sends the operation using `id()`,
 * `document()` and `name()`, then reads the JSON reply into `Data` through `adapter()`.
 * `rootField()` supplies the compiled selection tree starting at `Query`. The companion object
 * holds the operation constants and a builder that creates fake `Data` for tests.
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
import com.telmedor.money.data.service.adapter.SalesforceUserVerificationTokenQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SalesforceUserVerificationTokenQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class SalesforceUserVerificationTokenQuery() : Query<SalesforceUserVerificationTokenQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * With no variables, every instance describes the same request, so equality compares only the
   * class and `hashCode` hashes the class to match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = SalesforceUserVerificationTokenQuery::class.hashCode()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This query doesn't have any variables
  }

  /**
   * `obj()` wraps the generated object adapter so it can read and write the JSON object for
   * `Data`.
   */
  override fun adapter(): Adapter<Data> = SalesforceUserVerificationTokenQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(SalesforceUserVerificationTokenQuerySelections.__root).build()

  /**
   * Both `supportInfo` and its `miawIdentityToken` are nullable, so callers have to handle a null
   * at either level.
   */
  data class Data(
    val supportInfo: SupportInfo?,
  ) : Query.Data

  data class SupportInfo(
    val miawIdentityToken: String?,
  )

  companion object {
    const val OPERATION_ID: String = "cc1fa4a5232d5f025e98af22f8bd4f55b29a8603407a7ca1719593ea9fa1d673"

    const val OPERATION_NAME: String = "SalesforceUserVerificationToken"

    /**
     * This getter returns the exact text sent as the query, and it must match the selections used
     * by the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SalesforceUserVerificationToken { supportInfo { miawIdentityToken } }"

    /**
     * This builds `Data` without a network call: the fake resolver fills fields from the schema,
     * and `block` can set values on the `Query` builder.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: QueryBuilder.() -> Unit = {}): Data =
      buildData(com.telmedor.money.data.service.type.Query.Companion, block, SalesforceUserVerificationTokenQuery_ResponseAdapter.Data, SalesforceUserVerificationTokenQuerySelections.__root, "Query", resolver, __CustomScalarAdapters) as Data
  }
}
