/*
 * Fetches the checklist payload from the repository and maps it into a FetchChaptersStatus. A
 * repository failure is passed on with its own exception. Any exception thrown while mapping is
 * caught by runCatching and returned as a failure.
 */
package com.telmedor.money.neo.checklist.domain

import com.telmedor.money.neo.checklist.model.OnboardingChapterRepository
import javax.inject.Inject

internal class FetchOnboardingChaptersUseCaseImpl @Inject constructor(
    private val repository: OnboardingChapterRepository,
) : FetchOnboardingChaptersUseCase {

    override suspend fun invoke(): Result<FetchChaptersStatus> {
        val result = repository.fetchOnboardingChapters()
        if (result.isFailure) {
            return Result.failure(result.exceptionOrNull()!!)
        }

        return runCatching {
            val onboardingStatus = result.getOrThrow()
            onboardingStatus.toFetchChapterStatus()
        }
    }
}
