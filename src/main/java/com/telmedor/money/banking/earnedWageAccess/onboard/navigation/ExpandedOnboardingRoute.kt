package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import kotlinx.serialization.Serializable

/**
 * Navigation routes for the expanded onboarding flow.
 *
 * Flow: Step1 -> Step2 -> Step3 -> Step4, with [WebView] for showing a URL.
 */
@Serializable
internal sealed class ExpandedOnboardingRoute {
    @Serializable
    data object Step1 : ExpandedOnboardingRoute()

    @Serializable
    data object Step2 : ExpandedOnboardingRoute()

    @Serializable
    data object Step3 : ExpandedOnboardingRoute()

    @Serializable
    data object Step4 : ExpandedOnboardingRoute()

    /**
     * The url is encoded as a route argument, so each WebView entry may show a different page. The
     * Step objects take no arguments.
     */
    @Serializable
    data class WebView(
        val url: String,
    ) : ExpandedOnboardingRoute()
}
