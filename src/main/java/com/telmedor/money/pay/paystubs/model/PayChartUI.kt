/*
 * Maps one page of the pay graph query to chart bars, and plus joins later pages starting from
 * NONE. Bar heights are amounts over the page's largest amount; an empty page shows twelve zero
 * placeholder months, and a page with more data ends in a loading column.
 */
package com.telmedor.money.pay.paystubs.model

import com.telmedor.money.data.service.EmployeePayGraphQuery
import com.telmedor.money.data.service.type.Month
import java.util.Locale
import org.joda.time.LocalDate

data class PayChartUI(
    val id: String,
    val maxAmount: Double,
    val bars: List<PayBarColumn>,
) {

    /**
     * True for the no-data layout, such as an empty page's twelve zero bars with a max of 0; a
     * trailing PayBarLoading makes it false.
     */
    val isEmptyState: Boolean = maxAmount == 0.0 &&
        bars.isNotEmpty() &&
        bars.all { it is PayBar && it.percentOfMax == 0.0 }

    operator fun plus(that: PayChartUI): PayChartUI {
        // This uses structural equality, so any chart equal to NONE is replaced by the incoming
        // page, id included.
        if (this == NONE) return that

        // Dropping this chart's loading marker leaves only the newest page's marker; earlier bars
        // keep percentages computed against their own page's maximum.
        val bars = this.bars.filter { it !is PayBarLoading } + that.bars
        val maxAmount = maxOf(this.maxAmount, that.maxAmount)
        return PayChartUI(id, maxAmount, bars)
    }

    companion object {
        private const val NONE_ID = "NONE_ID"
        val NONE = PayChartUI(
            id = NONE_ID,
            maxAmount = 0.0,
            bars = emptyList(),
        )
    }
}

internal fun EmployeePayGraphQuery.PayChart.toUI(today: LocalDate): PayChartUI {
    // A null edge list or null edges yield no nodes, and no nodes make maxAmount 0.0.
    val nodes: List<EmployeePayGraphQuery.Node> = bars.edges?.mapNotNull { it?.node } ?: emptyList()
    val maxAmount = nodes.maxOfOrNull { it.amount } ?: 0.0
    val items = nodes.mapTo(
        mutableListOf<PayBarColumn>(),
        {
            // For example, an amount of 500 against a page max of 2000 gives a percentOfMax of
            // 0.25; yearLabel is null for the current year.
            PayBar(
                id = it.id,
                monthLabel = it.month.toShortLabel(),
                yearLabel = if (today.year == it.year) null else it.year.toString(),
                amountLabel = it.amount.toAmountLabel(),
                percentOfMax = if (maxAmount == 0.0) 0.0 else it.amount / maxAmount,
                filterOnClick = it.filterUsedOnBarClick,
                filtersToHighlight = it.filtersHighlightedOnFilterClick,
            )
        }
    )
    // Placeholder ids include the month so the twelve bars stay distinct.
    if (nodes.isEmpty()) {
        items += lastTwelveMonths(today).map {
            PayBar(
                id = "noBars_$it",
                monthLabel = it.toShortLabel(),
                yearLabel = "",
                amountLabel = "",
                percentOfMax = 0.0,
                filterOnClick = "DEFAULT",
                filtersToHighlight = listOf(),
            )
        }
    }

    if (hasNextPage) items += PayBarLoading

    return PayChartUI(
        id = id,
        maxAmount = maxAmount,
        bars = items.toList()
    )
}

private val EmployeePayGraphQuery.PayChart.hasNextPage: Boolean
    get() = bars.pageInfo.pageInfoFields.hasNextPage

/**
 * The format is picked by size: 999 gives $999, 12345 gives $12.3k, 250000 gives $250k and 2500000
 * gives $2.5m.
 */
internal fun Double.toAmountLabel(): String {
    val pair = when {
        this < 1000 -> "$%.0f" to this
        this < 100_000 -> "$%.1fk" to this / 1000
        this < 1_000_000 -> "$%.0fk" to this / 1000
        else -> "$%.1fm" to this / 1_000_000
    }
    val pattern = pair.first
    val amount = pair.second
    return pattern.format(amount)
}

private fun Month.toShortLabel(): String {
    // Takes the first three characters of the enum's raw value, so a raw value shorter than three
    // characters throws.
    return rawValue.substring(0..2).uppercase(Locale.getDefault())
}

internal fun lastTwelveMonths(today: LocalDate): List<Month> {
    val months = mutableListOf<Month>()
    // Months are 1-based; 0 and 12 both map to December.
    var currentMonth = today.monthOfYear
    // Walks back twelve months from today's month, newest first: March yields March, February,
    // January, then 0 gives December and the count continues from 11 down to April.
    for (i in 0..11) {
        months.add(currentMonth.getMonth())
        if (currentMonth == 0) currentMonth = 11
        else currentMonth--
    }
    return months
}

private fun Int.getMonth() = when (this) {
    0 -> Month.December
    1 -> Month.January
    2 -> Month.February
    3 -> Month.March
    4 -> Month.April
    5 -> Month.May
    6 -> Month.June
    7 -> Month.July
    8 -> Month.August
    9 -> Month.September
    10 -> Month.October
    11 -> Month.November
    else -> Month.December
}
