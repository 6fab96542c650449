/*
 * Holds the string tags UI tests use to find nodes on the address explanation screen. The shown
 * screen sets only CONTINUE_BUTTON.
 */
package com.telmedor.money.banking.kyc.view

/**
 * Tags for UI tests.
 */
object KycAddressExplanationScreenTestTags {
    const val CONTINUE_BUTTON = "continue_button"
    const val DOCUMENT_BULLET = "document_bullet"
    const val EXPLANATION_DESCRIPTION = "explanation_description"
    const val EXPLANATION_ROOT = "explanation_root"
    const val EXPLANATION_TITLE = "explanation_title"
}
