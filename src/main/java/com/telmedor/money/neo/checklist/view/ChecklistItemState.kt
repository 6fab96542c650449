package com.telmedor.money.neo.checklist.view

import androidx.annotation.StringRes
import com.telmedor.money.neo.R

/**
 * The possible states of the chapter item in the checklist
 */
enum class ChecklistItemState(@StringRes internal val contentDescRes: Int) {
    /**
     * This chapter should be focused on completing
     */
    FOCUSED(R.string.checklist_icon_description_focused),

    /**
     * This chapter requires revision
     */
    NEEDS_REVISION(R.string.checklist_icon_description_revision),

    /**
     * This chapter is complete
     */
    COMPLETE(R.string.checklist_icon_description_completed),

    /**
     * This chapter is currently disabled
     */
    DISABLED(R.string.checklist_icon_description_disabled)
}
