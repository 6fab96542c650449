/*
 * Holds the test tag string for the terms screen's continue button.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

object TermsAndAgreementsScreenTestTags {
    const val CONTINUE_BUTTON: String = "terms_continue_button"
}
