/*
 * Lists where banking onboarding was started from and maps each entry to an Android-specific
 * server OnboardingSourceType.
 */
package com.telmedor.money.banking.domain.entities.onboarding

import com.telmedor.money.data.service.type.OnboardingSourceType

enum class BankingProductOnboardingSource {
  EE_SELF_ONBOARDING,
  NEW_USER_EXPERIENCE,
  STANDALONE_ONBOARDING;

  /**
   * The when is exhaustive, so any new entry must get a server mapping here.
   */
  fun toServerSource(): OnboardingSourceType {
    return when (this) {
      EE_SELF_ONBOARDING -> OnboardingSourceType.EE_SELF_ONBOARDING_GUSTO_WALLET_ANDROID
      NEW_USER_EXPERIENCE -> OnboardingSourceType.NUX_ONBOARDING_ANDROID
      STANDALONE_ONBOARDING -> OnboardingSourceType.STANDALONE_ONBOARDING_ANDROID
    }
  }
}
