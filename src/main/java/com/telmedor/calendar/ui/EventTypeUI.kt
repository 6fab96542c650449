/*
 * Maps server event-type strings to a fixed set of calendar event kinds, each with an optional
 * icon resource and a display label. Callers convert with from, which falls back to UNKNOWN for
 * any unmatched string, and UNKNOWN then gives no icon and an empty label.
 */
package com.telmedor.calendar.ui

import com.telmedor.calendar.R

enum class EventTypeUI(val serverValue: String) {
    TIME_OFF_EVENT("time-off-event"),
    PENDING_TIME_OFF_EVENT("pending-time-off-event"),
    PAID_HOLIDAY_EVENT("paid-holiday-event"),
    EMPLOYEE_START_DATE_EVENT("employee-start-date-event"),
    PAY_EVENT_PAYDAY("pay-event-payday"),
    PAY_EVENT_DEADLINE("pay-event-deadline"),
    EMPLOYEE_ANNIVERSARY_EVENT("employee-anniversary-event"),
    EMPLOYEE_BIRTHDAY_EVENT("employee-birthday-event"),
    USER_ANNIVERSARY_EVENT("user-anniversary-event"),
    BANK_HOLIDAY_EVENT("bank-holiday-event"),
    UNKNOWN("");

    /**
     * Null for both time-off kinds and UNKNOWN; both pay kinds share one icon, as do both
     * anniversary kinds.
     */
    val drawableRes: Int?
        get() = when (this) {
            TIME_OFF_EVENT -> null // No icons
            PENDING_TIME_OFF_EVENT -> null // No icons
            PAID_HOLIDAY_EVENT -> R.drawable.ic_calendar_government
            EMPLOYEE_START_DATE_EVENT -> R.drawable.ic_calendar_employee
            PAY_EVENT_PAYDAY, PAY_EVENT_DEADLINE -> R.drawable.ic_calendar_money_bag
            EMPLOYEE_ANNIVERSARY_EVENT -> R.drawable.ic_calendar_star_outline
            EMPLOYEE_BIRTHDAY_EVENT -> R.drawable.ic_calendar_present
            USER_ANNIVERSARY_EVENT -> R.drawable.ic_calendar_star_outline
            BANK_HOLIDAY_EVENT -> R.drawable.ic_calendar_flag
            UNKNOWN -> null // No icons
        }

    /**
     * Labels repeat (both pay kinds read "Payday Event", both anniversary kinds "Anniversary"), so
     * a label cannot be mapped back to one entry.
     */
    val displayName: String
        get() = when (this) {
            TIME_OFF_EVENT -> "Time Off"
            PENDING_TIME_OFF_EVENT -> "Pending Time Off"
            PAID_HOLIDAY_EVENT -> "Company Holiday"
            EMPLOYEE_START_DATE_EVENT -> "Employee Start Date"
            PAY_EVENT_PAYDAY, PAY_EVENT_DEADLINE -> "Payday Event"
            EMPLOYEE_ANNIVERSARY_EVENT -> "Anniversary"
            EMPLOYEE_BIRTHDAY_EVENT -> "Birthday"
            USER_ANNIVERSARY_EVENT -> "Anniversary"
            BANK_HOLIDAY_EVENT -> "Bank Holiday"
            UNKNOWN -> ""
        }

    companion object {
        /**
         * Exact, case-sensitive scan: "pay-event-payday" gives PAY_EVENT_PAYDAY,
         * "Pay-Event-Payday" gives UNKNOWN.
         */
        fun from(serverValue: String): EventTypeUI {
            return entries.find { it.serverValue == serverValue } ?: UNKNOWN
        }
    }
}
