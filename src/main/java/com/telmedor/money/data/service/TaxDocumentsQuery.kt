/*
 * Describes a GraphQL query with no variables that fetches the employee's tax form documents, each
 * with an id, a title, a type and an optional year. Because nothing varies between instances,
 * serializeVariables writes nothing, and equality and hashing depend only on the class. Replies
 * are read through TaxDocumentsQuery_ResponseAdapter against the selection tree under the schema's
 * Query type. The companion's Data function builds a sample reply from a fake resolver.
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
import com.telmedor.money.data.service.adapter.TaxDocumentsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.TaxDocumentsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.TaxFormDocumentType
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class TaxDocumentsQuery() : Query<TaxDocumentsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  /**
   * Any two TaxDocumentsQuery instances are equal, and hashCode returns the class hash, so equal
   * instances also hash alike.
   */
  public override fun equals(other: Any?): Boolean = other != null &&
      this::class == other::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables, so nothing needs to be written.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
  }

  public override fun adapter(): Adapter<Data> = TaxDocumentsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
    ).selections(TaxDocumentsQuerySelections.__root).build()

  /**
   * Null when the server returns no employee.
   */
  public data class Data(
    public val employee: Employee?
  ) : Query.Data

  public data class Employee(
    public val taxFormDocuments: List<TaxFormDocument>
  )

  /**
   * Only year may be null. Type takes its values from the schema's TaxFormDocumentType.
   */
  public data class TaxFormDocument(
    public val id: String,
    public val title: String,
    public val type: TaxFormDocumentType,
    public val year: Int?
  )

  public companion object {
    public const val OPERATION_ID: String =
        "fb6152634ce462bafbe0948df84751cc2db57d92f7c81b4bfc2a0c10ad64710d"

    /**
     * The field order here matches the order of the properties in TaxFormDocument.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query TaxDocuments { employee { taxFormDocuments { id title type year } } }"

    public const val OPERATION_NAME: String = "TaxDocuments"

    /**
     * The defaults give a resolver over every schema type and an empty block, so calling Data()
     * with no arguments fills every field from the resolver.
     */
    public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block:
        QueryBuilder.() -> Unit = {}): TaxDocumentsQuery.Data =
        buildData(com.telmedor.money.data.service.type.Query, block,
        TaxDocumentsQuery_ResponseAdapter.Data, TaxDocumentsQuerySelections.__root, "Query",
        resolver, __CustomScalarAdapters)
  }
}
