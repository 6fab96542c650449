/*
 * Renders a tappable column of three texts: a title, an eligibility message built from a deposit
 * amount and a window count, and a learn-more line. A caller supplies the two values and the click
 * handler, and the composable keeps no state of its own. A preview function shows it with sample
 * values on a padded neutral background.
 */
package com.telmedor.money.banking.premium.view.hub

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.R

@Composable
fun PremiumEligibilityInfoDrawer(
    modifier: Modifier = Modifier,
    qualifyingDepositAmount: Double,
    qualifyingDepositWindow: Int,
    onClickLearnMore: () -> Unit,
) {
    // The click handler sits on the whole column, so a tap on any of the three texts calls
    // onClickLearnMore, not just a tap on the learn-more line.
    Column(
        modifier = modifier.clickable { onClickLearnMore() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text =
                stringResource(
                    id = R.string.premium_eligibility_drawer_title,
                ),
            style = workmateTypography.headline.withColor(neutral1900),
        )
        // The amount and the window fill the resource's format arguments in that order. With the
        // preview values, 500.0 passes through currencyUSDString(true) and 45 passes unchanged.
        Text(
            text =
                stringResource(
                    id = R.string.premium_eligibility_drawer_info,
                    qualifyingDepositAmount.currencyUSDString(true),
                    qualifyingDepositWindow,
                ),
            modifier = Modifier.padding(top = smallPadding()),
            style = workmateTypography.body.withColor(neutral1900),
        )
        // The learn-more line reuses the headline style but in brand800 instead of neutral1900,
        // with a larger top gap than the message above it.
        Text(
            text =
                stringResource(
                    id = R.string.premium_eligibility_drawer_learn_more,
                ),
            modifier = Modifier.padding(top = mediumPadding()),
            style = workmateTypography.headline.withColor(brand800),
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PremiumEligibilityInfoDrawerPreview() {
    // The drawer adds no background or outer padding itself, so this modifier provides the surface
    // and the margins seen in the preview.
    PremiumEligibilityInfoDrawer(
        modifier =
            Modifier
                .background(neutral0)
                .padding(horizontal = mediumPadding())
                .padding(
                    top = mediumPadding(),
                    bottom = largePadding(),
                ),
        qualifyingDepositAmount = 500.0,
        qualifyingDepositWindow = 45,
        onClickLearnMore = {},
    )
}
