package com.telmedor.foundation.appupdate.domain

/**
 * Decides whether an [UpdateOutcome] should be shown and records when it was shown.
 */
interface UpdateOutcomeFrequencyGateUseCase {
    suspend fun shouldShow(outcome: UpdateOutcome): Boolean

    /**
     * Recording is a separate call from shouldShow, so callers invoke it after display.
     */
    suspend fun markShown(outcome: UpdateOutcome)
}
