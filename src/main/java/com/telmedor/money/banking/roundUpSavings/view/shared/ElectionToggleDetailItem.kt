/*
 * Renders one round up election row: a left column with a tappable header, a status line and an
 * optional footer, and a switch on the right. All labels and the switch state come from three
 * flags. isPaused wins over isRoundUpEnabled when labels are chosen, and isLoadingCurrentStatus
 * puts the status line, footer and switch behind SkeletonCrossfade placeholders together. The
 * composable keeps no state of its own, so the switch moves only when the caller passes a new
 * isRoundUpEnabled after onToggleElection fires. Four previews cover the loading, enabled,
 * disabled and paused cases.
 */
package com.telmedor.money.banking.roundUpSavings.view.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.largePadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * A reusable composable that represents a round up election toggle detail item.
 * Displays the status of the round up election when enabled, disabled, or paused.
 * Also displays a loading state if the current election status is still being fetched.
 *
 * @param modifier Optional modifier for the detail item.
 * @param isRoundUpEnabled Whether round ups are enabled.
 * @param isLoadingCurrentStatus Whether the current election status is still being loaded.
 * @param canToggle Whether the toggle is enabled.
 * @param isPaused Whether round ups are paused.
 * @param toggleEnabledContentDescription Content description for toggle when on
 * @param toggleDisabledContentDescription Content description for toggle when off
 * @param onToggleElection Callback when the toggle is changed.
 * @param onClickInfoIcon Callback when the info icon is clicked.
 */
@Composable
fun ElectionToggleDetailItem(
    modifier: Modifier = Modifier,
    isRoundUpEnabled: Boolean,
    isLoadingCurrentStatus: Boolean,
    canToggle: Boolean,
    isPaused: Boolean,
    toggleEnabledContentDescription: String,
    toggleDisabledContentDescription: String,
    onToggleElection: (Boolean) -> Unit,
    onClickInfoIcon: () -> Unit,
) {
    // The caller's modifier comes before the vertical padding in the chain, so any size or
    // background the caller sets encloses that padding.
    Row(modifier.then(Modifier.padding(vertical = largePadding()))) {
        // The header label is resolved to a string here, while the footer stays a resource id
        // until it is known to be non-null further down.
        val updatedHeaderLabel = stringResource(
            when {
                // Branch order matters: isPaused is checked first, so isPaused = true with
                // isRoundUpEnabled = true still shows the paused label rather than the enabled
                // one.
                isPaused -> R.string.rus_detail_status_paused
                isRoundUpEnabled -> R.string.rus_detail_status_enabled
                else -> R.string.rus_detail_status_disabled
            }
        )
        // Paused elections show no footer
        val updatedFooterLabel = when {
            isPaused -> null
            // Outside the paused case the footer follows isRoundUpEnabled the same way the header
            // does, so header and footer always describe the same state.
            isRoundUpEnabled -> R.string.rus_detail_status_enabled_footer
            else -> R.string.rus_detail_status_disabled_footer
        }

        // weight(1f) gives the text column all the width the switch leaves, which pushes the
        // switch to the row's end.
        Column(Modifier.weight(1f)) {
            // The whole header row, not just the icon, triggers onClickInfoIcon. indication = null
            // means no ripple is drawn, onClickLabel names the action for accessibility services,
            // and remember keeps one interaction source across recompositions.
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClickLabel = stringResource(R.string.rus_detail_status_info_click_label),
                        onClick = onClickInfoIcon,
                    )
                    .testTag("header_row")
            ) {
                // The header title is never wrapped in a skeleton, so it stays readable while the
                // status is loading.
                DetailItemTitle(titleRes = R.string.rus_detail_status_header)
                // The icon has no content description of its own because the clickable row already
                // carries the click label.
                Image(
                    painter = painterResource(R.drawable.ic_circle_info_kale),
                    contentDescription = null,
                    modifier = Modifier.padding(start = xSmallPadding()),
                )
            }
            // While isLoadingCurrentStatus is true, a skeleton takes the place of the status text.
            // The text appears once loading ends.
            SkeletonCrossfade(
                isLoading = isLoadingCurrentStatus,
                modifier = Modifier.padding(top = xxSmallPadding())
            ) {
                DetailItemDescription(
                    description = updatedHeaderLabel,
                    modifier = Modifier.testTag("detail_description"),
                )
            }
            // When the election is paused the footer label is null, so this block is skipped
            // entirely and no skeleton placeholder is drawn for it either.
            updatedFooterLabel?.let { footerRes ->
                SkeletonCrossfade(
                    isLoading = isLoadingCurrentStatus,
                    skeletonModifier = Modifier.padding(top = xxxSmallPadding())
                ) {
                    GustoText(
                        text = stringResource(footerRes),
                        style = withColor(workmateTypography.small, neutral1400),
                        modifier = Modifier.testTag("detail_footer"),
                    )
                }
            }
        }

        // The switch shares the same loading flag, so the switch and its state are never shown
        // before the status text.
        SkeletonCrossfade(isLoading = isLoadingCurrentStatus) {
            // checked mirrors isRoundUpEnabled exactly. onCheckedChange receives the requested new
            // value, for example false when the switch shows on, and canToggle = false draws the
            // switch but makes it ignore taps.
            Switch(
                checked = isRoundUpEnabled,
                enabled = canToggle,
                onCheckedChange = onToggleElection,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = brand800,
                    checkedTrackColor = brand200,
                    checkedTrackAlpha = 1f,
                    uncheckedThumbColor = neutral0,
                    uncheckedTrackColor = neutral400,
                    uncheckedTrackAlpha = 1f,
                ),
                modifier = Modifier
                    .semantics {
                        // The description depends only on isRoundUpEnabled, so a paused election
                        // with isRoundUpEnabled false is announced with the disabled description.
                        contentDescription = if (isRoundUpEnabled) {
                            toggleEnabledContentDescription
                        } else {
                            toggleDisabledContentDescription
                        }
                    }
                    .testTag("election_toggle"),
            )
        }
    }
}

