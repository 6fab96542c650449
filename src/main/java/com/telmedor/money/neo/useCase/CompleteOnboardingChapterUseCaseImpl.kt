/*
 * Asks the repository to mark the injected chapter complete, then reports whether the response
 * lists that chapter as COMPLETED. The toResult lambda reads the response payload to find the
 * status entry for the chapter.
 */
package com.telmedor.money.neo.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.money.data.service.type.ChapterStatusType
import com.telmedor.money.neo.data.OnboardChapterRepository
import com.telmedor.money.neo.data.entities.OnboardingChapterType

internal class CompleteOnboardingChapterUseCaseImpl(
    private val repo: OnboardChapterRepository,
    private val chapter: OnboardingChapterType
) : CompleteOnboardingChapterUseCase {

    override suspend fun invoke(): RepoResult<Boolean> {
        return repo.markChapterComplete(chapter)
            .toResult {
                // A null mutation payload throws, but a null statuses list returns false instead
                // of an error.
                val statuses =
                    (updateOnboardingChapterStatus
                        ?: throw DeveloperThrowable("Repo has returned a null payload"))
                        .onboardingChapterStatuses
                        ?: return@toResult false

                // Entries are matched by the chapter's server type. If nothing matches, status is
                // null and the comparison below yields false.
                val status = statuses.firstOrNull { it.chapterStatusFields.type == chapter.toServerType() }

                status?.chapterStatusFields?.status == ChapterStatusType.COMPLETED
            }
    }
}
