/*
 * Describes a GraphQL query with no variables that reads a single Boolean,
 * `featureFlags.bankingOutage`. Apollo calls the `Query` methods to get the operation's id, text
 * and name. It also gets an adapter that parses the response JSON into `Data`, and a root field
 * whose selections describe the requested shape. The companion object holds the constants and a
 * `Data` factory that builds a response object without a server.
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
import com.telmedor.money.data.service.adapter.BankingOutageInEffectQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.BankingOutageInEffectQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class BankingOutageInEffectQuery : Query<BankingOutageInEffectQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * `obj()` wraps the object adapter so it reads a whole JSON object into `Data`, including the
   * nested `FeatureFlags`.
   */
  override fun adapter(): Adapter<Data> = BankingOutageInEffectQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root is named "data" and typed as the schema's `Query`, and the `__root` selections
    // below it list the fields this operation asks for.
    val _builder = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
    )
    return _builder.selections(BankingOutageInEffectQuerySelections.__root).build()
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This operation doesn't have any variable
  }

  /**
   * The query holds no state, so any two instances of this class are equal and share one hash
   * code, which makes them interchangeable as map keys.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val featureFlags: FeatureFlags
  ) : Query.Data

  data class FeatureFlags(
    val bankingOutage: Boolean
  )

  companion object {
    const val OPERATION_ID: String = "b869221666dba066f56067e6caa14e40ae17c8d12531917f14575aa2fea86f14"

    const val OPERATION_NAME: String = "BankingOutageInEffect"

    /**
     * The query text must name the same fields that the adapter and `__root` selections read, or
     * parsing and selections diverge.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BankingOutageInEffect { featureFlags { bankingOutage } }"

    /**
     * Fields that `block` leaves unset are filled by `resolver`, which by default draws values
     * from all schema types, and "Query" is the root typename given to `buildData`.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(
        com.telmedor.money.data.service.type.Query,
        block,
        BankingOutageInEffectQuery_ResponseAdapter.Data,
        BankingOutageInEffectQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters
    )
  }
}
