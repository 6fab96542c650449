/*
 * Converts onboarding chapters between this enum and the server's ChapterType in both directions.
 * A null server value and the server's UNKNOWN__ both become UNKNOWN, and UNKNOWN maps back to
 * UNKNOWN__.
 */
package com.telmedor.money.neo.data.entities

import com.telmedor.money.data.service.type.ChapterType

enum class OnboardingChapterType {
    DOCUMENTS,
    EXTRAS,
    PAYCHECK,
    PERSONAL_DETAILS,
    TAX_WITHHOLDINGS,
    UNKNOWN;

    fun toServerType(): ChapterType = when(this) {
       DOCUMENTS ->  ChapterType.DOCUMENTS
       EXTRAS ->  ChapterType.EXTRAS
       PAYCHECK ->  ChapterType.PAYCHECK
       PERSONAL_DETAILS ->  ChapterType.PERSONAL_DETAILS
       TAX_WITHHOLDINGS ->  ChapterType.TAX_WITHHOLDINGS
       UNKNOWN -> ChapterType.UNKNOWN__
    }

    companion object {
        /**
         * This when has no else branch, so a new server constant stops compilation here until it
         * is mapped.
         */
        fun from(serverType: ChapterType?): OnboardingChapterType = when (serverType) {
            null -> UNKNOWN
            ChapterType.DOCUMENTS -> DOCUMENTS
            ChapterType.EXTRAS -> EXTRAS
            ChapterType.PAYCHECK -> PAYCHECK
            ChapterType.PERSONAL_DETAILS -> PERSONAL_DETAILS
            ChapterType.TAX_WITHHOLDINGS -> TAX_WITHHOLDINGS
            ChapterType.UNKNOWN__ -> UNKNOWN
        }
    }
}
