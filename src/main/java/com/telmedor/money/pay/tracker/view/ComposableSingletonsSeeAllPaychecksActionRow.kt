/*
 * Holds one composable lambda that draws SeeAllPaychecksActionRow.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.money.pay.R

/**
 * Passes the resolved label, a fixed tag string and an empty lambda.
 */
internal val lambda_1652776661: @Composable () -> Unit = {
    val text = stringResource(R.string.tracker_see_all_upcoming_paychecks_cta)
    SeeAllPaychecksActionRow(
        text,
        "SeeAllPaychecksActionRow"
    ) {}
}
