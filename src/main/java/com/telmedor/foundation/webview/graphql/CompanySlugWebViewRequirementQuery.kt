/*
 * Describes a fixed GraphQL query, with no variables, that fetches the current company's id and
 * slug and the ids of the user's switchable companies. The Apollo runtime reads id, document and
 * name to send the operation, then parses the response through the adapter and the rootField
 * selections into Data. The companion object holds the operation constants and a builder that
 * makes fake Data from a FakeResolver.
 */
package com.telmedor.foundation.webview.graphql

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.foundation.webview.graphql.adapter.CompanySlugWebViewRequirementQuery_ResponseAdapter
import com.telmedor.foundation.webview.graphql.schema.__Schema
import com.telmedor.foundation.webview.graphql.selections.CompanySlugWebViewRequirementQuerySelections
import com.telmedor.foundation.webview.graphql.type.QueryBuilder
import com.telmedor.foundation.webview.graphql.type.__CustomScalarAdapters

@Suppress("warnings")
class CompanySlugWebViewRequirementQuery() :
    com.apollographql.apollo.api.Query<CompanySlugWebViewRequirementQuery.Data> {
  /**
   * With no properties, any two instances of this class are equal, and hashCode follows the class
   * so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): com.apollographql.apollo.api.Adapter<Data> =
      CompanySlugWebViewRequirementQuery_ResponseAdapter.Data.obj()

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data",
      com.telmedor.foundation.webview.graphql.type.Query.type).selections(CompanySlugWebViewRequirementQuerySelections.__root).build()

  /**
   * Writes nothing because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }
  data class Company(
    val id: String,
    val slug: String
  )
  data class CurrentUser(
    val switchableCompanies: List<SwitchableCompany>
  )
  data class SwitchableCompany(
    val id: String
  )
  /**
   * Both fields are nullable, so a parsed response may lack either object.
   */
  data class Data(
    val company: Company?,
    val currentUser: CurrentUser?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "457de354a2cfa8ebed5baadc0a5b6213e6469dd6f439c37e029f8eb51fd4e3bf"

    val OPERATION_DOCUMENT: String
      get() = "query CompanySlugWebViewRequirement { company { id slug } currentUser { switchableCompanies { id } } }"

    const val OPERATION_NAME: String = "CompanySlugWebViewRequirement"

    /**
     * Builds Data from the schema-driven resolver and an optional QueryBuilder block, going
     * through the same adapter and selections as a real response.
     */
    fun Data(resolver: com.apollographql.apollo.api.FakeResolver =
        com.apollographql.apollo.api.DefaultFakeResolver(__Schema.all), block: QueryBuilder.() -> Unit = {}):
        Data = com.apollographql.apollo.api.buildData(com.telmedor.foundation.webview.graphql.type.Query,
        block, CompanySlugWebViewRequirementQuery_ResponseAdapter.Data,
        CompanySlugWebViewRequirementQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
