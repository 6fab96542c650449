/*
 * Declares a GraphQL query with no variables that reads onboardingStatus through employee and
 * userRoleOnboarder. Apollo sends the query text or its ID, and adapter() decodes the reply into
 * the nested classes Data, Employee and UserRoleOnboarder. The companion's Data function builds
 * the same tree from a fake resolver for tests.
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
import com.telmedor.money.data.service.adapter.OnboardingStatusQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.OnboardingStatusQuerySelections
import com.telmedor.money.data.service.type.OnboardingStatusType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class OnboardingStatusQuery : Query<OnboardingStatusQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Equality depends only on the class, because the query has no variables. Any two instances are
   * therefore equal, which matches the class-based hashCode below.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = OnboardingStatusQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the generated selection set at the schema's Query type under the name "data".
   */
  override fun rootField(): CompiledField =     CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
      )
      .selections(OnboardingStatusQuerySelections.__root)
      .build()

  /**
   * The operation declares no variables, so withDefaultValues has no effect here.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // nothing to serialize
  }

  /**
   * employee and userRoleOnboarder are nullable, so a reply without them still decodes.
   * onboardingStatus is not nullable.
   */
  data class Data(
    val employee: Employee?
  ) : Query.Data

  data class Employee(
    val userRoleOnboarder: UserRoleOnboarder?
  )

  data class UserRoleOnboarder(
    val onboardingStatus: OnboardingStatusType
  )

  companion object {
    const val OPERATION_ID: String =
        "36e4bea2efd38c8139c3934c64e0622cbc4a97ab1a60786b94a0bf37a05c4ecd"

    const val OPERATION_NAME: String = "OnboardingStatusQuery"

    val OPERATION_DOCUMENT: String =
        "query OnboardingStatusQuery { employee { userRoleOnboarder { onboardingStatus } } }"

    /**
     * buildData applies block to a QueryBuilder and lets the resolver supply the fields that block
     * leaves unset. By default the resolver is built from the whole schema. The result passes
     * through the response adapter and is then cast to Data.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(
        com.telmedor.money.data.service.type.Query,
        block,
        OnboardingStatusQuery_ResponseAdapter.Data,
        OnboardingStatusQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters
      ) as Data
  }
}
