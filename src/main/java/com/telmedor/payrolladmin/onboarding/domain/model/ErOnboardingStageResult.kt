/*
 * Outcome of a stage lookup: onboarding finished, or one stage remains.
 */
package com.telmedor.payrolladmin.onboarding.domain.model

sealed interface ErOnboardingStageResult {

    data object Complete : ErOnboardingStageResult

    data class Stage(val stage: ErOnboardingStage) : ErOnboardingStageResult
}
