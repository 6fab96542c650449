/*
 * Draws a full-screen, brand-colored uploading screen for KYC documents. Two equal-weight columns
 * split the height: the upper one bottom-aligns an animated seasonal drawable and the title row,
 * and the lower one top-aligns the subtitle. The caller's hook runs through LaunchedOnce, and key
 * nodes carry tags from KycDocSubmissionOverlayTestTags for UI tests.
 */
package com.telmedor.money.banking.kyc.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telmedor.compose.GustoAnimatedDrawable
import com.telmedor.compose.SeasonalPenny
import com.telmedor.compose.animations.BouncingText
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.money.banking.R

/**
 * Full-screen overlay shown while KYC documents are uploaded: a heading row (title + [BouncingText])
 * in the upper weighted half and the subtitle in the lower weighted half.
 *
 * @param onAppear Invoked once when the overlay is first composed.
 */
@Composable
internal fun KycDocSubmissionOverlay(
    modifier: Modifier = Modifier,
    onAppear: () -> Unit = {},
) {
    LaunchedOnce { onAppear() }

    // Background is applied before padding, so the brand color fills the whole screen including
    // the 16 dp side margins, and the root test tag covers the entire overlay.
    val base =
        Modifier
            .fillMaxSize()
            .background(brand1100)
            .padding(horizontal = 16.dp)
            .testTag(KycDocSubmissionOverlayTestTags.OVERLAY_ROOT)

    // The caller's modifier comes first and base is chained after it, so the caller's settings
    // wrap the full-screen background instead of replacing it.
    Column(
        modifier = modifier.then(base),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Shared by the prefix Text and BouncingText so both parts of the heading render in the
        // same title style and color.
        val textStyle = workmateTypography.title.withColor(neutral0)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // The drawable resource comes from SeasonalPenny during composition of this column,
            // not from a caller parameter.
            val resId = SeasonalPenny.currentSeasonPenny().resId
            GustoAnimatedDrawable(
                imageSize = dimensionResource(R.dimen.penny_loader_size),
                resId = resId,
            )
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.kyc_uploading_title_prefix),
                    modifier = Modifier.testTag(KycDocSubmissionOverlayTestTags.TITLE_PREFIX),
                    style = textStyle,
                )
                BouncingText(textStyle = textStyle)
            }
        }
        // Each column has equal weight, so each takes half the height. With Bottom above and Top
        // here, on an 800 dp screen the heading ends and the subtitle starts at the 400 dp
        // midline.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.kyc_uploading_subtitle),
                modifier =
                    Modifier
                        .padding(top = 8.dp)
                        .testTag(KycDocSubmissionOverlayTestTags.SUBTITLE),
                style = workmateTypography.list.withColor(neutral0),
            )
        }
    }
}

/**
 * Renders with the default parameters, so onAppear is a no-op.
 */
@Preview
@Composable
fun SubmissionOverlayPreview() {
    KycDocSubmissionOverlay()
}
