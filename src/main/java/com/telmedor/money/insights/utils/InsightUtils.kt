/*
 * Builds a pay period label from a payment state's start and end timestamps.
 */
package com.telmedor.money.insights.utils

import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.insights.compose.PaymentState
import org.joda.time.DateTime

object InsightUtils {
    fun formatDateRangeForPayPeriod(state: PaymentState): String {
        val startFormat = "MMM d"
        // Time of day is dropped via toLocalDate; an unparsable timestamp makes DateTime.parse
        // throw.
        val startDate = DateTime.parse(state.paymentFrom).toLocalDate().format(startFormat)

        val endFormat = "MMM d"
        val endDate = DateTime.parse(state.paymentTo).toLocalDate().format(endFormat)

        return "$startDate - $endDate"
    }
}
