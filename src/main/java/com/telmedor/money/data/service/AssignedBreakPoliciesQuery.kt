/*
 * Defines an Apollo GraphQL query that fetches the break policies assigned to one tracker for a
 * pay period given by start and end dates. The three constructor properties become the $trackerId,
 * $payPeriodStart and $payPeriodEnd variables, which the variables adapter writes out. Responses
 * are read by the response adapter into the nested Data, Tracker and AssignedBreakPolicy classes.
 * The companion holds the operation's id, name and document text, plus a builder for fake Data
 * that reuses the same adapter and selections.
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
import com.telmedor.money.data.service.adapter.AssignedBreakPoliciesQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.AssignedBreakPoliciesQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.AssignedBreakPoliciesQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class AssignedBreakPoliciesQuery(
  val trackerId: String,
  val payPeriodStart: String,
  val payPeriodEnd: String,
) : Query<AssignedBreakPoliciesQuery.Data> {
  override fun id(): String {
    return OPERATION_ID
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance to the variables adapter, which reads the three properties;
    // withDefaultValues is forwarded unchanged.
    AssignedBreakPoliciesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AssignedBreakPoliciesQuery_ResponseAdapter.Data.obj()

  /**
   * Anchors the selection tree at the schema's Query type under the name "data", matching the root
   * object of a GraphQL response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
    .selections(AssignedBreakPoliciesQuerySelections.__root)
    .build()

  /**
   * A null tracker and a null assignedBreakPolicies are separate cases from an empty list, so
   * callers must check both.
   */
  data class Data(
    val tracker: Tracker?,
  ) : Query.Data

  data class Tracker(
    val assignedBreakPolicies: List<AssignedBreakPolicy>?,
  )

  data class AssignedBreakPolicy(
    @Deprecated(
      message = "Use break policies field instead. All break policies will share the same UUID",
    )
    val breakPolicyUuid: String?,
    val effectiveEnd: String?,
    val effectiveStart: String,
    val id: String,
    val trackerOriginalVersionId: Int,
    val uuid: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "de3d0d526691e0f87ddcd792658336e3ffd52303cb30d6fa7539ec15fc459d2d"

    const val OPERATION_NAME: String = "AssignedBreakPolicies"

    /**
     * Built on each access; the escaped \$ keeps Kotlin from reading the variables as string
     * templates. Its selected fields match AssignedBreakPolicy's properties one for one.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query AssignedBreakPolicies(\$trackerId: ID!, \$payPeriodStart: Date!, \$payPeriodEnd: Date!) { tracker(id: \$trackerId) { assignedBreakPolicies(payPeriod: { startDate: \$payPeriodStart endDate: \$payPeriodEnd } ) { breakPolicyUuid effectiveEnd effectiveStart id trackerOriginalVersionId uuid } } }"

    /**
     * Fields the block leaves unset are filled by the resolver, which by default draws values from
     * the schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = { },
    ): Data = buildData(
        com.telmedor.money.data.service.type.Query,
        block,
        AssignedBreakPoliciesQuery_ResponseAdapter.Data,
        AssignedBreakPoliciesQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters
    )
  }
}
