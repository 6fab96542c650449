/*
 * Constant test tags for the round-up account selection screen; UI tests use them to find its
 * root, title, destination option and call-to-action button.
 */
package com.telmedor.money.banking.roundUpSavings.view.screens

class RoundUpAccountSelectionScreenTestTags {
    companion object {
        const val SCREEN_ROOT = "round_up_account_selection_screen_root"
        const val TITLE_TEXT = "title_text"
        const val DESTINATION_OPTION = "destination_option"
        const val CTA_BUTTON = "account_selection_screen_cta_button"
    }
}
