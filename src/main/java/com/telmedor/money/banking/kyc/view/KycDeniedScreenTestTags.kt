/*
 * Test tag strings that the denial screen attaches to its root, its text elements and its Done
 * button.
 */
package com.telmedor.money.banking.kyc.view

object KycDeniedScreenTestTags {
    const val DENIED_ROOT = "kyc_denied_root"
    const val TITLE = "kyc_denied_title"
    const val DESCRIPTION = "kyc_denied_description"
    const val CONTACT_LABEL = "kyc_denied_contact_label"
    const val DONE_BUTTON = "kyc_denied_done_button"
}
