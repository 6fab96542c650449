/*
 * Maps the server's year-to-date pay summary to the UI model, keeping item order and converting
 * each distribution type through PayDistributionType.fromServer.
 */
@file:JvmName("YtdPaySummaryUIKt")

package com.telmedor.money.pay.paystubs.model

import com.telmedor.money.data.service.YearToDatePaySummaryQuery
import org.joda.time.LocalDate

fun YearToDatePaySummaryQuery.YearToDatePaySummary.toUI(): YtdPaySummaryUI {
    // Joda parses ISO dates here and throws on a malformed string.
    val startUI = LocalDate.parse(startDate)
    val endUI = LocalDate.parse(endDate)
    val itemsUI = items.map {
        YtdPaySummaryItemUI(
            it.amount,
            it.percentage,
            it.label,
            PayDistributionType.fromServer(it.distributionType),
        )
    }
    return YtdPaySummaryUI(startUI, endUI, itemsUI)
}
