/*
 * Chooses a seasonal loader drawable for a calendar date. Each entry holds an inclusive month/day
 * window, and pennyForDate tests those windows against the date's own year. currentSeasonPenny
 * feeds it today's date, or a fixed date while in inspection mode.
 */
package com.telmedor.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import java.time.LocalDate

enum class SeasonalPenny(
    val resId: Int,
    private val fromMonth: Int,
    private val fromDay: Int,
    private val toMonth: Int,
    private val toDay: Int
) {
    /**
     * This window runs from December into January, so it can't be tested within a single year.
     * pennyForDate skips it and returns it when nothing else matches.
     */
    END_HOLIDAY_SEASON(
        resId = R.drawable.ic_penny_loader_holiday,
        fromMonth = 12,
        fromDay = 6,
        toMonth = 1,
        toDay = 31
    ),
    START_SPRING_SEASON(
        resId = R.drawable.ic_penny_loader_spring,
        fromMonth = 2,
        fromDay = 1,
        toMonth = 4,
        toDay = 4
    ),
    END_SPRING_SEASON(
        resId = R.drawable.ic_penny_loader_spring_flowers,
        fromMonth = 4,
        fromDay = 5,
        toMonth = 6,
        toDay = 6
    ),
    SUMMER_SEASON(
        resId = R.drawable.ic_penny_loader_summer,
        fromMonth = 6,
        fromDay = 7,
        toMonth = 8,
        toDay = 1
    ),
    START_FALL_SEASON(
        resId = R.drawable.ic_penny_loader_fall_straw,
        fromMonth = 8,
        fromDay = 2,
        toMonth = 10,
        toDay = 3
    ),
    END_FALL_SEASON(
        resId = R.drawable.ic_penny_loader_fall_leaves,
        fromMonth = 10,
        fromDay = 4,
        toMonth = 12,
        toDay = 5
    );

    companion object {
        private val PREVIEW_DATE = LocalDate.of(2024, 7, 1)

        /**
         * The five remaining windows run back to back without overlap, so at most one matches. For
         * example, mid-January precedes START_SPRING_SEASON, and anything after the fifth of
         * December follows END_FALL_SEASON. Both fall back to END_HOLIDAY_SEASON.
         */
        fun pennyForDate(date: LocalDate): SeasonalPenny {
            return SeasonalPenny.entries
                .filterNot { it == END_HOLIDAY_SEASON }
                .find {
                    val fromDate = LocalDate.of(date.year, it.fromMonth, it.fromDay)
                    val toDate = LocalDate.of(date.year, it.toMonth, it.toDay)
                    // Both ends count, so a window's first and last day belong to it.
                    date.isEqual(fromDate) || date.isEqual(toDate) || (date.isAfter(fromDate) && date.isBefore(toDate))
                } ?: END_HOLIDAY_SEASON
        }

        /**
         * Reading LocalInspectionMode keeps previews on one drawable, since the fixed preview date
         * always falls in SUMMER_SEASON.
         */
        @Composable
        fun currentSeasonPenny(): SeasonalPenny {
            val inPreview = LocalInspectionMode.current
            val date = if (inPreview) PREVIEW_DATE else LocalDate.now()
            return pennyForDate(date)
        }
    }
}
