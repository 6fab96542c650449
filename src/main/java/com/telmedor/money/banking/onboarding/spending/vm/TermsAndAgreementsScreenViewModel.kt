/*
 * Defines what a terms-and-agreements screen reads and calls. It exposes read-only state flows for
 * the title, the terms fetch result, the onboarding result, the success data and an in-progress
 * flag. Its actions fetch the terms, onboard the customer with the user's selections, and clear an
 * onboarding error.
 */
package com.telmedor.money.banking.onboarding.spending.vm

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductTermsAndAgreements
import com.telmedor.money.banking.domain.entities.onboarding.OnboardCustomerResult
import com.telmedor.money.banking.view.OnboardingSuccessData
import com.telmedor.money.banking.view.TitleUIData
import kotlinx.coroutines.flow.StateFlow

interface TermsAndAgreementsScreenViewModel {

  val titleUIData: StateFlow<TitleUIData>

  val termsAndAgreements: StateFlow<RepoResult<BankingProductTermsAndAgreements>?>

  val onboardResult: StateFlow<Result<OnboardCustomerResult>?>

  val onboardingSuccessData: StateFlow<OnboardingSuccessData?>

  val isOnboarding: StateFlow<Boolean>

  fun fetchTerms()

  /**
   * Every selection is required except mailingAddress, which may be null.
   */
  fun onboardCustomerWithSelections(
    consentToDiscloseSsnVerification: Boolean,
    deviceRiskUUID: String,
    occupationCategory: OccupationCategory,
    phoneNumber: String,
    mailingAddress: BankingBridgeAddress?
  )

  fun consumeOnboardResultError()

}
