/*
 * Maps three onboarding steps to fractions of a five-step progress scale.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model

enum class ODPExternalAccountOnboardingStep(private val stepIndex: Int) {
    VALUE_PROPS(1),
    PERSONAL_DETAILS(2),
    TERMS_AND_AGREEMENTS(3);

    /**
     * The divisor is TOTAL_STEPS, not the entry count, so TERMS_AND_AGREEMENTS gives 3 / 5 = 0.6.
     */
    fun getProgress(): Float = (stepIndex) / TOTAL_STEPS.toFloat()
    companion object {
        const val TOTAL_STEPS = 5
    }
}
