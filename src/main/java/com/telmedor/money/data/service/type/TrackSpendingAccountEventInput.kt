/*
 * Input with a required event type and an optional value that is left absent by default.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

public data class TrackSpendingAccountEventInput(
  public val eventType: SpendingAccountEvent,
  public val `value`: Optional<String?> = Optional.Absent,
)
