/*
 * Maps one network hours-distribution entry to a UI row by converting its pay type to HourType and
 * formatting its amount with formatHours.
 */
package com.telmedor.money.pay.paystubs.model

import com.telmedor.money.data.service.fragment.PaycheckDetail

data class HourDistributionUI(
    val type: HourType,
    val hours: String
) {
    companion object {
        fun fromNetwork(distribution: PaycheckDetail.HoursDistribution): HourDistributionUI {
            return HourDistributionUI(
                type = HourType.fromHoursPayType(distribution.type),
                hours = distribution.amount.formatHours()
            )
        }
    }
}
