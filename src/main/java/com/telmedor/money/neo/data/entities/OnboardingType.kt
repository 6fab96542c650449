/*
 * Two-value enum naming the onboarding modes INPUT and REVIEW.
 */
package com.telmedor.money.neo.data.entities

enum class OnboardingType {
    INPUT,
    REVIEW
}
