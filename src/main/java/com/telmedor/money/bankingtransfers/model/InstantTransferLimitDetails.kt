/*
 * Validates instant-transfer limits on construction, then exposes each limit both as a display
 * string and as its raw number.
 */
package com.telmedor.money.bankingtransfers.model

import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.bankingtransfers.errors.BankingTransferThrowable

data class InstantTransferLimitDetails(
    private val dailyMaxInput: Double?,
    private val monthlyMaxInput: Double?,
    private val volumePerDayInput: Int?,
) {

    val dailyMax: String
    val monthlyMax: String
    val volumePerDay: String

    val dailyMaxValue: Double
    val monthlyMaxValue: Double
    val volumePerDayValue: Int

    init {
        // Any null input aborts construction with a DataExpectation error naming all three inputs
        // and their values.
        if (listOf(dailyMaxInput, monthlyMaxInput, volumePerDayInput).any { it == null }) {
            throw BankingTransferThrowable.DataExpectation(
                propertiesAndValues = mapOf(
                    "dailyMaxInput" to dailyMaxInput,
                    "monthlyMaxInput" to monthlyMaxInput,
                    "volumePerDayInput" to volumePerDayInput
                )
            )
        }
        // The ?: defaults never apply, because the check above already threw on null; they only
        // narrow the types. For example, 500.0 is formatted through currencyUSDString(true).
        dailyMax = (dailyMaxInput ?: 0.0).currencyUSDString(true)
        monthlyMax = (monthlyMaxInput ?: 0.0).currencyUSDString(true)
        volumePerDay = (volumePerDayInput ?: 0).toString()

        dailyMaxValue = dailyMaxInput ?: 0.0
        monthlyMaxValue = monthlyMaxInput ?: 0.0
        volumePerDayValue = volumePerDayInput ?: 0
    }
}
