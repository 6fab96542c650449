/*
 * Draws the header of the earned wage access account details screen: an illustration in a row
 * beside a column with a fixed title and the account name. Only the account name depends on
 * isLoading, which is passed to the textLoading modifier. The title always shows its string
 * resource. A preview renders the header with loading off and a sample name.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.view.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.largePadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.modifiers.textLoading
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

@Composable
fun EarnedWageAccessAccountDetailsHeader(isLoading: Boolean, accountName: String) {
    // The background is applied before the padding, so the neutral0 fill covers the padded area as
    // well as the content.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(neutral0)
                .padding(
                    start = mediumPadding(),
                    end = mediumPadding(),
                    top = xLargePadding(),
                    bottom = largePadding(),
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null contentDescription leaves the image without a label. Padding is applied before
        // size, so the icon takes up the dimension resource plus smallPadding on each side.
        Illustration.DOLLAR_BOLT.Image(
            modifier =
                Modifier
                    .padding(smallPadding())
                    .size(dimensionResource(R.dimen.ewa_account_details_balance_icon_size)),
            contentDescription = null,
        )
        // The start padding sets the gap between the icon and the text column. Top alignment keeps
        // the title level with the top of the icon area.
        Column(
            modifier = Modifier.padding(start = mediumPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title does not use isLoading, so it appears in full even while the account name
            // is loading.
            Text(
                text = stringResource(R.string.earned_wage_access_account_details_title),
                style = workmateTypography.headline.withColor(neutral1900),
            )
            // accountName is always passed as the text. isLoading, the body style and 0.2f go only
            // to textLoading, so the loading treatment is left to that modifier.
            Text(
                text = accountName,
                modifier =
                    Modifier
                        .padding(top = xxSmallPadding())
                        .textLoading(
                            isLoading,
                            workmateTypography.body,
                            0.2f,
                        ),
                style = workmateTypography.body.withColor(neutral1200),
            )
        }
    }
}

/**
 * The preview shows only the loaded state, because isLoading is false.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun EarnedWageAccessAccountDetailsHeaderPreview() =
    EarnedWageAccessAccountDetailsHeader(
        isLoading = false,
        accountName = "Gusto *0987",
    )
