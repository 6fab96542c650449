package com.telmedor.money.neo.personalinfo.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.money.neo.R

/**
 * The theme of the NEO screens' Compose parts: the SALT palette the onboarding checklist uses.
 */
@Suppress("DEPRECATION")
@Composable
internal fun GustoNEO(content: @Composable () -> Unit) {
    GustoTheme(palette = Palette.SALT, content = content)
}

/**
 * The note above a sensitive-number field that the number is shown masked once entered.
 */
@Composable
internal fun MaskedInfoInputHelperBanner() {
    WorkmateAlertBanner(
        style = WorkmateAlertBannerStyle.INFO,
        description = stringResource(R.string.neo_masked_info_input_helper),
    )
}
