/*
 * Renders a drawer that explains ACH transfer limits. It reads the limit values from the view
 * model through its achTransferLimits extension and reports a drawer view to the view model's
 * analytics. Content flows top to bottom in one column: a title, then a withdrawal heading and
 * description with their daily and monthly maximums, then the same trio for deposits, and finally
 * a shaded note panel. Both limit rows show empty text when the view model has no limits.
 */
package com.telmedor.money.bankingtransfers.view.drawers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral1400
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.Neutral200
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.bankingtransfers.view.screens.sections.DailyAndMonthlyLimit
import com.telmedor.money.bankingtransfers.vm.BankingTransfersViewModel
import com.telmedor.money.bankingtransfers.vm.extensions.achTransferLimits

@Composable
fun AchTransferLimitsDrawer(viewModel: BankingTransfersViewModel) {

    // Called directly in the composable body, so the analytics event is sent whenever this
    // function composes, before any content is emitted; it receives the whole view model rather
    // than just the limits.
    viewModel.analytics.ViewDrawerAchTransferLimits(viewModel)

    // Nullable, and read once here so both limit rows below take their withdrawal and deposit
    // values from the same object.
    val achTransferLimits = viewModel.achTransferLimits

    // Padding comes before background in the modifier chain, so the Neutral0 fill covers only the
    // area inside the large padding, not the padding itself.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(largePadding())
            .background(Neutral0),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GustoText(
            modifier = Modifier
                .padding(top = xxSmallPadding())
                .fillMaxWidth(),
            text = stringResource(R.string.ach_transfer_limit_drawer_title),
            textAlign = TextAlign.Left,
            style = workmateTypography.title.withColor(Neutral1900)
        )

        // This bold subtitle pairs with the plain description under it; the same subtitle,
        // description and limits pattern repeats further down for deposits.
        GustoText(
            modifier = Modifier
                .padding(top = smallPadding())
                .fillMaxWidth(),
            text = stringResource(R.string.ach_transfer_limit_drawer_subtitle_1),
            textAlign = TextAlign.Left,
            style = workmateTypography.body.bold().withColor(Neutral1400)
        )

        GustoText(
            modifier = Modifier
                .padding(top = xxSmallPadding())
                .fillMaxWidth(),
            text = stringResource(R.string.ach_transfer_limit_drawer_desc_1),
            textAlign = TextAlign.Left,
            style = workmateTypography.body.withColor(Neutral1400)
        )

        // Withdrawal maximums; when achTransferLimits is null, both strings fall back to empty, so
        // the row renders with blank amounts instead of failing.
        DailyAndMonthlyLimit(
            modifier = Modifier
                .padding(top = mediumPadding())
                .fillMaxWidth(),
            dailyLimitMax = achTransferLimits?.withdrawalDailyMax ?: "",
            monthlyLimitMax = achTransferLimits?.withdrawalMonthlyMax ?: ""
        )

        GustoText(
            modifier = Modifier
                .padding(top = largePadding())
                .fillMaxWidth(),
            text = stringResource(R.string.ach_transfer_limit_drawer_subtitle_2),
            textAlign = TextAlign.Left,
            style = workmateTypography.body.bold().withColor(Neutral1400)
        )

        GustoText(
            modifier = Modifier
                .padding(top = xxSmallPadding())
                .fillMaxWidth(),
            text = stringResource(R.string.ach_transfer_limit_drawer_desc_2),
            textAlign = TextAlign.Left,
            style = workmateTypography.body.withColor(Neutral1400)
        )

        // Deposit maximums with the same empty-string fallback; the extra bottom padding is the
        // only gap between this row and the note panel below.
        DailyAndMonthlyLimit(
            modifier = Modifier
                .padding(top = mediumPadding(), bottom = largePadding())
                .fillMaxWidth(),
            dailyLimitMax = achTransferLimits?.depositDailyMax ?: "",
            monthlyLimitMax = achTransferLimits?.depositMonthlyMax ?: ""
        )

        // Background is given a shape argument, so the Neutral200 fill is drawn with rounded
        // corners sized by the shared corner radius dimension.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Neutral200,
                    RoundedCornerShape(dimensionResource(R.dimen.common_corner_shape_radius))
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Padding sits on the text inside the Box, which insets the note from the edges of the
            // shaded rounded panel.
            GustoText(
                modifier = Modifier
                    .padding(smallPadding())
                    .fillMaxWidth(),
                text = stringResource(R.string.ach_transfer_limit_drawer_note),
                textAlign = TextAlign.Left,
                style = workmateTypography.small.withColor(Neutral1900)
            )
        }
    }
}
