/*
 * Carries four optional text fields for an onboarding extras update, each defaulting to
 * Optional.Absent so a field left out stays distinct from one set to null.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class UpdateOnboardingExtrasInput(
  val favoriteAnimal: Optional<String?> = Optional.Absent,
  val favoriteFood: Optional<String?> = Optional.Absent,
  val favoriteMovie: Optional<String?> = Optional.Absent,
  val introductionMessage: Optional<String?> = Optional.Absent
)
