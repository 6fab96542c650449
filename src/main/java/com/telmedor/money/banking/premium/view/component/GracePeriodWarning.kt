/*
 * Builds a warning-style alert banner. Its title gives the churn date as a short weekday, month
 * and day. Its description fills a format string with the deposit amount as USD currency and the
 * window as a raw integer. Tapping the action label calls onClick, and onDismiss defaults to null
 * and is forwarded unchanged. A preview wraps the banner in the theme on a full-width neutral
 * column with sample values.
 */
package com.telmedor.money.banking.premium.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.alert.WorkmateAlertActionConfig
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.R

import org.joda.time.LocalDate

/**
 * A warning banner about the upcoming premium grace period, showing the churn date and the
 * qualifying deposit needed within the given window.
 */
@Composable
fun GracePeriodWarning(
    modifier: Modifier = Modifier,
    churnDate: LocalDate,
    qualifyingDepositAmount: Double,
    qualifyDepositWindow: Int,
    onDismiss: (() -> Unit)? = null,
    onClick: () -> Unit
) {
    // The pattern "E MMM d" gives an abbreviated weekday, an abbreviated month name and an
    // unpadded day number, with names taken from the default locale.
    WorkmateAlertBanner(
        modifier = modifier,
        style = WorkmateAlertBannerStyle.WARNING,
        title = stringResource(
            id = R.string.premium_grace_period_warning_title_format,
            churnDate.toString("E MMM d")
        ),
        description = stringResource(
            id = R.string.premium_grace_period_warning_info_format,
            qualifyingDepositAmount.currencyUSDString(true), qualifyDepositWindow
        ),
        action = WorkmateAlertActionConfig(
            actionLabel = stringResource(id = R.string.premium_grace_period_warning_action),
            null,
            clickLabel = stringResource(id = R.string.premium_grace_period_warning_click_label),
            onClick = onClick
        ),
        onDismissAction = onDismiss,
    )
}

/**
 * The preview feeds a 500.00 amount and a 45 window through the same resources and formatting used
 * at runtime.
 */
@Composable
private fun GracePeriodWarningPreview() {
    // The theme wrapper supplies the colors and typography the banner reads, so the preview
    // matches in-app styling.
    GustoTheme {
        // The neutral0 background gives the banner a plain surface to render against. The banner's
        // own modifier adds vertical and horizontal padding inside this column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(neutral0)
        ) {
            GracePeriodWarning(
                modifier = Modifier.padding(vertical = largePadding(), horizontal = mediumPadding()),
                churnDate = LocalDate("2025-11-01"),
                qualifyingDepositAmount = 500.00,
                qualifyDepositWindow = 45,
                onDismiss = {},
                onClick = {}
            )
        }
    }
}
