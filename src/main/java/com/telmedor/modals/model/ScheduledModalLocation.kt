/*
 * Converts screen locations where a scheduled modal can appear between the client enum and the
 * server enum. UNKNOWN stands in for both null and the server's UNKNOWN__ value, and it is sent
 * back as UNKNOWN__.
 */
package com.telmedor.modals.model

import com.telmedor.money.data.service.type.ScheduledModalLocation as ServerScheduledModalLocation

enum class ScheduledModalLocation {
    EMPLOYEE_BENEFITS,
    EMPLOYEE_DASHBOARD,
    EMPLOYEE_WALLET_TAB,
    UNKNOWN;

    fun toServerScheduledModalLocation(): ServerScheduledModalLocation =
        when (this) {
            EMPLOYEE_BENEFITS -> ServerScheduledModalLocation.EMPLOYEE_BENEFITS
            EMPLOYEE_DASHBOARD -> ServerScheduledModalLocation.EMPLOYEE_DASHBOARD
            EMPLOYEE_WALLET_TAB -> ServerScheduledModalLocation.EMPLOYEE_WALLET_TAB
            UNKNOWN -> ServerScheduledModalLocation.UNKNOWN__
        }

    companion object {
        /**
         * Unlike ScheduleModalAction.from there is no else branch, so the when lists every server
         * constant, and a server enum gaining a value stops this compiling until a branch is
         * added.
         */
        fun from(serverScheduledModalLocation: ServerScheduledModalLocation?): ScheduledModalLocation =
            when (serverScheduledModalLocation) {
                null -> UNKNOWN
                ServerScheduledModalLocation.EMPLOYEE_BENEFITS -> EMPLOYEE_BENEFITS
                ServerScheduledModalLocation.EMPLOYEE_DASHBOARD -> EMPLOYEE_DASHBOARD
                ServerScheduledModalLocation.EMPLOYEE_WALLET_TAB -> EMPLOYEE_WALLET_TAB
                ServerScheduledModalLocation.UNKNOWN__ -> UNKNOWN
            }
    }
}
