/*
 * Renders a drawer that explains instant transfer fees and limits, taking its figures from the
 * view model's instantTransferLimitsAndFees and logging an analytics view event when composed. The
 * content is one column: a title, a fees section whose description is formatted from the fee and
 * per-day volume values, a daily and monthly limit block, then a second subtitle and description.
 * A missing limits-and-fees object, or any missing field, falls back to an empty string, so the
 * drawer still renders with blanks instead of failing.
 */
package com.telmedor.money.bankingtransfers.view.drawers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.Neutral1400
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.WorkmateTypography
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.withColor
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.bankingtransfers.view.screens.sections.DailyAndMonthlyLimit
import com.telmedor.money.bankingtransfers.vm.BankingTransfersViewModel
import com.telmedor.money.bankingtransfers.vm.extensions.instantTransferLimitsAndFees

@Composable
fun InstantTransferLimitsDrawer(
    viewModel: BankingTransfersViewModel
) {
    // This is a plain call in the composable body, so it runs on first composition and again each
    // time this function recomposes.
    viewModel.analytics.ViewDrawerInstantTransferFeesAndLimits(viewModel)
    // Read once into a local so every nullable chain below works from the same value.
    val instantTransferLimitsAndFees = viewModel.instantTransferLimitsAndFees

    // Spacing between children comes from each child's own top padding, not from the arrangement.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(largePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GustoText(
            modifier = Modifier
                .padding(top = xxSmallPadding())
                .fillMaxWidth(),
            text = stringResource(id = R.string.instant_transfer_limit_drawer_title),
            style = WorkmateTypography.title.withColor(Neutral1900),
            textAlign = TextAlign.Left
        )
        GustoText(
            modifier = Modifier
                .padding(top = smallPadding())
                .fillMaxWidth(),
            text = stringResource(id = R.string.instant_transfer_limit_drawer_subtitle_1),
            style = WorkmateTypography.body.bold().withColor(Neutral1400),
            textAlign = TextAlign.Left
        )
        // The four format arguments go in the order percent, min, max, volumePerDay, and that
        // order must match the placeholders in the string resource. If only limits is null, the
        // three fee values still fill in and volumePerDay becomes an empty string.
        GustoText(
            modifier = Modifier
                .padding(top = xxSmallPadding())
                .fillMaxWidth(),
            text = stringResource(
                id = R.string.instant_transfer_limit_drawer_desc_1,
                instantTransferLimitsAndFees?.fees?.percent ?: "",
                instantTransferLimitsAndFees?.fees?.min ?: "",
                instantTransferLimitsAndFees?.fees?.max ?: "",
                instantTransferLimitsAndFees?.limits?.volumePerDay ?: ""
            ),
            style = WorkmateTypography.body.withColor(Neutral1400),
            textAlign = TextAlign.Left
        )
        // The arguments are positional, with daily first and monthly second. Each uses the same
        // empty-string fallback as the text above.
        DailyAndMonthlyLimit(
            Modifier
                .fillMaxWidth()
                .padding(top = mediumPadding()),
            instantTransferLimitsAndFees?.limits?.dailyMax ?: "",
            instantTransferLimitsAndFees?.limits?.monthlyMax ?: ""
        )
        GustoText(
            modifier = Modifier
                .padding(top = mediumPadding())
                .fillMaxWidth(),
            text = stringResource(id = R.string.instant_transfer_limit_drawer_subtitle_2),
            style = WorkmateTypography.body.bold().withColor(Neutral1400),
            textAlign = TextAlign.Left
        )
        // The bottom padding leaves space below the last item inside the drawer.
        GustoText(
            modifier = Modifier
                .padding(
                    top = xxSmallPadding(),
                    bottom = mediumPadding()
                )
                .fillMaxWidth(),
            text = stringResource(id = R.string.instant_transfer_limit_drawer_desc_2),
            style = WorkmateTypography.body.withColor(Neutral1400),
            textAlign = TextAlign.Left
        )
    }
}
