/*
 * Builds a stateless status screen for round up savings from values the caller has already
 * formatted as display strings, plus a private pause banner and four previews. Inside a scrolling
 * column it stacks the optional pause banner, then a total-saved banner and five detail items
 * separated by dividers, and hands the single loading flag to every item that takes one. The
 * enabled state picks one alpha value, which is applied to the four dividers and to each item
 * below the toggle, while the banners and the toggle keep full opacity. The pause message does two
 * jobs: when it is non-null the banner is shown and the toggle is told it is paused. User actions
 * leave the screen only through the three callbacks, and the screen keeps no state of its own.
 */
package com.telmedor.money.banking.roundUpSavings.view.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.warning100
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.roundUpSavings.view.shared.CurrentMonthRoundUpDetailItem
import com.telmedor.money.banking.roundUpSavings.view.shared.ElectionToggleDetailItem
import com.telmedor.money.banking.roundUpSavings.view.shared.RoundUpAmountDetailItem
import com.telmedor.money.banking.roundUpSavings.view.shared.RoundUpTotalSavedBanner
import com.telmedor.money.banking.roundUpSavings.view.shared.SafeguardDetailItem
import com.telmedor.money.banking.roundUpSavings.view.shared.SavingDestinationDetailItem

/**
 * This screen shows the current stats for round up savings.
 *
 * This screen takes in String amounts as display strings.
 *
 * @param modifier Modifier for the root element of this screen.
 * @param isRoundUpEnabled Whether Round up is currently enabled
 * @param isLoadingNecessaryData: Indicates if any data is still loading. If true,
 * all loading indicators will show throughout the screen,
 * disabling various UI components.
 * @param canToggle Whether the Round up election can be toggled
 * @param allTimeRoundUpAmount The Total All time amount saved
 * @param currentMonthRoundUpAmount The Current Month amount saved
 * @param destinationAccountNickname The nickname of the destination savings account
 * @param safeguardDollarAmount The amount below which Round up will not operate, as a display string
 * @param pauseMessage The Message displayed in the Paused banner, or null to hide the banner
 * @param onToggleElection Callback when user toggles Round up election
 * @param onClickInfoIcon callback when the Info Icon on the RUS Toggle is clicked
 * @param onClickEditDestination Callback when edit destination is tapped; ignored while data is loading
 */
@Composable
fun RoundUpSavingsStatusScreen(
    modifier: Modifier = Modifier,
    isRoundUpEnabled: Boolean,
    isLoadingNecessaryData: Boolean,
    canToggle: Boolean,
    allTimeRoundUpAmount: String,
    currentMonthRoundUpAmount: String,
    destinationAccountNickname: String,
    safeguardDollarAmount: String,
    pauseMessage: String?,
    onToggleElection: (newValue: Boolean) -> Unit,
    onClickInfoIcon: () -> Unit,
    onClickEditDestination: () -> Unit
) {
    // The root tag is chained onto the caller's modifier, so the caller's modifiers apply first
    // and tests can still find the screen by this tag. The alpha is computed inside the scroll
    // content, so it is worked out again on each recomposition when the enabled flag changes.
    ScrollingColumnWithBottomIndicator(modifier = modifier.testTag("round_up_savings_status_screen_root"), scrollContent = {
        val dynamicContentAlpha = if (isRoundUpEnabled) ContentAlpha.high else ContentAlpha.disabled
        PauseBanner(pauseMessage)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = largePadding())
                .padding(start = largePadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column pads only its start, so each child pads its own end to match. Clipping
            // comes before the background so the brand colour is painted inside the rounded shape.
            // In the other order the corners would be square.
            RoundUpTotalSavedBanner(
                modifier = Modifier
                    .padding(end = largePadding())
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.rus_status_total_saved_corner_radius)))
                    .background(brand200)
                    .testTag("banner_total_saved"),
                isLoadingDollarAmount = isLoadingNecessaryData,
                dollarAmount = allTimeRoundUpAmount
            )
            // This item gets no alpha, so it stays fully opaque whether or not round up is
            // enabled. Its paused flag is derived from the same null check that shows the pause
            // banner, so the two always agree.
            ElectionToggleDetailItem(
                modifier = Modifier
                    .padding(end = largePadding())
                    .testTag("election_toggle_detail_item"),
                isRoundUpEnabled = isRoundUpEnabled,
                isLoadingCurrentStatus = isLoadingNecessaryData,
                canToggle = canToggle,
                isPaused = pauseMessage != null,
                toggleEnabledContentDescription = stringResource(R.string.rus_detail_toggle_enabled_click_label),
                toggleDisabledContentDescription = stringResource(R.string.rus_detail_toggle_disabled_click_label),
                onToggleElection = onToggleElection,
                onClickInfoIcon = onClickInfoIcon
            )
            // Dividers get no end padding, so they run to the right edge while the items stop
            // short of it. All four share one test tag, so tests that look them up must expect
            // several matches.
            HorizontalDivider(
                modifier = Modifier
                    .alpha(dynamicContentAlpha)
                    .testTag("item_divider"),
                color = neutral300
            )
            // Modifier order puts alpha before padding, so the padded area is faded together with
            // the content.
            CurrentMonthRoundUpDetailItem(
                modifier = Modifier
                    .alpha(dynamicContentAlpha)
                    .padding(end = largePadding())
                    .testTag("current_month_round_up_amount"),
                isLoadingDollarAmount = isLoadingNecessaryData,
                dollarAmount = currentMonthRoundUpAmount
            )
            HorizontalDivider(
                modifier = Modifier
                    .alpha(dynamicContentAlpha)
                    .testTag("item_divider"),
                color = neutral300
            )
            // This item fades with the others when round up is disabled, but its click is gated
            // only by loading. The destination can therefore still be edited while round up is
            // off.
            SavingDestinationDetailItem(
                modifier = Modifier
                    .alpha(dynamicContentAlpha)
                    .padding(end = largePadding())
                    .testTag("saving_destination"),
                isLoadingDestination = isLoadingNecessaryData,
                accountNickname = destinationAccountNickname,
                onClick = {
                    if (!isLoadingNecessaryData) {
                        // The click lambda is rebuilt on each recomposition, so the check reads
                        // the loading flag from the latest composition. The item itself still
                        // receives taps while loading; only the callback is held back.
                        onClickEditDestination()
                    }
                }
            )
            HorizontalDivider(
                modifier = Modifier
                    .alpha(dynamicContentAlpha)
                    .testTag("item_divider"),
                color = neutral300
            )
            // This item takes no loading flag or amount, and shows no example here. Its
            // enabled or disabled look comes only from the shared alpha.
            RoundUpAmountDetailItem(
                modifier = Modifier
                    .alpha(dynamicContentAlpha)
                    .padding(end = largePadding())
                    .testTag("round_up_amount"),
                withExample = false
            )
            // This is the last divider; no divider follows the safeguard item.
            HorizontalDivider(
                modifier = Modifier
                    .alpha(dynamicContentAlpha)
                    .testTag("item_divider"),
                color = neutral300
            )
            // The safeguard string is passed through unchanged; this screen does no currency
            // formatting.
            SafeguardDetailItem(
                modifier = Modifier
                    .alpha(dynamicContentAlpha)
                    .padding(end = largePadding())
                    .testTag("safeguard_amount"),
                isLoadingAmount = isLoadingNecessaryData,
                safeguardAmount = safeguardDollarAmount
            )
        }
    })
}

