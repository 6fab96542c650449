/*
 * Records a savings result as a nullable account id and a required elected amount.
 */
package com.telmedor.money.banking.domain.entities.onboarding

data class SavingsApplicationSuccess(
  val savingsAccountId: String?,
  val electedSavingsAmount: Double,
)
