/*
 * Holds nullable failure and success parts; nothing here requires exactly one to be set.
 */
package com.telmedor.money.banking.domain.entities.onboarding

data class OnboardCustomerResult(
  val failure: OnboardCustomerFailure?,
  val success: OnboardCustomerSuccess?,
)
