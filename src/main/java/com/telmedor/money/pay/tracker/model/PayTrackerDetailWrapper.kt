/*
 * Bundles the requested paycheck and the paychecks result from one PayTrackerDetailsQuery
 * response.
 */
package com.telmedor.money.pay.tracker.model

import com.telmedor.money.data.service.PayTrackerDetailsQuery

data class PayTrackerDetailWrapper(
    val paycheckById: PayTrackerDetailsQuery.PaycheckById,
    val paychecks: PayTrackerDetailsQuery.Paychecks
)
