package com.telmedor.money.banking.earnedWageAccess.valueProps.view

/**
 * Test tags for the unified EWA onboarding value-props screen.
 */
object UnifiedValuePropsScreenTestTags {
    /** Primary "Let's do it" CTA. */
    const val LETS_DO_IT_BUTTON = "unified_value_props_lets_do_it_button"
}
