/*
 * Onboarding input whose savings amount defaults to Absent, so it is omitted rather than sent as
 * null.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

public data class CashReserveOnboardingInput(
  public val electedSavingsAmount: Optional<Double?> = Optional.Absent,
)
