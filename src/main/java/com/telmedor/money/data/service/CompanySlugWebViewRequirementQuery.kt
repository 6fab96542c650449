/*
 * Describes a GraphQL query with no variables that fetches the company's id and slug together with
 * the ids of the companies the current user can switch to. Apollo takes id(), document() and
 * name() from the companion constants. It parses the reply with the response adapter, following
 * the root selections, into Data. The companion Data function builds that shape from a fake
 * resolver, so code can get results without a network call.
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
import com.telmedor.money.data.service.adapter.CompanySlugWebViewRequirementQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CompanySlugWebViewRequirementQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class CompanySlugWebViewRequirementQuery : Query<CompanySlugWebViewRequirementQuery.Data> {
  /**
   * Any two instances are equal, since no variables distinguish them. hashCode is taken from the
   * class to match.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> =
      CompanySlugWebViewRequirementQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.telmedor.money.data.service.type.Query.type)
      .selections(CompanySlugWebViewRequirementQuerySelections.__root).build()

  /**
   * No variables are declared in the document, so this writes nothing to the JSON writer.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
  }

  /**
   * Both top-level fields can be null and are read independently. Data may therefore hold a
   * company with no currentUser, or the reverse.
   */
  public data class Data(
    public val company: Company?,
    public val currentUser: CurrentUser?,
  ) : Query.Data

  public data class Company(
    public val id: kotlin.String,
    public val slug: kotlin.String,
  )

  /**
   * switchableCompanies is a non-null list that carries only ids. An empty list is a valid reply,
   * and it is distinct from currentUser being null.
   */
  public data class CurrentUser(
    public val switchableCompanies: kotlin.collections.List<SwitchableCompany>,
  )

  public data class SwitchableCompany(
    public val id: kotlin.String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "457de354a2cfa8ebed5baadc0a5b6213e6469dd6f439c37e029f8eb51fd4e3bf"

    /**
     * The minimal GraphQL document being sent to the server with all non-essential whitespaces
     * removed.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query CompanySlugWebViewRequirement { company { id slug } currentUser { switchableCompanies { id } } }"

    public const val OPERATION_NAME: String = "CompanySlugWebViewRequirement"

    /**
     * The block sets chosen fields on a QueryBuilder, and the resolver supplies the rest, by
     * default from the full schema. The result passes through the same adapter and selections that
     * parse live replies.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): CompanySlugWebViewRequirementQuery.Data = buildData(com.telmedor.money.data.service.type.Query, block,
        CompanySlugWebViewRequirementQuery_ResponseAdapter.Data,
        CompanySlugWebViewRequirementQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
