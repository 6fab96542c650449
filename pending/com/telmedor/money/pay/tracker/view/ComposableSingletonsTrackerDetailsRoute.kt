/*
 * Holds two composable lambdas that each draw one ActionableRow with medium horizontal padding,
 * extra-small vertical padding and a divider. Only the icon and label differ between them.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.money.pay.R

/**
 * Row with the paycheck estimate icon, whose label stringResource resolves when the row is
 * composed.
 */
internal val lambda_41661173: @Composable () -> Unit = {
    ActionableRow(
        Modifier.padding(
            horizontal = mediumPadding(),
            vertical = xSmallPadding()
        ),
        R.drawable.ic_paycheck_estimate,
        stringResource(R.string.tracker_paycheck_estimate),
        showDivider = true
    )
}

/**
 * Row with the pay history icon and label.
 */
internal val lambda_1562059229: @Composable () -> Unit = {
    ActionableRow(
        Modifier.padding(
            horizontal = mediumPadding(),
            vertical = xSmallPadding()
        ),
        R.drawable.ic_pay_history,
        stringResource(R.string.tracker_pay_history_cta),
        showDivider = true
    )
}
