/*
 * Shows a banner with a header string and a caller-supplied dollar amount beside a decorative coin
 * image. The amount alone is wrapped in SkeletonCrossfade, driven by the loading flag. Two
 * previews render the loading and loaded states.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.xSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

@Composable
fun RoundUpTotalSavedBanner(
    modifier: Modifier = Modifier,
    isLoadingDollarAmount: Boolean,
    dollarAmount: String,
) {
    Row(
        modifier = modifier.then(Modifier.padding(largePadding())),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GustoText(
                text = stringResource(id = R.string.rus_detail_total_header),
                style = workmateTypography.androidTypography.h4.withColor(neutral1900),
            )
            // Only the amount goes through the loading flag; the header above is drawn the same in
            // both states.
            SkeletonCrossfade(
                modifier = Modifier.padding(top = xSmallPadding()),
                isLoading = isLoadingDollarAmount,
            ) {
                GustoText(
                    text = dollarAmount,
                    style = workmateTypography.titleLarge.withColor(neutral1900),
                )
            }
        }
        Image(
            painter = painterResource(id = R.drawable.ic_coin_sparkle),
            contentDescription = null
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun RoundUpTotalSavedBannerLoadingPreview() {
    GustoTheme {
        // Loading state: isLoadingDollarAmount is true, so SkeletonCrossfade gets isLoading true.
        RoundUpTotalSavedBanner(
            isLoadingDollarAmount = true,
            dollarAmount = "Dollar Amount"
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun RoundUpTotalSavedBannerLoadedPreview() {
    GustoTheme {
        // Loaded state: the same call with the flag false, for comparison with the loading
        // preview.
        RoundUpTotalSavedBanner(
            isLoadingDollarAmount = false,
            dollarAmount = "Dollar Amount"
        )
    }
}
