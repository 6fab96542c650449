/*
 * Defines fixed string tags for card sections, each value prefixing its key with the object's name
 * so it stays distinct from same-named keys elsewhere.
 */
package com.telmedor.money.perks.view.openenrollment

/**
 * Test tags used to identify sections of the `OpenEnrollmentPeriodCard`.
 */
object OpenEnrollmentPeriodCardTags {
    /**
     * Values are const strings, so tests should reference these constants rather than retyping the
     * text.
     */
    const val TITLE = "OpenEnrollmentPeriodCardTags.TITLE"
    const val SUBTITLE = "OpenEnrollmentPeriodCardTags.SUBTITLE"
    const val DAYS_REMAINING = "OpenEnrollmentPeriodCardTags.DAYS_REMAINING"
    const val ICON = "OpenEnrollmentPeriodCardTags.ICON"
    const val CTA = "OpenEnrollmentPeriodCardTags.CTA"
    const val CARD_ROOT = "OpenEnrollmentPeriodCardTags.CARD_ROOT"
}
