/*
 * Contract for marking review onboarding complete, reporting the outcome as a Boolean Result.
 */
package com.telmedor.money.neo.checklist.domain

interface MarkReviewOnboardingCompleteUseCase {
    suspend operator fun invoke(): Result<Boolean>
}
