/*
 * Names the entry point that started onboarding; each id becomes the analytics source value.
 */
package com.telmedor.money.banking.analytics.spendingOnboarding

enum class SpendingOnboardingEventSource(val id: String) {
    STANDALONE("standalone"),
    NEW_USER_EXPERIENCE("nux"),
}
