/*
 * Carries the onboarding draft input, where occupationCategoryCode defaults to Optional.Absent and
 * so is omitted unless set.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class SaveCashAccountOnboardingDraftInput(
  val mailingAddressSameAsHome: Boolean,
  val occupationCategoryCode: Optional<String?> = Optional.Absent,
)
