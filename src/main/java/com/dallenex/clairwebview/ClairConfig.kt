package com.dallenex.clairwebview

/**
 * Holds the settings ClairWebViewActivityContract turns into the launch URL: the base URL, the
 * entry point, opt-in flags sent as query parameters, and an optional onboarding type and
 * deeplink.
 */
data class ClairConfig(
    public val url: String,
    public val featureOptInFlags: Map<String, Boolean>,
    public val entryPoint: String,
    public val onboardingType: ClairOnboardingType? = null, // Optional
    public val deeplink: ClairDeeplink? = null
)
