package com.telmedor.android.timeoff.model

import com.telmedor.ui.views.inputs.DropdownItem
import org.joda.time.LocalDate

data class PaidHolidayPolicy(val paidHolidays: List<PaidHolidayUI>) : TimeOffLandingItem {

    fun holidaysCurrentYear(now: LocalDate = LocalDate()) = holidaysForYear(now.year)

    /**
     * Returns a list of paid holidays for a given calendar year. The list is created from a data
     * set that may not contain strictly days occurring during that year.  This function filters for
     * paid holidays that either start or end in the given calendar year.
     *
     * @param year each year is in the format of yyyy.
     * @return a list of paid holidays.
     */
    fun holidaysForYear(year: Int) = paidHolidays.filter {
        // Either end date counts, so a Dec 31 to Jan 1 holiday appears in both years.
        listOf(it.startDate, it.endDate)
            .any { date -> date.year == year }
    }

    /**
     * Years come only from start dates, in first-seen order, so a holiday from Dec 31, 2023 to Jan
     * 1, 2024 yields a 2023 label only.
     */
    fun uniqueYears(): List<YearLabel> {
        val ids = HashSet<Int>()
        return paidHolidays
            .filter {
                // HashSet.add returns false for a year already seen, which drops repeats.
                ids.add(it.startDate.year)
            }
            .map { it.startDate.year }
            .map { YearLabel(it) }
    }

    data class YearLabel(val year: Int) : DropdownItem {
        override val label = year.toString()
        override val selectedLabel = label
    }
}
