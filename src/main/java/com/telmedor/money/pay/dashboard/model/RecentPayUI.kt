/*
 * Holds the recent-pay tile's display state: next pay date, month-to-date earnings, subtitle
 * strings, paycheck rows and the pay-by-check flag.
 */
package com.telmedor.money.pay.dashboard.model

import com.telmedor.foundation.model.ResourceString
import org.joda.time.LocalDate

data class RecentPayUI(
    val nextPayDate: LocalDate?,
    val earnedThisMonth: Double,
    val nextPaycheckResString: ResourceString?,
    val nextPayDetailText: ResourceString?,
    val paychecks: List<PaycheckUI>,
    val isPaidByCheck: Boolean?
)
