/*
 * Test tag strings for the recent transactions card's loading, content and error layouts, its
 * section header and its view-all action.
 */
package com.telmedor.money.banking.transactions.view.shared

object RecentTransactionsCardTestTags {
    const val SECTION_LOADING_LAYOUT = "transaction_section_loading_layout"
    const val SECTION_CONTENT_LAYOUT = "transaction_section_content_layout"
    const val SECTION_ERROR_LAYOUT = "transaction_section_error_layout"

    const val SECTION_HEADER = "transaction_section_header"
    const val CTA_VIEW_ALL = "cta_view_all"
}