/**
 * Renders nothing when the message is null, so the screen can call it unconditionally on every
 * composition.
 */
@Composable
private fun PauseBanner(
    pauseMessage: String?
) {
    if (pauseMessage != null) {
        // The background is applied before the padding, so the warning colour fills the padded
        // area as well as the content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(warning100)
                .padding(largePadding())
                .testTag("banner_paused"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null content description marks the icon as decorative; the header text below
            // carries the meaning for accessibility.
            Image(
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = null
            )
            // The start padding separates the text block from the icon; the row itself adds no
            // spacing between its children.
            Column(
                modifier = Modifier.padding(start = mediumPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header is a fixed resource string; only the body text below varies with the
                // caller's message.
                GustoText(
                    text = stringResource(R.string.rus_detail_paused_banner_header),
                    style = workmateTypography.headline.withColor(neutral1900),
                )
                // The body style copies body1 with font size and line height overridden, then
                // recolours it, so other body1 attributes are kept.
                GustoText(
                    text = pauseMessage,
                    style = workmateTypography.androidTypography.body1.copy(
                        fontSize = 16.sp,
                        lineHeight = 21.sp
                    ).withColor(neutral1400),
                )
            }
        }
    }
}

/**
 * The previews pass arguments by position, in parameter order. Because the three Booleans and four
 * Strings share types, reordering the screen's parameters would still compile but would swap their
 * meaning here.
 */
@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun RoundUpSavingsStatusScreenLoadingPreview() = GustoTheme {
    // The second flag is true, so every item that takes a loading flag receives true; the string
    // arguments are there only to satisfy the signature.
    RoundUpSavingsStatusScreen(
        Modifier.fillMaxSize(),
        true,
        true,
        true,
        "",
        "",
        "",
        "",
        null,
        {},
        {},
        {}
    )
}

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun RoundUpSavingsStatusScreenEnabledPreview() = GustoTheme {
    // Enabled and not loading, so the shared alpha is high and no pause banner is shown.
    RoundUpSavingsStatusScreen(
        Modifier.fillMaxSize(),
        true,
        false,
        true,
        "$456.99",
        "$60.01",
        "Bridge account",
        "$25",
        null,
        {},
        {},
        {}
    )
}

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun RoundUpSavingsStatusScreenDisabledPreview() = GustoTheme {
    // Only the first flag differs from the enabled preview, so the items below the toggle use the
    // disabled alpha while the banner and toggle stay opaque.
    RoundUpSavingsStatusScreen(
        Modifier.fillMaxSize(),
        false,
        false,
        true,
        "$456.99",
        "$60.01",
        "Bridge account",
        "$25",
        null,
        {},
        {},
        {}
    )
}

@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun RoundUpSavingsStatusScreenPausedPreview() = GustoTheme {
    // A non-null message here both shows the pause banner and marks the toggle as paused, while
    // the disabled flag fades the items below it.
    RoundUpSavingsStatusScreen(
        Modifier.fillMaxSize(),
        false,
        false,
        true,
        "$456.99",
        "$60.01",
        "Bridge account",
        "$25",
        "May 2024",
        {},
        {},
        {}
    )
}
