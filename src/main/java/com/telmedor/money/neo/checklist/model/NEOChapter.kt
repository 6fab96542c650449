/*
 * Holds one onboarding checklist chapter. It combines server fields, such as status and URL, with
 * the client-side ChecklistItemState used to draw it.
 */
package com.telmedor.money.neo.checklist.model

import com.telmedor.money.data.service.type.ChapterStatusType
import com.telmedor.money.data.service.type.UrlType
import com.telmedor.money.neo.checklist.view.ChecklistItemState
import com.telmedor.money.neo.data.entities.OnboardingType

data class NEOChapter(
    val onboardingType: OnboardingType,
    val identifier: NEOChapterIdentifier,
    val status: ChapterStatusType,
    val chapterTitle: String,
    val timeToCompleteEstimate: Int,
    val state: ChecklistItemState,
    val urlType: UrlType,
    val url: String
)
