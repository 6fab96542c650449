/*
 * Converts fetched onboarding extras fields into the OnboardingExtras model, copying each of the
 * four fields unchanged, nulls included.
 */
@file:JvmName("OnboardingExtrasKt")

package com.telmedor.money.neo.extras.model

import com.telmedor.money.data.service.fragment.OnboardingExtrasFields

fun OnboardingExtrasFields.toOnboardingExtras(): OnboardingExtras {
    return OnboardingExtras(
        introductionMessage = introductionMessage,
        favoriteFood = favoriteFood,
        favoriteAnimal = favoriteAnimal,
        favoriteMovie = favoriteMovie
    )
}
