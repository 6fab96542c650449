/*
 * Builds a Compose block for the round-up savings review that shows a safeguard amount under a
 * header, followed by a small footnote. Only the amount line sits inside SkeletonCrossfade, so
 * isLoadingAmount affects that line alone. The title and footnote render the same in either state.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * safeguardAmount is passed unchanged as the format argument of rus_review_safeguard_value, so the
 * caller supplies the display text, such as "$150.00".
 */
@Composable
fun SafeguardDetailItem(
    modifier: Modifier = Modifier,
    isLoadingAmount: Boolean,
    safeguardAmount: String,
) {
    // The vertical largePadding is chained onto the caller's modifier, so it adds to whatever
    // padding the caller already applied.
    Column(
        modifier = modifier.padding(vertical = largePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DetailItemTitle(
            titleRes = R.string.rus_review_safeguard_header,
        )
        // Uses a fresh Modifier rather than the caller's, keeping the caller's modifier on the
        // outer Column only.
        SkeletonCrossfade(
            modifier = Modifier.padding(top = xxSmallPadding()),
            isLoading = isLoadingAmount,
        ) {
            DetailItemDescription(
                description = stringResource(R.string.rus_review_safeguard_value, safeguardAmount)
            )
        }
        // Shown whatever the loading flag is.
        GustoText(
            text = stringResource(R.string.rus_review_safeguard_footnote),
            modifier = Modifier.padding(top = xSmallPadding()),
            style = workmateTypography.small.withColor(neutral1400)
        )
    }
}

/**
 * Both previews pass the same amount and differ only in isLoadingAmount.
 */
@Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun SafeguardDetailItemLoadingPreview() {
    GustoTheme {
        Column {
            SafeguardDetailItem(
                isLoadingAmount = true,
                safeguardAmount = "$150.00",
            )
        }
    }
}

@Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun SafeguardDetailItemLoadedPreview() {
    GustoTheme {
        Column {
            SafeguardDetailItem(
                isLoadingAmount = false,
                safeguardAmount = "$150.00",
            )
        }
    }
}
