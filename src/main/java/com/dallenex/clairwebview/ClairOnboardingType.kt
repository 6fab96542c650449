package com.dallenex.clairwebview

/**
 * Onboarding variants; the contract sends the constant's name as the onboardingType query value.
 */
enum class ClairOnboardingType {
    nemo,
    odp_only,
    combined_odp_intent,
    combined_spending_intent,
    odp_external,
    nemo_external
}
