/*
 * Pairs a title with its details text, and as a data class it gets equality from both fields.
 */
package com.telmedor.money.banking.onboarding.spending.view.landing

internal data class SpendingOnboardingLandingValueProps(
    val title: String,
    val details: String,
)
