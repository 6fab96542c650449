/*
 * Describes a successful onboarding: the review status and partial-success flag are always
 * present, while the customer id, per-product results, failure lists and embedUrl may be null.
 */
package com.telmedor.money.banking.domain.entities.onboarding

data class OnboardCustomerSuccess(
  val consumerBankingCustomerId: String?,
  val applicationStatus: BankingApplicationReviewStatus,
  val savingsApplication: SavingsApplicationSuccess?,
  val spendingApplication: SpendingApplicationSuccess?,
  val failedProducts: List<String>?,
  val failedReasons: List<String>?,
  val isPartialSuccess: Boolean,
  val embedUrl: String? = null,
)
