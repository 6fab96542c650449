/*
 * Holds the four optional onboarding answers, each of which may be null.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class OnboardingExtrasFields(
  val favoriteAnimal: String?,
  val favoriteFood: String?,
  val favoriteMovie: String?,
  val introductionMessage: String?
) : Fragment.Data
