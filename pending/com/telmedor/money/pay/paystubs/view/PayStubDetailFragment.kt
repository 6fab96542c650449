package com.telmedor.money.pay.paystubs.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.money.pay.R

/**
 * Info-style banner with the estimated paycheck headline and description; the modifier passes
 * straight to the banner.
 */
@Composable
fun EstimatedPaycheckAlert(modifier: Modifier = Modifier) {
    WorkmateAlertBanner(
        modifier = modifier,
        style = WorkmateAlertBannerStyle.INFO,
        headline = stringResource(R.string.paystubs_alert_estimated_title),
        description = stringResource(R.string.paystubs_alert_estimated_description),
    )
}
