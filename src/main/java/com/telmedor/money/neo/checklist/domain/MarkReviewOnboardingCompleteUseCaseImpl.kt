/*
 * Asks the repository to mark review onboarding complete and passes on any failure with its own
 * exception. On success, the Boolean is true only when the mutation payload reports success as
 * true; a null payload or flag gives false.
 */
package com.telmedor.money.neo.checklist.domain

import com.telmedor.money.neo.checklist.model.OnboardingChapterRepository
import javax.inject.Inject

internal class MarkReviewOnboardingCompleteUseCaseImpl @Inject constructor(
    private val repository: OnboardingChapterRepository,
) : MarkReviewOnboardingCompleteUseCase {

    override suspend fun invoke(): Result<Boolean> {
        val result = repository.markReviewOnboardingComplete()
        if (result.isFailure) {
            return Result.failure(result.exceptionOrNull()!!)
        }

        return runCatching {
            result.getOrThrow().completeMemberReviewedOnboardingData?.success == true
        }
    }
}
