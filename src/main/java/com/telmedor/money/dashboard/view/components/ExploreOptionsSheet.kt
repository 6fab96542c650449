/*
 * Shows a bottom sheet listing ways to act on a funding situation described by a FundingInfo
 * value. ExploreOptionsSheet picks a description from the FundingInfo subtype, draws one
 * ExploreOptionRow per entry in info.options with dividers between them, and ends with a Done
 * button. A tap on a row reports that row's option through onOptionClick, while Done and dismissal
 * go to their own callbacks. Each row receives the same FundingInfo, so under Medium it can fill
 * its subtitle with bank and payroll values. Two previews render the Medium and Low states with
 * sample data.
 */
package com.telmedor.money.dashboard.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.button.PrimaryButton
import com.telmedor.compose.components.sheet.SheetToolbarConfig
import com.telmedor.compose.components.sheet.WorkbenchBottomSheet
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.dashboard.R
import kotlinx.collections.immutable.persistentListOf

/**
 * The "Explore your options" sheet. Shows a description matching the confidence of [info],
 * one row per option in [FundingInfo.options], and a Done button.
 */
@Composable
fun ExploreOptionsSheet(
    modifier: Modifier = Modifier,
    info: FundingInfo,
    onOptionClick: (ExploreOption) -> Unit,
    onDone: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Dismiss requests are routed to onDismiss and never to onDone, so a caller that needs to
    // react to the sheet closing must handle both callbacks.
    WorkbenchBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        toolbarConfig = SheetToolbarConfig(title = StringData.Resource(R.string.money_explore_options_title)),
    ) {
        // Medium passes fundingAccount and then nextPayroll, while Low passes only nextPayroll.
        // The argument order must match the placeholders in each string resource.
        val descriptionText: String? = when (info) {
            is FundingInfo.Medium ->
                stringResource(
                    R.string.money_explore_options_medium_confidence_description,
                    info.fundingAccount,
                    info.nextPayroll,
                )
            is FundingInfo.Low ->
                stringResource(
                    R.string.money_explore_options_low_confidence_description,
                    info.nextPayroll,
                )
            // Other funding states show no description.
            else -> null
        }
        // A null description draws no text at all, but the spacer below still renders, so the rows
        // keep the same top gap.
        descriptionText?.let { text ->
            WorkbenchText(
                text = StringData.RawValue(text),
                style = TypefaceToken.Body,
                color = WorkbenchTheme.colors.onSurfaceVariant,
            )
        }

        VerticalSpacer(SpacingToken.Base.S400)

        // Dividers appear only between rows. With three options, index 0 gets none and indexes 1
        // and 2 get one each, giving two dividers. An empty list draws neither rows nor dividers.
        info.options.forEachIndexed { index, option ->
            if (index > 0) {
                GustoDivider()
            }
            // Each closure captures its own option, so a tap reports that row's option and not the
            // last one in the loop.
            ExploreOptionRow(
                info = info,
                option = option,
                onClick = { onOptionClick(option) },
            )
        }

        VerticalSpacer(SpacingToken.Base.S400)
        PrimaryButton(
            text = StringData.Resource(R.string.money_explore_options_done),
            onClick = onDone,
            modifier = Modifier.fillMaxWidth(),
        )
        // The bottom gap (S600) is wider than the gap above the button (S400).
        VerticalSpacer(SpacingToken.Base.S600)
    }
}

/**
 * Draws one tappable row made of the option's icon, a title and subtitle column, and a trailing
 * chevron. Because padding is applied after clickable, the vertical padding falls inside the touch
 * area.
 */
@Composable
private fun ExploreOptionRow(
    info: FundingInfo,
    option: ExploreOption,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
        modifier = modifier
            .fillMaxWidth()
            .clickable(role = Role.Button, onClick = onClick)
            .padding(vertical = SpacingToken.Base.S300.value),
    ) {
        // Color.Unspecified keeps the drawable's own colors instead of tinting them. The title
        // text beside the icon carries the row's label.
        Icon(
            painter = painterResource(option.iconRes),
            contentDescription = null,
            tint = Color.Unspecified,
        )
        // weight(1f) gives this column all leftover width, which pushes the chevron to the end
        // edge.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S50.value),
            modifier = Modifier.weight(1f),
        ) {
            WorkbenchText(
                text = StringData.Resource(option.titleRes),
                style = TypefaceToken.Subheading,
                color = WorkbenchTheme.colors.onSurface,
            )
            // Only MoveMoney under Medium gets format arguments (fundingBank, then nextPayroll).
            // Every other pairing, including MoveMoney under Low, resolves subtitleRes with no
            // arguments.
            val subtitle: String = when {
                option == ExploreOption.MoveMoney && info is FundingInfo.Medium ->
                    stringResource(
                        option.subtitleRes,
                        info.fundingBank,
                        info.nextPayroll,
                    )
                else -> stringResource(option.subtitleRes)
            }
            WorkbenchText(
                text = StringData.RawValue(subtitle),
                style = TypefaceToken.Caption,
                color = WorkbenchTheme.colors.onSurfaceVariant,
            )
        }
        Icon(
            icon = Icons.CHEVRON_RIGHT,
            size = IconSize.Small,
            tint = WorkbenchTheme.colors.onSurfaceVariant,
        )
    }
}

/**
 * Uses Medium with three options, so the description gets two arguments, two dividers appear, and
 * the MoveMoney subtitle is formatted.
 */
@UIModePreviews
@Composable
private fun ExploreOptionsMediumSheetPreview() {
    WorkbenchTheme(false) {
        ExploreOptionsSheet(
            info = FundingInfo.Medium(
                fundingBank = "Chase",
                nextPayroll = "Apr 20",
                fundingAccount = "account ending 4291",
                options = persistentListOf(
                    ExploreOption.MoveMoney,
                    ExploreOption.PayrollBridge,
                    ExploreOption.ConnectAccounts,
                ),
            ),
            onOptionClick = {},
            onDone = {},
            onDismiss = {},
        )
    }
}

/**
 * Uses Low without MoveMoney, so the description gets only nextPayroll and no subtitle is
 * formatted.
 */
@UIModePreviews
@Composable
private fun ExploreOptionsLowSheetPreview() {
    WorkbenchTheme(false) {
        ExploreOptionsSheet(
            info = FundingInfo.Low(
                nextPayroll = "Apr 20",
                options = persistentListOf(
                    ExploreOption.PayrollBridge,
                    ExploreOption.ConnectAccounts,
                ),
            ),
            onOptionClick = {},
            onDone = {},
            onDismiss = {},
        )
    }
}
