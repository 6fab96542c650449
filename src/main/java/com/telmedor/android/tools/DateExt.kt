/*
 * Maps a java.time Month to a MonthType by its enum constant name.
 */
package com.telmedor.android.tools

import com.telmedor.money.data.service.type.MonthType
import java.time.Month

fun Month.toMonthType(): MonthType {
    return MonthType.safeValueOf(name)
}
