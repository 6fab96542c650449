package com.telmedor.ui.views

import com.telmedor.ui.R
import java.time.LocalDate

/**
 * The ranges are inclusive at both ends and must not cross the year boundary, because lookup
 * filters on fromMonth..toMonth. Together they cover every day of the year.
 */
enum class SeasonalPenny(
    val iconId: Int,
    private val fromMonth: Int,
    private val fromDay: Int,
    private val toMonth: Int,
    private val toDay: Int,
) {

    // Holiday season at the beginning of the year
    END_HOLIDAY_SEASON(
        iconId = R.drawable.penny_holiday,
        fromMonth = 1, fromDay = 1,
        toMonth = 1, toDay = 31,
    ),

    // Warmer season - spring
    START_SPRING_SEASON(
        iconId = R.drawable.penny_spring_butterflies,
        fromMonth = 2, fromDay = 1,
        toMonth = 3, toDay = 31
    ),

    // Warmer Spring -> Summer
    END_SPRING_SEASON(
        iconId = R.drawable.penny_spring_flowers,
        fromMonth = 4, fromDay = 1,
        toMonth = 5, toDay = 31
    ),

    // Summer - Warmest time of the year!
    SUMMER_SEASON(
        iconId = R.drawable.penny_summer,
        fromMonth = 6, fromDay = 1,
        toMonth = 8, toDay = 1
    ),

    // Fall season
    START_FALL_SEASON(
        iconId = R.drawable.penny_fall_straw,
        fromMonth = 8, fromDay = 2,
        toMonth = 9, toDay = 29
    ),

    // Fall season
    END_FALL_SEASON(
        iconId = R.drawable.penny_fall_leaves,
        fromMonth = 9, fromDay = 30,
        toMonth = 11, toDay = 30,
    ),

    // Holiday season at the end of the year
    START_HOLIDAY_SEASON(
        iconId = R.drawable.penny_holiday,
        fromMonth = 12, fromDay = 1,
        toMonth = 12, toDay = 31
    ),
    ;

    companion object {

        /**
         * Entries are checked in declaration order and the first match wins. For example, August 1
         * is the last day of SUMMER_SEASON and August 2 is the first day of START_FALL_SEASON.
         */
        fun currentSeasonPenny(): SeasonalPenny {
            val today = LocalDate.now()
            return values()
                // Skip anything that's definitely out of consideration (say, cancel summer in Nov!)
                .filter { today.monthValue in it.fromMonth..it.toMonth }
                .firstOrNull {
                    val from = LocalDate.of(today.year, it.fromMonth, it.fromDay)
                    val to = LocalDate.of(today.year, it.toMonth, it.toDay)
                    today.isEqual(from) || today.isEqual(to) || today.isAfter(from) && today.isBefore(
                        to
                    )
                }
                ?: START_FALL_SEASON
        }
    }
}
