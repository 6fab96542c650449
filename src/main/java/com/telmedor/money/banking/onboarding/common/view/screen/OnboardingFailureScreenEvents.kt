/*
 * Callbacks a failure screen reports: appearing, with a reason, and tapping continue.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

interface OnboardingFailureScreenEvents {
    fun onAppear(failureReason: String)
    fun tapContinue()
}
