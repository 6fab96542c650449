/*
 * Holds ACH deposit and withdrawal limits and a range of estimated transfer days. Limits arrive as
 * nullable inputs. The init block rejects the object if any limit is null, and only then do the
 * property initializers run. They expose each limit both as a USD-formatted string and as a
 * non-null Double.
 */
package com.telmedor.money.bankingtransfers.model

import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.bankingtransfers.errors.BankingTransferThrowable

data class AchTransferLimits(
    private val depositDailyMaxInput: Double?,
    private val depositMonthlyMaxInput: Double?,
    private val withdrawalDailyMaxInput: Double?,
    private val withdrawalMonthlyMaxInput: Double?,
    private val achTransferDayEstimateBoundsLower: Int,
    private val achTransferDayEstimateBoundsUpper: Int,
) {
    /**
     * This block is declared before the properties, so Kotlin runs it first. Without that order,
     * the !! below would throw a bare NullPointerException instead of a DataExpectation listing
     * all four inputs.
     */
    init {
        if (depositMonthlyMaxInput == null || depositDailyMaxInput == null || withdrawalDailyMaxInput == null || withdrawalMonthlyMaxInput == null) {
            throw BankingTransferThrowable.DataExpectation(
                propertiesAndValues = mapOf(
                    "depositMonthlyMaxInput" to depositMonthlyMaxInput,
                    "depositDailyMaxInput" to depositDailyMaxInput,
                    "withdrawalDailyMaxInput" to withdrawalDailyMaxInput,
                    "withdrawalMonthlyMaxInput" to withdrawalMonthlyMaxInput,
                ),
            )
        }
    }

    /**
     * currencyUSDString is called on a Double? receiver, but the init check has already made every
     * value non-null.
     */
    val depositDailyMax: String = depositDailyMaxInput.currencyUSDString()
    val depositMonthlyMax: String = depositMonthlyMaxInput.currencyUSDString()
    val withdrawalDailyMax: String = withdrawalDailyMaxInput.currencyUSDString()
    val withdrawalMonthlyMax: String = withdrawalMonthlyMaxInput.currencyUSDString()

    val depositDailyMaxValue: Double = depositDailyMaxInput!!
    val depositMonthlyMaxValue: Double = depositMonthlyMaxInput!!
    val withdrawalDailyMaxValue: Double = withdrawalDailyMaxInput!!
    val withdrawalMonthlyMaxValue: Double = withdrawalMonthlyMaxInput!!
    /**
     * The day bounds are copied through unchecked; nothing here requires lower to be at most
     * upper.
     */
    val achTransferEstimateUpperValue = achTransferDayEstimateBoundsUpper
    val achTransferEstimateLowerValue = achTransferDayEstimateBoundsLower
}
