/*
 * Maps the employee pay-item query result into the dashboard's RecentPayUI. mostRecentPaycheck
 * picks the latest-dated node, and toRecentPayTile uses it to detect a termination payroll, which
 * hides both the next pay date and the countdown subtitle. The other fields come from the employee
 * record. Paycheck and other pay-item nodes become PaycheckUI rows in query order.
 */
package com.telmedor.money.pay.dashboard.model

import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.data.service.RecentPayItemDetailsQuery
import com.telmedor.money.pay.R
import com.telmedor.money.pay.paystubs.model.toPayUIVariant
import com.telmedor.ui.extensions.asString
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * Earliest fallback date, so any paycheck with a parsable date after it ranks higher.
 */
private val epoch: LocalDate = LocalDate.parse("1970-01-01")

// Paychecks whose pay date can't be parsed are ranked as if paid on the epoch
fun RecentPayItemDetailsQuery.Employee.mostRecentPaycheck(): RecentPayItemDetailsQuery.Node? =
    payItemDetails.nodes?.filterNotNull()?.maxByOrNull {
        // A null payDate is turned into the text "null", which fails to parse, so the node falls
        // back to the epoch instead of throwing.
        runCatching {
            LocalDate.parse(it.item?.onEmployeePaycheck?.payDate.toString())
        }.getOrDefault(epoch)
    }

/**
 * Returns null when the query has no employee; day counts are measured from today, which defaults
 * to the current local date.
 */
fun RecentPayItemDetailsQuery.Data.toRecentPayTile(today: LocalDate = LocalDate()): RecentPayUI? =
    employee?.let { employee ->
        val isTermination = employee.mostRecentPaycheck()?.item?.onEmployeePaycheck?.isTerminationPayroll == true
        val nextPayDate = if (isTermination) {
            null
        } else {
            employee.nextPayDay?.asString()?.let { LocalDate.parse(it) }
        }
        // Whole days from today to the next pay day; a pay day two days ahead gives 2, which takes
        // the n-days subtitle below.
        val daysUntilNextPayDay = nextPayDate?.let { Days.daysBetween(today, it).days }
        // A termination gives a null subtitle, unlike a missing pay date, which gives an empty
        // string resource.
        val nextPaycheckString = if (isTermination) {
            null
        } else when (daysUntilNextPayDay) {
            null -> "".resourceString()
            0 -> R.string.next_paycheck_subtitle_today.resourceString()
            1 -> R.string.next_paycheck_subtitle_tomorrow.resourceString()
            else -> R.string.next_paycheck_subtitle_n_days.resourceString(daysUntilNextPayDay)
        }
        // Missing month-to-date earnings display as zero.
        val earnedThisMonth = employee.monthToDateEarnedPay ?: 0.0
        val nextPayDateText = employee.nextPayDayDetailText?.let { it.resourceString() }
        val paychecks =
            employee.payItemDetails?.nodes?.mapNotNull {
                // Paycheck nodes become paystub rows; other nodes need both an id and a known
                // variant, and null nodes are dropped.
                if (it != null && it.item?.onEmployeePaycheck != null) {
                    val paycheck = it.item!!.onEmployeePaycheck!!
                    // Dates show as the full month name and day, such as "March 5".
                    PaycheckUI(
                        paycheckId = it.id,
                        description = R.string.paystubs_detail_title.resourceString(),
                        date =
                            (LocalDate.parse(paycheck.payDate.toString()).format("MMMM d")).resourceString(),
                        amount = paycheck.paycheckSplitDistribution?.amountReceived?.asCurrency().resourceString(),
                        variant = it.variant.toPayUIVariant(),
                    )
                } else if (it != null) {
                    val id = it.id
                    val variant = it.variant?.toPayUIVariant()
                    if (id == null || variant == null) {
                        null
                    } else {
                        val label = variant.userLabelRes.resourceString()
                        PaycheckUI(
                            paycheckId = id,
                            description = label,
                            date = (LocalDate.parse(it.date.toString()).format("MMMM d")).resourceString(),
                            amount = it.amount.asCurrency().resourceString(),
                            variant = variant,
                        )
                    }
                } else {
                    null
                }
            }.orEmpty()

        // isPaidByCheck passes through unchanged and may be null.
        RecentPayUI(
            nextPayDate = nextPayDate,
            earnedThisMonth = earnedThisMonth,
            nextPaycheckResString = nextPaycheckString,
            nextPayDetailText = nextPayDateText,
            paychecks = paychecks,
            isPaidByCheck = employee.isPaidByCheck,
        )
    }
