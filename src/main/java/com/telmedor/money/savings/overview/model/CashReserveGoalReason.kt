package com.telmedor.money.savings.overview.model

import com.telmedor.ui.GoalReasonIconFactory

/**
 * text is both the display label and the key for icon and safeValueOf. Reassigning it changes
 * both.
 */
enum class CashReserveGoalReason(var text: String) {
    RAINY("Rainy day"),
    VACATION("Vacation"),
    CELEBRATION("Celebration"),
    DEBT("Paying off debt"),
    PURCHASE("Special purchase"),
    OTHER("Something else"),
    ;

    /**
     * Recomputed on every access from the current text.
     */
    val icon: Int
        get() = GoalReasonIconFactory.iconFor(text)

    companion object {
        // Case-insensitive match on the display text; unknown or null values map to OTHER.
        fun safeValueOf(rawValue: String?): CashReserveGoalReason =
            values().firstOrNull { it.text.lowercase() == rawValue?.lowercase() } ?: OTHER
    }
}
