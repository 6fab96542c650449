/*
 * Converts the service layer's month enum into java.time.Month case by case, so callers can use
 * standard month values such as the 1 to 12 number.
 */
package com.telmedor.money.insights.compose

import com.telmedor.money.data.service.type.Month as ServiceMonth
import java.time.Month

internal fun ServiceMonth.toJavaMonth(): Month =
    when (this) {
        ServiceMonth.January -> Month.JANUARY
        ServiceMonth.February -> Month.FEBRUARY
        ServiceMonth.March -> Month.MARCH
        ServiceMonth.April -> Month.APRIL
        ServiceMonth.May -> Month.MAY
        ServiceMonth.June -> Month.JUNE
        ServiceMonth.July -> Month.JULY
        ServiceMonth.August -> Month.AUGUST
        ServiceMonth.September -> Month.SEPTEMBER
        ServiceMonth.October -> Month.OCTOBER
        ServiceMonth.November -> Month.NOVEMBER
        ServiceMonth.December -> Month.DECEMBER
        // UNKNOWN__ has no calendar month, so it is mapped to January, which makes its number 1,
        // the same as a real January.
        ServiceMonth.UNKNOWN__ -> Month.JANUARY
    }
