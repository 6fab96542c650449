/*
 * Runs the on-demand-pay onboarding mutation through the repository and turns its union response
 * into an OnboardCustomerResult. extractSuccess reads the success variant and extractFailure the
 * invalid-input variant, and each gives null when the other arrived. mapCatching turns a mapping
 * exception into a failed Result before classifyForBankingSlo is applied.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.money.banking.data.BankingProductOnboardingRepository
import com.telmedor.money.banking.domain.entities.BankingBridgeUserError
import com.telmedor.money.banking.domain.entities.onboarding.BankingApplicationReviewStatus
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.domain.entities.onboarding.OnboardCustomerFailure
import com.telmedor.money.banking.domain.entities.onboarding.OnboardCustomerResult
import com.telmedor.money.banking.domain.entities.onboarding.OnboardCustomerSuccess
import com.telmedor.money.banking.domain.errors.classifyForBankingSlo
import com.telmedor.money.data.service.OnboardCustomerToOnDemandPayMutation

import javax.inject.Inject

class OnboardCustomerToODPUseCaseImpl @Inject constructor(
  private val repo: BankingProductOnboardingRepository
) : OnboardCustomerToODPUseCase {

  override suspend operator fun invoke(
    source: BankingProductOnboardingSource,
    consentToDiscloseSsnVerification: Boolean,
    deviceRiskUUID: String?,
    phoneNumber: String?,
    occupationCategoryCode: String
  ): Result<OnboardCustomerResult> {
    // The repository takes these arguments in a different order from invoke, so match them by name
    // whenever either signature changes.
    val rawResult = repo.onboardCustomerToODP(
      consentToDiscloseSsnVerification,
      deviceRiskUUID,
      occupationCategoryCode,
      source,
      phoneNumber
    ).mapCatching { remote ->
      val success = remote.extractSuccess()
      // Both extractions always run. If the response matches neither variant, the result carries
      // two nulls.
      val failure = remote.extractFailure()
      OnboardCustomerResult(failure, success)
    }
    return rawResult.classifyForBankingSlo()
  }

  private fun OnboardCustomerToOnDemandPayMutation.Data.extractSuccess(): OnboardCustomerSuccess? =
    with(onboardCustomerToOnDemandPay.onOnboardCustomerToOnDemandPaySuccess) {
      if (this != null) {
        // Only the customer id, the status mapped by BankingApplicationReviewStatus.from and
        // embedUrl come from the response. The other positions get fixed nulls and false.
        OnboardCustomerSuccess(
          consumerBankingCustomerId,
          BankingApplicationReviewStatus.from(customerApplicationStatus),
          null,
          null,
          null,
          null,
          false,
          embedUrl
        )
      } else {
        null
      }
    }

  private fun OnboardCustomerToOnDemandPayMutation.Data.extractFailure(): OnboardCustomerFailure? =
    with(onboardCustomerToOnDemandPay.onOnboardCustomerToOnDemandPayInvalidInput) {
      if (this != null) {
        // The invalid fields are kept beside one user error built from the message and suggestion.
        OnboardCustomerFailure(
          invalidFields,
          BankingBridgeUserError(message, suggestion)
        )
      } else {
        null
      }
    }
}
