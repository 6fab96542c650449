/*
 * Holds an introduction message and three favorite answers, each nullable.
 */
package com.telmedor.money.neo.extras.model

data class OnboardingExtras(
    val introductionMessage: String?,
    val favoriteFood: String?,
    val favoriteAnimal: String?,
    val favoriteMovie: String?
)
