/*
 * Holds the string constants that UI tests use to find the toggle, header row, description and
 * footer of an election toggle detail item.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

// Shared test tags for ElectionToggleDetailItem.
class ElectionToggleDetailItemTestTags {
    companion object {
        const val TOGGLE: String = "election_toggle"
        const val HEADER_ROW: String = "header_row"
        const val DETAIL_DESCRIPTION: String = "detail_description"
        const val DETAIL_FOOTER: String = "detail_footer"
    }
}
