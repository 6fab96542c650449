/*
 * Shows two bulleted lines, one for the daily limit and one for the monthly limit, each made by
 * putting a caller-supplied value into a string resource. A Column stacks the two Rows, and each
 * Row puts a bullet glyph before a body-styled text.
 */
package com.telmedor.money.bankingtransfers.view.screens.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.GustoText
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.money.bankingtransfers.R

/**
 * Unicode bullet character, public so other code can reuse the same glyph.
 */
const val BULLET_POINT_UNICODE = "\u2022"

/**
 * The limit values are used exactly as passed, with no formatting or checks here, and the caller's
 * modifier applies only to the outer Column.
 */
@Composable
fun DailyAndMonthlyLimit(
    modifier: Modifier,
    dailyLimitMax: String,
    monthlyLimitMax: String
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top vertical alignment keeps the bullet level with the first line when the text wraps.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = BULLET_POINT_UNICODE,
                modifier = Modifier.padding(horizontal = smallPadding()),
                textAlign = TextAlign.Center
            )

            // The Row measures the bullet first, so fillMaxWidth here only takes the width that is
            // left.
            GustoText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.transfer_limit_drawer_daily, dailyLimitMax),
                style = workmateTypography.body.withColor(neutral1400),
                textAlign = TextAlign.Left,
            )
        }

        // Same layout as the daily row, so any style change must be made in both rows.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = BULLET_POINT_UNICODE,
                modifier = Modifier.padding(horizontal = smallPadding()),
                textAlign = TextAlign.Center
            )

            GustoText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.transfer_limit_drawer_monthly, monthlyLimitMax),
                style = workmateTypography.body.withColor(neutral1400),
                textAlign = TextAlign.Left,
            )
        }
    }
}
