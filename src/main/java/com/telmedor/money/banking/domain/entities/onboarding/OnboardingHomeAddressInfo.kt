/*
 * Couples a home address with a Joda effectiveFrom date and a nullable courtesy flag.
 */
package com.telmedor.money.banking.domain.entities.onboarding

import org.joda.time.LocalDate

data class OnboardingHomeAddressInfo(
  val address: BankingBridgeAddress,
  val courtesy: Boolean?,
  val effectiveFrom: LocalDate,
)
