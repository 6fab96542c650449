/*
 * Describes a GraphQL query with no variables that asks for the member's id and capability list,
 * and presents it to Apollo through the Query interface. Apollo takes id(), document() and name()
 * from the companion constants. It parses the reply with the response adapter, following the
 * selections that rootField() attaches under "data", and returns Data. The companion Data function
 * builds the same shape without a server.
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
import com.telmedor.money.data.service.adapter.CompanyMemberCapabilitiesQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CompanyMemberCapabilitiesQuerySelections
import com.telmedor.money.data.service.type.CompanyMemberCapability
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class CompanyMemberCapabilitiesQuery : Query<CompanyMemberCapabilitiesQuery.Data> {
  /**
   * Equality depends only on the runtime class, because the query holds no variables. Any two
   * instances are equal, and hashCode comes from the class, so the two stay consistent.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == javaClass

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = CompanyMemberCapabilitiesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.telmedor.money.data.service.type.Query.type)
      .selections(CompanyMemberCapabilitiesQuerySelections.__root).build()

  /**
   * The body is empty because the document declares no variables, so nothing is written regardless
   * of withDefaultValues.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
  }

  public data class Data(
    public val member: Member?,
  ) : Query.Data

  /**
   * member can be null, so callers must check it before reading id or capabilities. capabilities
   * itself is a non-null list and may be empty.
   */
  public data class Member(
    public val id: kotlin.String,
    public val capabilities: kotlin.collections.List<CompanyMemberCapability>,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "cd8b5b8a39760dea8528ef507eaf0539b90b04ea89d04456927a33afa2cfea96"

    /**
     * The minimal GraphQL document being sent to the server with all non-essential whitespaces
     * removed.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query CompanyMemberCapabilities { member { id capabilities } }"

    public const val OPERATION_NAME: String = "CompanyMemberCapabilities"

    /**
     * buildData runs the block on a QueryBuilder and lets the resolver fill any fields left unset,
     * by default from the full schema. It then reads the result through the same adapter and root
     * selections used for real replies.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): CompanyMemberCapabilitiesQuery.Data = buildData(com.telmedor.money.data.service.type.Query, block,
        CompanyMemberCapabilitiesQuery_ResponseAdapter.Data, CompanyMemberCapabilitiesQuerySelections.__root,
        "Query", resolver, __CustomScalarAdapters)
  }
}
