/*
 * Renders a centered balance block: a circular backdrop holding a dollar illustration, the
 * formatted balance amount, and a fixed label beneath it. The caller supplies the balance as an
 * already formatted string, and a null value means it is not known yet, so the amount line shows a
 * loading treatment instead of text. A preview function draws the section inside the app theme
 * with a sample amount.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.view.section

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.modifiers.textLoading
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral1200
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.Neutral400
import com.telmedor.compose.theme.WorkmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * A null availableBalance is the only loading signal; an empty string is shown as ordinary text,
 * without the placeholder.
 */
@Composable
fun EarnedWageAccessAccountOverviewBalanceSection(modifier: Modifier = Modifier, availableBalance: String?) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The modifier order matters here: the border is drawn at the full backdrop size, then
        // padding by hairlineWidth insets what follows, so the clip and the Neutral0 fill cover
        // only the inner circle and leave the stroke uncovered.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.ewa_overview_balance_icon_backdrop_size))
                .border(
                    dimensionResource(R.dimen.ewa_overview_balance_icon_stroke_width),
                    Neutral400,
                    CircleShape
                )
                .padding(hairlineWidth())
                .clip(CircleShape)
                .background(
                    color = Neutral0
                ),
            contentAlignment = Alignment.Center
        ) {
            Illustration.DOLLAR_BOLT.Image(
                Modifier.size(dimensionResource(R.dimen.ewa_overview_balance_icon_size)),
                null
            )
        }
        // Shows a loading placeholder until the balance is known
        Text(
            text = availableBalance.orEmpty(),
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.ewa_overview_balance_top_padding))
                .textLoading(
                    condition = availableBalance == null,
                    forcedWidth = 0.4f
                ),
            style = WorkmateTypography.titleLarge.withColor(Neutral1900)
        )
        // This label does not depend on availableBalance, so it stays visible while the amount
        // above it is still loading.
        Text(
            text = stringResource(R.string.earned_wage_access_overview_available_balance_label),
            style = WorkmateTypography.body.withColor(Neutral1200)
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun EarnedWageAccessAccountOverviewBalanceSectionPreview() {
    GustoTheme {
        // A non-null amount is passed here, so the preview shows the loaded state rather than the
        // placeholder.
        EarnedWageAccessAccountOverviewBalanceSection(availableBalance = "$1,250.00")
    }
}
