/*
 * Defines a GraphQL query with no variables that fetches employee tab and capability flags, a
 * members-perks flag and the scheduled modal for the employee-benefits location. The Apollo
 * runtime sends the operation using id(), document() and name(). It then parses the JSON reply
 * into Data through adapter(), and rootField() supplies the selection tree. The companion builds
 * fake Data from the same adapter and selections, without a network call.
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
import com.telmedor.money.data.service.adapter.UserTabBarStatusQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UserTabBarStatusQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.ScheduledModalType
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class UserTabBarStatusQuery() : Query<UserTabBarStatusQuery.Data> {
  /**
   * With no variables, any two instances of this class are equal, so hashCode uses only the class
   * to stay consistent.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> =
      UserTabBarStatusQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root "data" of schema type Query and attaches the generated selections that describe
   * which response fields exist.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.telmedor.money.data.service.type.Query.type).selections(UserTabBarStatusQuerySelections.__root).build()

  /**
   * Intentionally empty because the operation declares no variables, so the writer receives
   * nothing.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  data class Data(
    val employee: Employee?,
    val hasMembersPerks: Boolean,
    val scheduledModal: ScheduledModal,
  ) : Query.Data

  /**
   * hasPayTab and hasWalletTab are nullable, so callers must treat null separately from false.
   */
  data class Employee(
    val isVerified: Boolean,
    val isMobileTimeTracker: Boolean,
    val hasMobileTimeOff: Boolean,
    val hasPayTab: Boolean?,
    val hasWalletTab: Boolean?,
    val benefitsNavEnabled: Boolean,
    val hasInternalBenefits: Boolean,
    val hasExpenseAppAccessCapability: Boolean,
  )

  data class ScheduledModal(
    val type: ScheduledModalType,
  )

  companion object {
    const val OPERATION_ID: String =
        "de94e37d8aa3dd53f23f17d9e0beaa83eeb3143f9a1c054de9ce63638aa0b8bc"

    /**
     * Must match the fields in Data and Employee.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query UserTabBarStatus { employee { isVerified isMobileTimeTracker hasMobileTimeOff hasPayTab hasWalletTab benefitsNavEnabled hasInternalBenefits hasExpenseAppAccessCapability } hasMembersPerks scheduledModal(location: EMPLOYEE_BENEFITS) { type } }"

    const val OPERATION_NAME: String = "UserTabBarStatus"

    /**
     * The resolver fills any field that block leaves unset on QueryBuilder, and the result is read
     * back through the response adapter.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: QueryBuilder.() -> Unit = {}):
        com.telmedor.money.data.service.UserTabBarStatusQuery.Data = buildData(com.telmedor.money.data.service.type.Query,
        block, UserTabBarStatusQuery_ResponseAdapter.Data,
        UserTabBarStatusQuerySelections.__root, "Query",
        resolver, __CustomScalarAdapters)
  }
}
