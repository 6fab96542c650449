/*
 * Turns a network time-off record into display strings of hours, and hides the section when
 * vacation is unlimited.
 */
package com.telmedor.money.pay.paystubs.model

import com.telmedor.money.data.service.fragment.PaycheckDetail

data class TimeOffUI(
    val unlimitedVacations: Boolean,
    val balance: String,
    val earned: String,
    val used: String,
) {
    fun mustShow(): Boolean = !unlimitedVacations

    companion object {
        fun fromNetwork(timeOff: PaycheckDetail.TimeOff): TimeOffUI {
            // A missing balance or earned value becomes 0.0 before formatting, while hoursUsed is
            // formatted as given.
            return TimeOffUI(
                unlimitedVacations = timeOff.unlimited,
                balance = (timeOff.balance ?: 0.0).formatHours(),
                earned = (timeOff.hoursEarned ?: 0.0).formatHours(),
                used = timeOff.hoursUsed.formatHours(),
            )
        }
    }
}
