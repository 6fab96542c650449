/*
 * Defines a GraphQL query that reads the member field's id and name, plus the company's members
 * who are currently hired and have completed employment setup, optionally narrowed by
 * authorization keys. The query class gives the Apollo runtime its id, document text and name. It
 * writes its variables through the variables adapter and parses the response through the response
 * adapter into the nested Data classes. The companion's Data function builds sample data from the
 * schema without a server.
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
import com.telmedor.money.data.service.adapter.AccessibleMembersQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.AccessibleMembersQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.AccessibleMembersQuerySelections
import com.telmedor.money.data.service.type.AuthorizationKeyToken
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Absent means the variable is not set at all, while Optional.Present(null) carries an explicit
 * null, so the two cases stay distinct.
 */
data class AccessibleMembersQuery(
    val authorizationKeys: Optional<List<AuthorizationKeyToken>?> = Optional.Absent,
) : Query<AccessibleMembersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
  ) {
    // withDefaultValues is passed unchanged to the variables adapter, which writes
    // authorizationKeys.
    AccessibleMembersQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AccessibleMembersQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named "data" of the schema's Query type.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.telmedor.money.data.service.type.Query.type)
          .selections(AccessibleMembersQuerySelections.__root).build()

  /**
   * Both fields are nullable, so a response can hold one without the other.
   */
  data class Data(
    val member: Member?,
    val company: Company?,
  ) : Query.Data

  data class Member(
    val id: String,
    val preferredFullName: String,
  )

  data class Company(
    val id: String,
    val members: Members,
  )

  data class Members(
    val nodes: List<Node>,
  )

  /**
   * latestEmployment may be null, and isEor is nullable too, so a caller meets three cases: true,
   * false and missing.
   */
  data class Node(
    val id: String,
    val preferredFullName: String,
    val latestEmployment: LatestEmployment?,
  )

  data class LatestEmployment(
    val id: String,
    val isEor: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "54bce6174fb4ef78f4a47c97d3e06aa0566d57f39c990875137a706410405406"

    /**
     * The ${'$'} templates yield literal dollar signs. Only authorizationKeys varies, and the
     * members filters are fixed in the text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AccessibleMembers(${'$'}authorizationKeys: [AuthorizationKeyToken!]) { member { id preferredFullName } company { id members(authorizationKeys: ${'$'}authorizationKeys, employmentSetupStatuses: [COMPLETED], employmentStatus: CURRENTLY_HIRED) { nodes { id preferredFullName latestEmployment { id isEor } } } } }"

    const val OPERATION_NAME: String = "AccessibleMembers"

    /**
     * buildData runs block on a QueryBuilder and fills the fields left unset from the resolver. It
     * then shapes the result by the root selections and the response adapter.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        AccessibleMembersQuery_ResponseAdapter.Data,
        AccessibleMembersQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
