/*
 * Splits payments into month groups for display. Each payment's check date is read as yyyy-MM-dd
 * and reduced to a year-month key. Groups are ordered newest month first, and each gets an English
 * short-month label.
 */
package com.telmedor.money.pay.memberized.model

import com.telmedor.money.pay.memberized.domain.model.MemberPayment
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

data class PaymentMonthGroup(
    val label: String,
    val payments: List<MemberPayment>
) {
    companion object {
        private val DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        fun groupByMonth(payments: List<MemberPayment>): List<PaymentMonthGroup> {
            return payments
                .groupBy { payment ->
                    // Payments whose check date can't be parsed fall into the current month.
                    runCatching { YearMonth.from(LocalDate.parse(payment.checkDate, DATE_FORMATTER)) }
                        .getOrElse { YearMonth.now() }
                }
                .toSortedMap(compareByDescending { it })
                .map { (yearMonth, paymentList) ->
                    val label = "${yearMonth.month.getDisplayName(TextStyle.SHORT, Locale.US)} ${yearMonth.year}"
                    PaymentMonthGroup(label = label, payments = paymentList)
                }
        }
    }
}
