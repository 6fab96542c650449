/*
 * Defines a variable-free GraphQL query that fetches the single string field mobileGusUrl. Apollo
 * sends it using id, document and name, then parses the reply with adapter and rootField into
 * Data. The companion holds the operation constants and a builder that makes fake Data for tests.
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
import com.telmedor.money.data.service.adapter.MobileGusUrlQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.MobileGusUrlQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public class MobileGusUrlQuery() : Query<MobileGusUrlQuery.Data> {
  /**
   * With no fields, equality depends only on the class. Every instance equals every other, and
   * hashCode agrees by using the class hash.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> = MobileGusUrlQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(MobileGusUrlQuerySelections.__root).build()

  /**
   * Writes nothing because the operation takes no variables.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * mobileGusUrl is a non-null String, so a parsed Data always carries a value for it.
   */
  public data class Data(
    public val mobileGusUrl: String,
  ) : Query.Data

  public companion object {
    /**
     * Builds fake Data with typename "Query" and the root selections. Anything left unset in block
     * comes from the resolver, by default one built from __Schema.all.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): MobileGusUrlQuery.Data = buildData(
        com.telmedor.money.data.service.type.Query, block, MobileGusUrlQuery_ResponseAdapter.Data,
        MobileGusUrlQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)

    public const val OPERATION_ID: String =
        "cb922f416ebdf6bd2959286c4261a4b20be549b4ca65273a4b7b14696fa114d8"

    /**
     * The field is a scalar, so the document has no nested selection set.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query MobileGusUrl { mobileGusUrl }"

    public const val OPERATION_NAME: String = "MobileGusUrl"
  }
}
