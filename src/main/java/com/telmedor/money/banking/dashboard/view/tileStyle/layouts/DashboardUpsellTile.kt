/*
 * Renders a rounded dashboard card that promotes a feature, with an image on the left, a weighted
 * text column of optional title, body and optional footnote, and, when KYC status data is given, a
 * status message on the right. DashboardUpsellTile lays out the card and decides whether it reacts
 * to taps. It delegates the KYC status line to KycAction, which reads the same KycStatusData flag
 * to decide whether to show a caret. Because both read isActionable, a tile is tappable exactly
 * when it has no KYC data or its KYC data is actionable. A preview function shows three sample
 * states.
 */
package com.telmedor.money.banking.dashboard.view.tileStyle.layouts

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telmedor.compose.GustoText
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.smallPadding
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.underlined
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.Analytics
import com.telmedor.money.banking.analytics.View
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.KycStatusData
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.OnDemandPaySectionType
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.resolveMessage

/**
 * A tile displaying a composable with [image], [title], [body], and [footnote] over a [backgroundColor].
 *
 * @param modifier styling the tile.
 * @param image drawable of the tile image.
 * @param backgroundColor background color of the tile.
 * @param title main heading of the tile, maps to a [workmateTypography.small]. null to hide.
 * @param body content of the tile, maps to a [workmateTypography.body].
 * @param footnote footnote of the tile, maps to a [workmateTypography.footnote]. null to hide.
 * @param kycData status data for the kycStatus.
 * @param onClick on click action of the tile.
 * @param analytics Analytics interface to log events out
 * @param odpSectionType for firing on-demand pay analytics
 */
@Composable
fun DashboardUpsellTile(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int,
    backgroundColor: Color,
    title: String?,
    body: String,
    footnote: String? = null,
    kycData: KycStatusData? = null,
    onClick: () -> Unit,
    analytics: Analytics? = null,
    odpSectionType: OnDemandPaySectionType? = null,
) {
    // A view event is tracked with only odpSectionType filled in: props and ewaUpsellStatus are
    // always null here, and nothing is tracked when analytics is null.
    LaunchedOnResume {
        analytics?.track(e = View(props = null, odpSectionType = odpSectionType, ewaUpsellStatus = null))
    }

    // Only the shape is set on this style object; its elevation is whatever
    // SurfaceCardStyleDefaults supplies by default and feeds the Surface shadow below.
    val surfaceCardStyle = SurfaceCardStyleDefaults(shape = RoundedCornerShape(16.dp))
    // Click rule: with kycData null the condition is true and the tile is clickable. With kycData
    // present, only an isActionable value of true makes it clickable, so a non-actionable KYC
    // state leaves the tile inert and onClick is never called.
    val upsellTileModifier =
        if (kycData == null || kycData?.isActionable == true) {
            modifier.clickable { onClick() }
        } else {
            modifier
        }

    // Surface colors and shapes the card, while the clickable modifier sits on the inner column,
    // so taps are detected on that column rather than on the Surface itself.
    Surface(
        color = backgroundColor,
        shape = surfaceCardStyle.shape,
        shadowElevation = surfaceCardStyle.elevation,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = upsellTileModifier,
        ) {
            // This padding lives inside the clickable column, so the margin around the image and
            // text is part of the tap area.
            Row(
                modifier = Modifier.padding(mediumPadding()),
                horizontalArrangement = Arrangement.spacedBy(smallPadding()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // contentDescription is null, so accessibility services treat the image as
                // decorative.
                Image(painterResource(image), contentDescription = null)
                // weight(1f) makes the text column take the width left after the image and any KYC
                // action, which pushes the KYC action to the row's trailing edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null title is omitted entirely, so the body becomes the first line with no
                    // space reserved above it.
                    if (title != null) {
                        Text(
                            text = title,
                            modifier = Modifier.padding(bottom = xSmallPadding()),
                            style = withColor(workmateTypography.small, neutral1400),
                        )
                    }
                    // Body is always drawn, and its small bottom padding stays even when no
                    // footnote follows.
                    Text(
                        text = body,
                        modifier = Modifier.padding(bottom = xxxSmallPadding()),
                        style = withColor(workmateTypography.body, neutral1900),
                    )
                    if (footnote != null) {
                        Text(
                            text = footnote,
                            style = withColor(workmateTypography.footnote, neutral1900),
                        )
                    }
                }
                if (kycData != null) {
                    // This receives a fresh Modifier, not the caller's. Whatever sizing or padding
                    // the caller passes is applied only to the tile's column.
                    KycAction(Modifier, kycData)
                }
            }
        }
    }
}

/**
 * Shows the resolved KYC message in the brand color and, only for actionable states, a trailing
 * caret. It handles no clicks itself and relies on the tile's clickable column.
 */
@Composable
fun KycAction(modifier: Modifier, kycData: KycStatusData) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Text(
            text = kycData.resolveMessage(),
            style = withColor(workmateTypography.subhead.Medium(), brand800),
            modifier = Modifier
                .padding(top = xxxSmallPadding())
                .align(Alignment.CenterVertically),
        )
        // The caret appears under the same condition that makes the tile clickable, so a visible
        // caret signals that the tile responds to taps.
        if (kycData.isActionable) {
            Icon(
                painterResource(R.drawable.ic_caret_round_right),
                contentDescription = null,
                modifier = Modifier.padding(start = smallPadding()),
                tint = brand800,
            )
        }
    }
}

/**
 * Stacks three tiles on a neutral background, each headed by an underlined label: no KYC data,
 * UnderReview and FinishSetup.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
private fun DashboardUpsellTilePreview() {
    Column(
        modifier = Modifier
            .background(neutral400)
            .padding(mediumPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GustoText(
            text = "Unenrolled no KYC",
            modifier = Modifier.padding(start = mediumPadding(), top = mediumPadding()),
            style = workmateTypography.small.underlined(),
        )
        // Without kycData this tile is always clickable and shows no KYC action.
        DashboardUpsellTile(
            image = Illustration.DEBIT_CARD_HORIZONTAL.id,
            backgroundColor = neutral0,
            title = "On-Demand Pay",
            body = "Advances between paydays",
            footnote = "Powered by Clair",
            onClick = {},
        )
        GustoText(
            text = "Unenrolled with Under Review KYC",
            modifier = Modifier.padding(start = mediumPadding(), top = mediumPadding()),
            style = workmateTypography.small.underlined(),
        )
        // title is null here, so the body text takes the heading position and is styled as body
        // text.
        DashboardUpsellTile(
            image = Illustration.DEBIT_CARD_HORIZONTAL.id,
            backgroundColor = neutral0,
            title = null,
            body = "On-Demand Pay",
            footnote = "Powered by Clair",
            kycData = KycStatusData.UnderReview,
            onClick = {},
        )
        GustoText(
            text = "Unenrolled with Finish Setup KYC",
            modifier = Modifier.padding(start = mediumPadding(), top = mediumPadding()),
            style = workmateTypography.small.underlined(),
        )
        DashboardUpsellTile(
            image = Illustration.DEBIT_CARD_HORIZONTAL.id,
            backgroundColor = neutral0,
            title = null,
            body = "On-Demand Pay",
            footnote = "Powered by Clair",
            kycData = KycStatusData.FinishSetup,
            onClick = {},
        )
    }
}
