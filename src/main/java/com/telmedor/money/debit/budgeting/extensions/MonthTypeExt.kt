/*
 * Converts between MonthType and month numbers starting at 1, where January is 1 and December is
 * 12. For those twelve months, the two functions undo each other.
 */
package com.telmedor.money.debit.budgeting.extensions

import com.telmedor.money.data.service.type.MonthType

/**
 * Any other MonthType value, such as UNKNOWN__, gives null instead of a number.
 */
fun MonthType.toIntValue(): Int? {
  return when (this) {
    MonthType.JANUARY -> 1
    MonthType.FEBRUARY -> 2
    MonthType.MARCH -> 3
    MonthType.APRIL -> 4
    MonthType.MAY -> 5
    MonthType.JUNE -> 6
    MonthType.JULY -> 7
    MonthType.AUGUST -> 8
    MonthType.SEPTEMBER -> 9
    MonthType.OCTOBER -> 10
    MonthType.NOVEMBER -> 11
    MonthType.DECEMBER -> 12
    else -> null
  }
}

/**
 * Numbers outside 1..12, for example 0 or 13, map to MonthType.UNKNOWN__ without throwing, and
 * toIntValue turns that value back into null.
 */
fun Int.toMonthType(): MonthType {
  return when (this) {
    1 -> MonthType.JANUARY
    2 -> MonthType.FEBRUARY
    3 -> MonthType.MARCH
    4 -> MonthType.APRIL
    5 -> MonthType.MAY
    6 -> MonthType.JUNE
    7 -> MonthType.JULY
    8 -> MonthType.AUGUST
    9 -> MonthType.SEPTEMBER
    10 -> MonthType.OCTOBER
    11 -> MonthType.NOVEMBER
    12 -> MonthType.DECEMBER
    else -> MonthType.UNKNOWN__
  }
}
