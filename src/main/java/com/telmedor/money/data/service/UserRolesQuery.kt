/*
 * Declares a GraphQL query that takes no variables and fetches the roles the current user can
 * switch between, with the company behind each role. Apollo sends document() and then parses the
 * reply through adapter() into Data, which nests CurrentUser, SwitchableRole and Company. Only
 * currentUser, role and roleId may be null, while the switchableRoles list and each role's company
 * must be present. The companion's Data builder produces fake replies of the same shape for tests.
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
import com.telmedor.money.data.service.adapter.UserRolesQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UserRolesQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.UserRoleType
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import java.io.IOException

class UserRolesQuery() : Query<UserRolesQuery.Data> {
  /**
   * Equality depends only on the class since there are no variables, so all instances are equal
   * and hash alike.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the operation has no variables to write.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  public override fun adapter(): Adapter<Data> = UserRolesQuery_ResponseAdapter.Data.obj()

  /**
   * The root field uses the schema's Query type with generated selections that mirror the nesting
   * adapter() expects.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
    ).selections(UserRolesQuerySelections.__root).build()
  }

  public data class Company(
    public val id: String,
    public val tradeOrLegalName: String,
    public val urlSlug: String,
  )

  /**
   * switchableRoles is non-null, so a reply that gives a user without this list cannot fit this
   * type; an empty list means no roles to switch to.
   */
  public data class CurrentUser(
    public val id: String,
    public val switchableRoles: List<SwitchableRole>,
  )

  public data class Data(
    public val currentUser: CurrentUser?,
  ) : Query.Data

  /**
   * role and roleId may be null independently, but company is required for every entry.
   */
  public data class SwitchableRole(
    public val id: String,
    public val role: UserRoleType?,
    public val roleId: String?,
    public val company: Company,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5dcadebe2492e28a0c3ede687a391cda85662d69e1010cb9f373e78341a8a88d"

    /**
     * The text names the operation UserRoles, matching OPERATION_NAME rather than the class name.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query UserRoles { currentUser { id switchableRoles { id role roleId company { id tradeOrLegalName urlSlug } } } }"

    public const val OPERATION_NAME: String = "UserRoles"

    /**
     * Build a mocked instance of 'Data'
     */
    @Throws(IOException::class)
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block, UserRolesQuery_ResponseAdapter.Data,
        UserRolesQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
