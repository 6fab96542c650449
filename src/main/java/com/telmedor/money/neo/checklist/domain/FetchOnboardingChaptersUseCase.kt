/*
 * Contract for loading onboarding chapter status, with any failure carried inside a Result.
 */
package com.telmedor.money.neo.checklist.domain

interface FetchOnboardingChaptersUseCase {
    suspend operator fun invoke(): Result<FetchChaptersStatus>
}
