/*
 * Defines the GraphQL query named Profile, which takes no variables and fetches the signed-in
 * employee and current user for an Apollo client. The client sends the query text or operation id
 * from the companion constants, reads the response JSON into Data through the response adapter,
 * and can walk the root selections from rootField. The companion Data function builds fake Data
 * from the schema with no request.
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
import com.telmedor.money.data.service.adapter.ProfileQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ProfileQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.UserRoleType
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class ProfileQuery() : Query<ProfileQuery.Data> {

  /**
   * With no variables, all instances are interchangeable, so equality depends only on the class,
   * and hashCode stays consistent with it.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This query has no variables.
  }

  /**
   * obj() wraps the response adapter so it reads the Data object from the response.
   */
  override fun adapter(): Adapter<Data> = ProfileQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data, typed as the schema Query type, and carries the same selections
   * used to build fake data.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
              name = "data",
              type = com.telmedor.money.data.service.type.Query.type,
          )
          .selections(ProfileQuerySelections.__root)
          .build()

  /**
   * Nullable types follow the schema, so currentTitle and userRole may be null, while
   * preferredFullName and id may not.
   */
  data class Employee(
    val currentTitle: String?,
    val preferredFullName: String,
    val id: String,
    val userRole: UserRole?,
  )

  data class CurrentUser(
    val email: String?,
    val secondFactorMobile: String?,
    val switchableRoles: List<SwitchableRole>,
  )

  /**
   * Either root object may be null, so callers must handle a missing employee or current user.
   */
  data class Data(
    val employee: Employee?,
    val currentUser: CurrentUser?,
  ) : Query.Data

  data class SwitchableRole(
    val id: String,
    val role: UserRoleType?,
  )

  data class UserRole(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "755f2a15839e7e2e3265187589c2d059fdd4fcbf4922f15e912feae055eab73b"

    const val OPERATION_NAME: String = "Profile"

    /**
     * The text must request exactly the fields held by the data classes above.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query Profile { employee { currentTitle preferredFullName id userRole { id } } currentUser { email secondFactorMobile switchableRoles { id role } } }"

    /**
     * Builds fake response data for this query.
     *
     * @param resolver the resolver to get data for this document
     * @param block configures the root query builder
     * @return the fake response data
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data =
        buildData(
            com.telmedor.money.data.service.type.Query,
            block,
            ProfileQuery_ResponseAdapter.Data,
            ProfileQuerySelections.__root,
            "Query",
            resolver,
            __CustomScalarAdapters,
        )
  }
}
