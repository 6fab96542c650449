/*
 * Groups fixed string identifiers for the savings goal opt-in or opt-out screen in one object, so
 * every place that uses them shares a single value per element.
 */
package com.telmedor.money.banking.productEnrollment.view

internal object SavingsGoalOptInOrOutScreenTestTags {
    const val SCREEN_TITLE = "savings_opt_in_or_out_title"
    const val SELECTION_PROMPT = "savings_opt_in_or_out_prompt"
    /**
     * Unlike the title, prompt and button values, the pager, card and indicator values carry no
     * savings_opt_in_or_out prefix.
     */
    const val SCENARIO_PAGER = "scenario_pager"
    const val SCENARIO_CARD_ROOT = "scenario_card"
    const val SCENARIO_CARD_IMAGE = "scenario_card_image"
    const val SCENARIO_CARD_DESCRIPTION = "scenario_card_description"
    const val PAGE_INDICATOR_ROOT = "page_indicator_root"
    const val PAGE_INDICATOR_BULLET = "page_indicator_bullet"
    const val ACTION_BUTTON = "savings_opt_in_or_out_action_button"
}
