/*
 * Pairs an onboarding chapter type with its new status, and both fields are required.
 */
package com.telmedor.money.data.service.type

data class UpdateOnboardingChapterStatusInput(
  val status: ChapterStatusType,
  val type: ChapterType,
)
