/*
 * Pairs a BankingBridgeUserError with an optional list of field names marked invalid.
 */
package com.telmedor.money.banking.domain.entities.onboarding

import com.telmedor.money.banking.domain.entities.BankingBridgeUserError

data class OnboardCustomerFailure(
  val invalidFields: List<String>?,
  val error: BankingBridgeUserError
)
