/*
 * Constant test tags for the steps screen's root and its get-started button.
 */
package com.telmedor.money.banking.roundUpSavings.view.screens

class RoundUpStepsScreenTestTags {
    companion object {
        const val SCREEN_ROOT = "round_up_steps_screen_root"
        const val GET_STARTED_BUTTON = "get_started_button"
    }
}
