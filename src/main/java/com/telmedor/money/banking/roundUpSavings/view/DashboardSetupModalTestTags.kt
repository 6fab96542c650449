/*
 * Tag strings that UI tests use to find the card's pill and button.
 */
package com.telmedor.money.banking.roundUpSavings.view

class DashboardSetupModalTestTags {
    companion object {
        const val CTA_BUTTON = "dashboard_setup_modal_cta_button"
        const val PILL = "dashboard_setup_modal_pill"
    }
}
