/*
 * Defines a variable-free GraphQL query that fetches one help-center URL nested under wallet,
 * user, offerings and premium. The nested data classes mirror that selection path, and the
 * response adapter parses JSON into them. The root field pairs the schema's Query type with the
 * same selections. The companion's Data builder assembles a response from schema-driven fake
 * values for testing.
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
import com.telmedor.money.data.service.adapter.PremiumHelpCenterUrlQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.PremiumHelpCenterUrlQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters



class PremiumHelpCenterUrlQuery() : Query<PremiumHelpCenterUrlQuery.Data> {
  companion object {
    const val OPERATION_ID: String = "fe0fe78cd0aa5285444b10b7f52bbcede1e7a6af6b85a7545f1e157f6d3a439c"

    const val OPERATION_NAME: String = "PremiumHelpCenterUrl"

    val OPERATION_DOCUMENT: String
      get() = "query PremiumHelpCenterUrl { wallet { user { offerings { premium { helpCenterUrl } } } } }"

    /**
     * Unset fields are filled by the resolver from the schema's types, and the block can set
     * specific fields before parsing through the response adapter.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query,
        block,
        PremiumHelpCenterUrlQuery_ResponseAdapter.Data, PremiumHelpCenterUrlQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }

  /**
   * Equality ignores instance state because the query carries no variables, so any two instances
   * describe the same request.
   */
  override  fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override  fun hashCode(): Int = this::class.hashCode()

  override  fun id(): String = OPERATION_ID

  override  fun document(): String = OPERATION_DOCUMENT

  override  fun name(): String = OPERATION_NAME

  override  fun adapter(): Adapter<Data> = PremiumHelpCenterUrlQuery_ResponseAdapter.Data.obj()

  override  fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(PremiumHelpCenterUrlQuerySelections.__root).build()

  /**
   * Writes nothing because the operation declares no variables.
   */
  override  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }


  /**
   * Only the wallet may be null; each deeper level is non-null, so a present wallet guarantees a
   * URL string.
   */
  data class Data(
    val wallet: Wallet?
  ) : Query.Data

  data class Wallet(
    val user: User
  )

  data class User(
    val offerings: Offerings
  )

  data class Offerings(
    val premium: Premium
  )

  data class Premium(
    val helpCenterUrl: String
  )
}
