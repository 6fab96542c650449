/*
 * Callbacks for the terms screen appearing, toggling three disclosure checkboxes, and continuing
 * with the SSN-verification consent flag.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

interface TermsAndAgreementsScreenEvents {
    fun onAppear()

    fun onCheckedTermsDisclosure(checked: Boolean)

    fun onCheckedEsignDisclosure(checked: Boolean)

    fun onCheckedSsnVerificationDisclosure(checked: Boolean)

    fun tapContinue(consentToDiscloseSsnVerification: Boolean)
}
