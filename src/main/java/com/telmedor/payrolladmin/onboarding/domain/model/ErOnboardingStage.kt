package com.telmedor.payrolladmin.onboarding.domain.model

enum class ErOnboardingStage {
    PACKAGE_SELECTION,
    PAYROLL_SETUP
    ;

    /** Path the onboarding flow starts at for this stage. */
    val initialPath: String get() = when (this) {
        // Exhaustive when, so a new stage fails to compile until it has a path.
        PACKAGE_SELECTION -> "company_onboarding/flows/profile"
        PAYROLL_SETUP -> "company_onboarding/timelines/payroll"
    }
}
