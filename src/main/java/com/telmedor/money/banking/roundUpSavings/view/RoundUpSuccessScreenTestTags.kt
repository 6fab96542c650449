/*
 * Holds constant test-tag strings that UI tests use to find elements of the round-up success
 * screen.
 */
package com.telmedor.money.banking.roundUpSavings.view

internal class RoundUpSuccessScreenTestTags {
    companion object {
        const val SCREEN_ROOT = "round_up_success_screen_root"
        const val TITLE_TEXT = "title_text"
        const val MESSAGE_TEXT = "message_text"
        const val CTA_BUTTON = "cta_button"
    }
}
