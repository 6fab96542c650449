package com.telmedor.retirement.vm

/**
 * One-time events emitted for the host screen to consume.
 */
sealed interface RetirementDashboardEvent {
    /**
     * Asks the host to open the Guideline web experience.
     */
    data object ForwardToGuidelineWeb : RetirementDashboardEvent
}
