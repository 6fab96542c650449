/*
 * Lists the hour categories shown on a paystub, each tied to a string resource for its label, and
 * maps the network pay type onto them.
 */
package com.telmedor.money.pay.paystubs.model

import androidx.annotation.StringRes
import com.telmedor.android.R
import com.telmedor.money.data.service.type.HoursPayType

enum class HourType(@StringRes val strId: Int) {
    DOUBLE_OVERTIME(R.string.paystubs_hour_type_double_ot),
    HOLIDAY(R.string.paystubs_hour_type_holiday),
    OVERTIME(R.string.paystubs_hour_type_overtime),
    REGULAR(R.string.paystubs_hour_type_regular),
    UNKNOWN(R.string.paystubs_hour_type_unknow);

    companion object {
        /**
         * Any network value other than the four listed falls through to UNKNOWN, so the mapping
         * never fails on an unrecognized type.
         */
        fun fromHoursPayType(type: HoursPayType): HourType {
            return when (type) {
                HoursPayType.DOUBLE_OVERTIME -> DOUBLE_OVERTIME
                HoursPayType.HOLIDAY -> HOLIDAY
                HoursPayType.OVERTIME -> OVERTIME
                HoursPayType.REGULAR -> REGULAR
                else -> UNKNOWN
            }
        }
    }

}
