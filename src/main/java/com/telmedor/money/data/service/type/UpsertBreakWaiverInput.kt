/*
 * Input for upserting a break waiver: both acknowledgement flags and the date are required.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class UpsertBreakWaiverInput(
  val acknowledgedByReviewer: Boolean,
  val acknowledgedByTracker: Boolean,
  val companyMemberId: Optional<String?> = Optional.Absent,
  val date: String,
  val trackerId: Optional<String?> = Optional.Absent,
  val uuid: Optional<String?> = Optional.Absent,
)
