package com.telmedor.money.banking.earnedWageAccess.valueProps.view

/**
 * Data model for a single item in the onboarding steps checklist.
 *
 * @property title Lead-in text of the step.
 * @property body Instruction text of the step.
 * @property footer Optional caption shown below the step; `null` for plain steps.
 * @property isTappable Whether the step row can be tapped.
 */
internal data class StepsInfo(
    val title: String,
    val body: String,
    val footer: String? = null,
    val isTappable: Boolean = false,
)
