/*
 * Maps each saving reason label to its icon, and getReason turns a stored label back into an
 * entry.
 */
package com.telmedor.android.savings.model

import com.telmedor.android.R

enum class SavingReason(
    val key: String,
    val icon: Int
) {
    RAINY_DAY("Rainy day", R.drawable.ic_umbrella),
    DEBT("Paying off debt", R.drawable.ic_coin),
    VACATION("Vacation", R.drawable.ic_luggage),
    CELEBRATION("Celebration", R.drawable.ic_cheers),
    PURCHASE("Special purchase", R.drawable.ic_present),
    SOMETHING_ELSE("Something else", R.drawable.ic_notebook),
    UNKNOWN("", R.drawable.ic_piggyheart);

    companion object {
        fun getReason(reason: String?): SavingReason {
            // Matching is exact and case-sensitive, and the first equal key wins; a null or
            // unmatched label falls back to UNKNOWN.
            return values().find { it.key == reason } ?: UNKNOWN
        }
    }
}
