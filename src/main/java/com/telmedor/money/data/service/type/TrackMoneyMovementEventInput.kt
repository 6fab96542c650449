/*
 * Carries money-movement tracking input: eventType is required, and each account type defaults to
 * absent, which means omitted rather than sent as null.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class TrackMoneyMovementEventInput(
  val destinationAccountType: Optional<MoneyMovementAccountType?> = Optional.absent(),
  val eventType: MoneyMovementEventType,
  val sourceAccountType: Optional<MoneyMovementAccountType?> = Optional.absent(),
)
