/*
 * Turns the auto-savings query result into display strings for the paycheck split.
 */
package com.telmedor.money.savings.overview.model

import com.telmedor.foundation.util.extensions.asPercent
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.data.service.GetAutoSavingsInfoQuery
import com.telmedor.money.data.service.fragment.AutoSavingsInfo

/**
 * Yields null when savings or either nested autoSavingsInfo is missing; otherwise uses the
 * fragment mapping below.
 */
fun GetAutoSavingsInfoQuery.Data.toAutoSavingsUI(): AutoSavingsUI? =
    this.savings?.autoSavingsInfo?.autoSavingsInfo?.toAutoSavingsUI()

/**
 * A field is set only for the matching split kind, as currency, percent or description text.
 */
fun AutoSavingsInfo.toAutoSavingsUI(): AutoSavingsUI =
    AutoSavingsUI(
        dollarAmountPaycheckSplit = paycheckSplit.onDollarAmountPaycheckSplit?.amount?.currencyUSDString(),
        percentPaycheckSplit = paycheckSplit.onPercentPaycheckSplit?.run { percent?.asPercent() },
        remainderPaycheckSplit = paycheckSplit.onRemainderPaycheckSplit?.description,
    )
