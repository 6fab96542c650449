/*
 * Maps a goal reason's display text to the drawable id of its icon.
 */
package com.telmedor.ui

import androidx.annotation.DrawableRes

internal class GoalReasonIconFactory {
    companion object {
        @DrawableRes
        fun iconFor(key: String?): Int {
            // Matching ignores case, so "vacation" gives ic_luggage; a null key, or text that
            // matches no Reason, falls through to ic_piggyheart.
            return when (Reason.entries.firstOrNull { it.key.equals(other = key, ignoreCase = true) }) {
                Reason.RAINY_DAY -> R.drawable.ic_umbrella
                Reason.VACATION -> R.drawable.ic_luggage
                Reason.CELEBRATION -> R.drawable.ic_cheers
                Reason.DEBT -> R.drawable.ic_coin
                Reason.PURCHASE -> R.drawable.ic_present
                Reason.SOMETHING_ELSE -> R.drawable.ic_notebook
                else -> R.drawable.ic_piggyheart
            }
        }
    }

    /**
     * Keys must equal the reason text apart from case. A new entry also needs a branch in iconFor,
     * or it gets the default icon.
     */
    private enum class Reason(val key: String) {
        RAINY_DAY(key = "Rainy day"),
        DEBT(key = "Paying off debt"),
        VACATION(key = "Vacation"),
        CELEBRATION(key = "Celebration"),
        PURCHASE(key = "Special purchase"),
        SOMETHING_ELSE(key = "Something else")
    }
}
