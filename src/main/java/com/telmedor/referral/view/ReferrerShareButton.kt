/*
 * Supplies the label content for the referrer share button as a composable lambda. It can be
 * passed where a `@Composable () -> Unit` slot is expected.
 */
package com.telmedor.referral.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.referral.R

/**
 * The lambda draws only the text. It keeps the label on one centred line in medium-weight body1
 * styled with neutral0, with medium padding around it.
 */
val referrerShareButtonLambda: @Composable () -> Unit = {
    GustoText(
        text = stringResource(id = R.string_2.refer_coworkers_share_button),
        maxLines = 1,
        textAlign = TextAlign.Center,
        style = workmateTypography.androidTypography.body1.withColor(neutral0).Medium(),
        modifier = Modifier.padding(mediumPadding())
    )
}
