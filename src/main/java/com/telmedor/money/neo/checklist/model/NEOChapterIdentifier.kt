/*
 * Maps server chapter types to client chapter identifiers, each carrying drawable IDs for four
 * item looks: focused, needs revision, complete and disabled. Constructor defaults point at
 * generic unknown drawables, so any icon an entry leaves out falls back to them.
 */
package com.telmedor.money.neo.checklist.model

import com.telmedor.money.data.service.type.ChapterType
import com.telmedor.money.neo.R

/**
 * needsRevisionIcon defaults to the same unknown focused drawable as focusedIcon. An entry with no
 * warning icon of its own therefore looks focused when it needs revision.
 */
enum class NEOChapterIdentifier(
    val focusedIcon: Int = R.drawable.ic_checklist_unknown_focused,
    val needsRevisionIcon: Int = R.drawable.ic_checklist_unknown_focused,
    val completeIcon: Int = R.drawable.ic_checklist_unknown_complete,
    val disabledIcon: Int = R.drawable.ic_checklist_unknown_disabled
) {
    /**
     * No disabledIcon here, so a disabled personal-details item shows the generic unknown disabled
     * drawable.
     */
    PERSONAL_DETAILS(
        focusedIcon = R.drawable.ic_checklist_details_focused,
        needsRevisionIcon = R.drawable.ic_checklist_details_warning,
        completeIcon = R.drawable.ic_checklist_details_complete
    ),
    TAX_WITHHOLDINGS(
        focusedIcon = R.drawable.ic_checklist_tax_focused,
        needsRevisionIcon = R.drawable.ic_checklist_tax_warning,
        completeIcon = R.drawable.ic_checklist_tax_complete,
        disabledIcon = R.drawable.ic_checklist_tax_disabled
    ),
    PAYCHECK(
        focusedIcon = R.drawable.ic_checklist_paycheck_focused,
        needsRevisionIcon = R.drawable.ic_checklist_paycheck_warning,
        completeIcon = R.drawable.ic_checklist_paycheck_complete,
        disabledIcon = R.drawable.ic_checklist_paycheck_disabled
    ),
    DOCUMENTS(
        focusedIcon = R.drawable.ic_checklist_docs_focused,
        needsRevisionIcon = R.drawable.ic_checklist_docs_warning,
        completeIcon = R.drawable.ic_checklist_docs_complete,
        disabledIcon = R.drawable.ic_checklist_docs_disabled
    ),
    EXTRAS(
        focusedIcon = R.drawable.ic_checklist_intro_focused,
        needsRevisionIcon = R.drawable.ic_checklist_intro_warning,
        completeIcon = R.drawable.ic_checklist_intro_complete,
        disabledIcon = R.drawable.ic_checklist_intro_disabled
    ),
    /**
     * Keeps every default icon and is the fallback for chapter types with no match.
     */
    UNKNOWN,
    ;

    companion object {
        /**
         * Any ChapterType without its own branch, including values the enum may gain, maps to
         * UNKNOWN.
         */
        fun safeValueOf(type: ChapterType): NEOChapterIdentifier = when (type) {
            ChapterType.PERSONAL_DETAILS -> PERSONAL_DETAILS
            ChapterType.TAX_WITHHOLDINGS -> TAX_WITHHOLDINGS
            ChapterType.PAYCHECK -> PAYCHECK
            ChapterType.DOCUMENTS -> DOCUMENTS
            ChapterType.EXTRAS -> EXTRAS
            else -> UNKNOWN
        }
    }
}
