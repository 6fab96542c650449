/*
 * Turns chapter-status results from the onboarding checklist query and the chapter-status update
 * mutation into one NEOChapterStatusUI. Both entry points pull the ChapterStatusFields fragment
 * out of their payload and hand the list to the shared list mapper. That mapper walks the chapters
 * in order, picks each chapter's checklist state, counts completions and derives the percentage.
 * Status checks on ChapterStatusType decide which state each chapter gets.
 */
package com.telmedor.money.neo.checklist.data

import com.telmedor.money.data.service.OnboardingChecklistQuery
import com.telmedor.money.data.service.UpdateOnboardingChapterStatusMutation
import com.telmedor.money.data.service.fragment.ChapterStatusFields
import com.telmedor.money.data.service.type.ChapterStatusType
import com.telmedor.money.neo.checklist.model.NEOChapter
import com.telmedor.money.neo.checklist.model.NEOChapterIdentifier
import com.telmedor.money.neo.checklist.model.NEOChapterStatusUI
import com.telmedor.money.neo.checklist.view.ChecklistItemState
import com.telmedor.money.neo.data.entities.OnboardingType

internal fun OnboardingChecklistQuery.Data.toChapterStatusUI(
    onboardingType: OnboardingType,
): NEOChapterStatusUI {
    // Any null link from employee down to chapterStatuses yields a null list, which the list
    // mapper turns into an empty result with zero percent.
    return employee?.userRoleOnboarder?.chapterStatuses?.map {
        it.chapterStatusFields
    }.toChapterStatusUI(onboardingType = onboardingType)
}

internal fun OnboardingChecklistQuery.Data.toOnboardingType(): OnboardingType {
    // Only an explicit true selects REVIEW; a null member or a null flag falls through to INPUT.
    return if (member?.requiresOnboardingReview == true) {
        OnboardingType.REVIEW
    } else {
        OnboardingType.INPUT
    }
}

internal fun UpdateOnboardingChapterStatusMutation.Data.toChapterStatusUI(
    onboardingType: OnboardingType
): NEOChapterStatusUI {
    // A null mutation result or a null status list likewise maps to an empty checklist.
    return updateOnboardingChapterStatus?.onboardingChapterStatuses?.map {
        it.chapterStatusFields
    }.toChapterStatusUI(onboardingType = onboardingType)
}

// The first chapter that is not completed becomes the next chapter; later ones stay
// enabled only if they were already started.
internal fun List<ChapterStatusFields>?.toChapterStatusUI(
    onboardingType: OnboardingType
): NEOChapterStatusUI {
    // Set by the map below on the first non-completed chapter and read after it, so the map must
    // run over the list in order before the result is built.
    var nextChapter: NEOChapter? = null
    var numberOfCompleteChapters = 0

    val onboardingChapters = this?.map { fields ->
        if (fields.isCompleted()) {
            // Counting happens as a side effect of the map, and the count feeds both the
            // percentage and the uncompleted count.
            numberOfCompleteChapters++
            fields.toChapterStatusUI(
                state = ChecklistItemState.COMPLETE,
                onboardingType = onboardingType
            )
        } else if (nextChapter == null) {
            val chapter = fields.toChapterStatusUI(
                state = fields.toNeedsRevisionOrFocused(),
                onboardingType = onboardingType
            )
            nextChapter = chapter
            chapter
        } else {
            // For chapters after the next one, any started status keeps its revision or focused
            // state, while NOT_STARTED, COMPLETED_MEMBER_NEEDS_REVIEW and UNKNOWN__ become
            // DISABLED.
            if (fields.hasBeenPreviouslyStarted) {
                fields.toChapterStatusUI(
                    state = fields.toNeedsRevisionOrFocused(),
                    onboardingType = onboardingType
                )
            } else {
                fields.toChapterStatusUI(
                    state = ChecklistItemState.DISABLED,
                    onboardingType = onboardingType
                )
            }
        }
    }.orEmpty()

    // Guards the empty case, where dividing by the size would give NaN. Example: statuses
    // COMPLETED, NOT_STARTED, NEEDS_REVISION, NOT_STARTED map to COMPLETE, FOCUSED,
    // NEEDS_REVISION, DISABLED, giving 1/4*100 = 25.0 percent and 3 uncompleted chapters.
    val percentageComplete = if (onboardingChapters.isEmpty()) {
        0.0
    } else {
        (numberOfCompleteChapters.toDouble() / onboardingChapters.size) * 100
    }

    return NEOChapterStatusUI(
        firstNonCompletedChapter = nextChapter,
        percentComplete = percentageComplete,
        uncompletedChapterCount = onboardingChapters.size - numberOfCompleteChapters,
        chapterList = onboardingChapters
    )
}

internal val ChapterStatusFields.hasBeenPreviouslyStarted: Boolean
    get() = status.hasBeenPreviouslyStarted

internal val ChapterStatusType.hasBeenPreviouslyStarted: Boolean
    get() {
        // Statuses in this set count as not started; every other value, COMPLETED included, counts
        // as started.
        val unwantedChapters =
            setOf(
                ChapterStatusType.NOT_STARTED,
                ChapterStatusType.COMPLETED_MEMBER_NEEDS_REVIEW,
                ChapterStatusType.UNKNOWN__
            )

        return !unwantedChapters.contains(this)
    }

internal fun ChapterStatusFields.isCompleted(): Boolean {
    val unwantedChapters =
        setOf(ChapterStatusType.COMPLETED)

    // True only for COMPLETED; COMPLETED_MEMBER_NEEDS_REVIEW is not treated as complete here.
    return unwantedChapters.contains(status)
}

internal fun ChapterStatusFields.toNeedsRevisionOrFocused(): ChecklistItemState {
    // Only NEEDS_REVISION gets its own state; every other status, NOT_STARTED included, shows as
    // FOCUSED.
    return when (status) {
        ChapterStatusType.NEEDS_REVISION -> ChecklistItemState.NEEDS_REVISION
        else -> ChecklistItemState.FOCUSED
    }
}

internal fun ChapterStatusFields.toChapterStatusUI(
    state: ChecklistItemState, onboardingType: OnboardingType
): NEOChapter {
    // Fields are copied straight across, except that the identifier comes from the raw type
    // through NEOChapterIdentifier.safeValueOf and the link is split into its type and URL.
    return NEOChapter(
        onboardingType = onboardingType,
        identifier = NEOChapterIdentifier.safeValueOf(type = type),
        status = status,
        chapterTitle = title,
        timeToCompleteEstimate = estimate,
        state = state,
        urlType = urlLink.type,
        url = urlLink.url,
    )
}
