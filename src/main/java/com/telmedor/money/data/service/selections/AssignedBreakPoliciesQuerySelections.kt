/*
 * Describes a query for the break policies assigned to one tracker over a pay period, driven by
 * three variables: trackerId, payPeriodStart and payPeriodEnd. The root tracker field takes
 * trackerId, and the nested assignedBreakPolicies field takes a pay-period argument built from the
 * other two.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.Query
import com.telmedor.money.data.service.type.Tracker
import com.telmedor.money.data.service.type.TrackerBreakPolicy

public object AssignedBreakPoliciesQuerySelections {
  /**
   * breakPolicyUuid and effectiveEnd may be null while effectiveStart is required, so a policy
   * with a start but no end date parses.
   */
  private val __assignedBreakPolicies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "breakPolicyUuid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "effectiveEnd",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "effectiveStart",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "trackerOriginalVersionId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * The argument value is an input object written as a map of field name to variable: with both
   * variables supplied, the server receives endDate from payPeriodEnd and startDate from
   * payPeriodStart, so the map keys must match the input object's field names. The result is a
   * nullable list whose entries must be non-null.
   */
  private val __tracker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "assignedBreakPolicies",
      type = TrackerBreakPolicy.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(Tracker.__assignedBreakPolicies_payPeriod)
        .value(mapOf<String, Any?>("endDate" to CompiledVariable("payPeriodEnd"),
            "startDate" to CompiledVariable("payPeriodStart"))).build()
    )).selections(__assignedBreakPolicies).build(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tracker",
      type = Tracker.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__tracker_id)
        .value(CompiledVariable("trackerId")).build()
    )).selections(__tracker).build(),
  )
}
