package com.telmedor.money.enrollment.model

/**
 * UI configuration for debit card onboarding information items.
 *
 * @param title The header text for this information item
 * @param detail The description text explaining the feature or benefit
 */
data class DebitOnboardingItemUI(
    val title: String,
    val detail: String,
)
