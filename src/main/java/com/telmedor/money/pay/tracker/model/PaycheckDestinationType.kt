/*
 * Maps the network payment method type to the string resources for a paycheck destination's title
 * and its locked-state description.
 */
package com.telmedor.money.pay.tracker.model

import com.telmedor.money.data.service.type.EmployeePayTrackerPaymentMethodType
import com.telmedor.money.pay.R

enum class PaycheckDestinationType(
    val titleId: Int,
    val lockedDescriptionId: Int
) {
    CHECK(
        titleId = R.string.tracker_payment_check_title,
        lockedDescriptionId = R.string.tracker_payment_check_locked_description
    ),
    DIRECT_DEPOSIT(
        titleId = R.string.tracker_payment_deposit_title,
        lockedDescriptionId = R.string.tracker_payment_deposit_locked_description
    );

    companion object {
        fun fromNetwork(
            destination: EmployeePayTrackerPaymentMethodType?
        ): PaycheckDestinationType {
            // Only DIRECT_DEPOSIT maps to DIRECT_DEPOSIT; null and every other network value fall
            // back to CHECK.
            return when (destination) {
                EmployeePayTrackerPaymentMethodType.DIRECT_DEPOSIT -> DIRECT_DEPOSIT
                else -> CHECK
            }
        }
    }
}
