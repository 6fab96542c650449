/*
 * Shows an informational alert banner telling a churned premium user the qualifying deposit amount
 * and window. It offers one click action and an optional dismiss, and a preview renders it with
 * sample values.
 */
package com.telmedor.money.banking.premium.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.alert.WorkmateAlertActionConfig
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.R

@Composable
fun ChurnedStatusAlert(
    modifier: Modifier = Modifier,
    qualifyingDepositAmount: Double,
    qualifyDepositWindow: Int,
    onDismiss: (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    WorkmateAlertBanner(
        modifier = modifier,
        style = WorkmateAlertBannerStyle.INFO,
        title = stringResource(R.string.premium_churned_alert_title),
        description = stringResource(
            R.string.premium_churned_alert_info_format,
            qualifyingDepositAmount.currencyUSDString(true),
            qualifyDepositWindow
        ),
        action = WorkmateAlertActionConfig(
            actionLabel = stringResource(R.string.premium_churned_alert_action),
            null,
            clickLabel = stringResource(R.string.premium_churned_alert_click_label),
            onClick = onClick
        ),
        onDismissAction = onDismiss
    )
}

@Preview
@Composable
private fun ChurnedStatusAlertPreview() {
    GustoTheme {
        // Sample values fill both format placeholders, and empty lambdas stand in for both
        // callbacks.
        ChurnedStatusAlert(
            qualifyingDepositAmount = 500.0,
            qualifyDepositWindow = 30,
            onClick = {},
            onDismiss = {}
        )
    }
}
