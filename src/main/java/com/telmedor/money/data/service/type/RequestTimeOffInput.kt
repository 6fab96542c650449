/*
 * Holds one time-off request as input: start and end date strings, a policy id, a partial-day flag
 * and a list of per-day details.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

/**
 * employeeNote defaults to Optional.Absent, so a request built without it leaves the field out
 * instead of sending null.
 */
data class RequestTimeOffInput(
  val dayDetails: List<RequestTimeOffDayDetailInput>,
  /**
   * Employee's note about the time off request
   */
  val employeeNote: Optional<String?> = Optional.Absent,
  val endDate: String,
  val partialDays: Boolean,
  val policyId: String,
  val startDate: String,
)