/**
 * Each preview passes no-op callbacks and empty content descriptions, so previews show layout and
 * labels but not accessibility text or toggle behaviour.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun ElectionToggleDetailItemLoadingPreview() {
    GustoTheme {
        ElectionToggleDetailItem(
            isRoundUpEnabled = false,
            isPaused = false,
            isLoadingCurrentStatus = true,
            canToggle = true,
            onToggleElection = {},
            onClickInfoIcon = {},
            toggleEnabledContentDescription = "",
            toggleDisabledContentDescription = "",
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun ElectionToggleDetailItemEnabledPreview() {
    GustoTheme {
        ElectionToggleDetailItem(
            isRoundUpEnabled = true,
            isPaused = false,
            isLoadingCurrentStatus = false,
            canToggle = true,
            onToggleElection = {},
            onClickInfoIcon = {},
            toggleEnabledContentDescription = "",
            toggleDisabledContentDescription = "",
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun ElectionToggleDetailItemDisabledPreview() {
    GustoTheme {
        ElectionToggleDetailItem(
            isRoundUpEnabled = false,
            isPaused = false,
            isLoadingCurrentStatus = false,
            canToggle = true,
            onToggleElection = {},
            onClickInfoIcon = {},
            toggleEnabledContentDescription = "",
            toggleDisabledContentDescription = "",
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun ElectionToggleDetailItemPausedPreview() {
    // With isPaused true and canToggle false, this preview shows the paused label, no footer and
    // an unchecked switch that cannot be tapped.
    GustoTheme {
        ElectionToggleDetailItem(
            isRoundUpEnabled = false,
            isPaused = true,
            isLoadingCurrentStatus = false,
            canToggle = false,
            onToggleElection = {},
            onClickInfoIcon = {},
            toggleEnabledContentDescription = "",
            toggleDisabledContentDescription = "",
        )
    }
}
