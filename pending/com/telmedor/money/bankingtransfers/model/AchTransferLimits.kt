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
     * Any one null limit rejects the whole model. The day-estimate bounds are not checked.
     */
    init {
        if (depositMonthlyMaxInput == null || depositDailyMaxInput == null || withdrawalDailyMaxInput == null || withdrawalMonthlyMaxInput == null) {
            throw BankingTransferThrowable.DataExpectation(
                errorInfo = mapOf(
                    "depositMonthlyMaxInput" to depositMonthlyMaxInput,
                    "depositDailyMaxInput" to depositDailyMaxInput,
                    "withdrawalDailyMaxInput" to withdrawalDailyMaxInput,
                    "withdrawalMonthlyMaxInput" to withdrawalMonthlyMaxInput,
                ),
            )
        }
    }

    /**
     * These non-null reads rely on the init check above. Initializers run in declaration order, so
     * init must stay before them.
     */
    val depositDailyMax: String = depositDailyMaxInput.currencyUSDString(includeCents = true)
    val depositMonthlyMax: String = depositMonthlyMaxInput.currencyUSDString(includeCents = true)
    val withdrawalDailyMax: String = withdrawalDailyMaxInput.currencyUSDString(includeCents = true)
    val withdrawalMonthlyMax: String = withdrawalMonthlyMaxInput.currencyUSDString(includeCents = true)

    val depositDailyMaxValue: Double = depositDailyMaxInput
    val depositMonthlyMaxValue: Double = depositMonthlyMaxInput
    val withdrawalDailyMaxValue: Double = withdrawalDailyMaxInput
    val withdrawalMonthlyMaxValue: Double = withdrawalMonthlyMaxInput
    /**
     * Both day bounds are passed through as given, with no check on their order.
     */
    val achTransferEstimateUpperValue = achTransferDayEstimateBoundsUpper
    val achTransferEstimateLowerValue = achTransferDayEstimateBoundsLower
}
