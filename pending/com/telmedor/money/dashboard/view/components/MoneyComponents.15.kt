package com.telmedor.money.dashboard.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.dashboard.R
import com.telmedor.money.dashboard.view.model.MoneyFundingCTA
import com.telmedor.money.dashboard.view.model.MoneyFundingConfidence
import com.telmedor.money.dashboard.view.model.MoneyUIEvent

/**
 * Shows a label above a value. The label comes from a string resource, but the amount is shown
 * exactly as given, so callers must pass it already formatted.
 */
@Composable
private fun RepaymentStat(
    modifier: Modifier = Modifier,
    labelRes: Int,
    amount: String,
    alignment: Alignment.Horizontal,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S50.value),
        horizontalAlignment = alignment,
    ) {
        WorkbenchText(
            text = StringData.Resource(labelRes),
            typeface = TypefaceToken.Body,
            color = WorkbenchTheme.colors.onSurfaceVariant,
        )
        WorkbenchText(
            text = StringData.RawValue(amount),
            typeface = TypefaceToken.Subheading,
            color = WorkbenchTheme.colors.onSurface,
        )
    }
}

/**
 * Draws a full-width track with a filled portion of it. fillMaxWidth requires fraction in 0..1, so
 * callers must clamp it first. For example, 0.25 fills a quarter of the track.
 */
@Composable
private fun MoneyProgressBar(
    fraction: Float,
    modifier: Modifier = Modifier,
) {
    // A large corner radius gives pill ends, because RoundedCornerShape limits each corner to half
    // the height.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.money_progress_bar_height))
                .clip(RoundedCornerShape(RadiusToken.Base.R9999.value))
                .background(color = WorkbenchTheme.colors.surfaceVariant),
    ) {
        // Starts from a new Modifier so the caller's modifier applies only to the track. It is
        // clipped again so the fill's right end is also rounded.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth(fraction)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(RadiusToken.Base.R9999.value))
                    .background(color = WorkbenchTheme.colors.primary),
        )
    }
}

/**
 * The Low and Medium previews share this CTA.
 */
private val previewExploreCta =
    MoneyFundingCTA(
        label = R.string.money_funding_confidence_explore_options,
        event = MoneyUIEvent.FundingLowLearnMoreEvent,
    )

@UIModePreviews
@Composable
private fun MoneyAccountRowPreview() {
    WorkbenchTheme(false) {
        Surface {
            // first() throws if previewMoneyAccounts() returns an empty list.
            MoneyAccountRow(
                item = previewMoneyAccounts().first(),
                onItemClicked = {},
            )
        }
    }
}

@UIModePreviews
@Composable
private fun MoneyAccountListPreview() {
    WorkbenchTheme(false) {
        Surface {
            MoneyAccountList(
                accounts = previewMoneyAccounts(),
                onAccountSelected = {},
            )
        }
    }
}

@UIModePreviews
@Composable
private fun PayrollFundingConfidenceCardLowPreview() {
    PayrollFundingConfidenceCardPreview(
        confidence =
            MoneyFundingConfidence.Low(
                currentBalance = "$8,092.18",
                remainingNeeded = "$4,680.22",
                cta = previewExploreCta,
            ),
    )
}

@UIModePreviews
@Composable
private fun PayrollFundingConfidenceCardMediumPreview() {
    PayrollFundingConfidenceCardPreview(
        confidence =
            MoneyFundingConfidence.Medium(
                currentBalance = "$8,092.18",
                remainingNeeded = "$4,680.22",
                cta = previewExploreCta,
            ),
    )
}

@UIModePreviews
@Composable
private fun PayrollFundingConfidenceCardHighPreview() {
    // High takes no cta, unlike Low and Medium.
    PayrollFundingConfidenceCardPreview(
        confidence =
            MoneyFundingConfidence.High(
                currentBalance = "$8,092.18",
                remainingNeeded = "$0.00",
            ),
    )
}
