package com.telmedor.retirement.view.components

import androidx.annotation.StringRes

import com.telmedor.retirement.R

/**
 * The metric info sheets on the retirement screens.
 *
 * @property analyticsValue Value reported to analytics for this sheet.
 */
internal enum class RetirementInfoSheet(
    @param:StringRes val titleRes: Int,
    @param:StringRes val bodyRes: Int,
    val analyticsValue: String,
) {
    /**
     * Analytics values are reported as written, so renaming an entry leaves reports unchanged but
     * editing these strings changes them.
     */
    CurrentBalance(
        titleRes = R.string.retirement_info_balance_title,
        bodyRes = R.string.retirement_info_balance_body,
        analyticsValue = "current_balance",
    ),
    LifetimeReturn(
        titleRes = R.string.retirement_info_return_title,
        bodyRes = R.string.retirement_info_return_body,
        analyticsValue = "lifetime_return",
    ),
}
