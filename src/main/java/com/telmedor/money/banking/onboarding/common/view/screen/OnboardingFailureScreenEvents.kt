package com.telmedor.money.banking.onboarding.common.view.screen

interface OnboardingFailureScreenEvents {
    /**
     * failureReason is nullable, so the screen can appear without a known cause.
     */
    fun onAppear(failureReason: String?)
    fun tapContinue()
}
