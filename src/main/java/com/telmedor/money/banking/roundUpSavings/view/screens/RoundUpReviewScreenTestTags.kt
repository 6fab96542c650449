/*
 * Constant test tags for the review screen's root, its three detail rows and its confirm button.
 */
package com.telmedor.money.banking.roundUpSavings.view.screens

class RoundUpReviewScreenTestTags {
    companion object {
        const val SCREEN_ROOT = "round_up_review_screen_root"
        const val AMOUNT_DETAIL = "round_up_amount"
        const val DESTINATION_DETAIL = "saving_destination"
        const val SAFEGUARD_DETAIL = "safeguard_amount"
        const val CTA_BUTTON = "cta_button"
    }
}
