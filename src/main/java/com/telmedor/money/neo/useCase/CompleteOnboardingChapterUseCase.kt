/*
 * Contract for a suspending call that returns a Boolean wrapped in RepoResult.
 */
package com.telmedor.money.neo.useCase

import com.telmedor.foundation.model.RepoResult

interface CompleteOnboardingChapterUseCase {
    suspend operator fun invoke(): RepoResult<Boolean>
}
