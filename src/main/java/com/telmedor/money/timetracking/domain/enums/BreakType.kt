/*
 * Pairs each break kind with its label and icon resources, and parses the backend's break type
 * string into a kind.
 */
package com.telmedor.money.timetracking.domain.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.timetracking.R

enum class BreakType(@StringRes val label: Int, @DrawableRes val icon: Int) {
    MEAL(R.string.break_type_meal_label, R.drawable.ic_fork_knife),
    REST(R.string.break_type_rest_label, R.drawable.ic_coffeecup);

    companion object {
        private const val TAG = "BreakType"
        private const val SERVER_MEAL = "Meal"
        private const val SERVER_REST = "Rest"

        /**
         * Matching is exact and case-sensitive, so any other string, such as "meal", is logged and
         * yields null for the caller to filter out.
         */
        fun fromBackendValue(backendValue: String): BreakType? =
            when (backendValue) {
                SERVER_MEAL -> MEAL
                SERVER_REST -> REST
                else -> {
                    Log.e(
                        TAG,
                        "Unknown break type: $backendValue, this item will be filtered out"
                    )
                    null
                }
            }
    }
}
