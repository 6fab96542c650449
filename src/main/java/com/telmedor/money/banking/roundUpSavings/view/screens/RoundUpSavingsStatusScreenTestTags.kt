/*
 * Constant test tags for the savings status screen's root, its detail rows, the election toggle,
 * the paused and total-saved banners, and the item dividers.
 */
package com.telmedor.money.banking.roundUpSavings.view.screens

class RoundUpSavingsStatusScreenTestTags {
    companion object {
        const val SCREEN_ROOT = "round_up_savings_status_screen_root"
        /**
         * These values repeat the review screen's amount, safeguard and destination tags, so a
         * test can't tell the two screens apart by these tags alone.
         */
        const val AMOUNT_DETAIL = "round_up_amount"
        const val SAFEGUARD_DETAIL = "safeguard_amount"
        const val CURRENT_MONTH_DETAIL = "current_month_round_up_amount"
        const val DESTINATION_DETAIL = "saving_destination"
        const val ELECTION_TOGGLE = "election_toggle_detail_item"
        const val BANNER_PAUSED = "banner_paused"
        const val BANNER_TOTAL_SAVED = "banner_total_saved"
        const val ITEM_DIVIDER = "item_divider"
    }
}
