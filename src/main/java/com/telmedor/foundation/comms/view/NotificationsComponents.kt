/*
 * Provides the building blocks of a notifications settings list: a shaded section header, a row
 * with a label and a switch, a tappable row with a label and a trailing chevron, and an inset
 * divider. Each takes its text, state and callbacks from the caller and keeps no state of its own.
 * In every one the caller's modifier comes first, before the fixed width, height, background and
 * padding. Toggle and navigation rows read the same height dimension, so they line up in one list.
 * Previews at the end render each piece inside WorkbenchTheme.
 */
package com.telmedor.foundation.comms.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.SpacingToken.Base
import com.telmedor.compose.theme.SpacingToken.Semantic
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.padding
import com.telmedor.foundation.comms.R
import com.telmedor.foundation.features.WalletFeatureFlags

/**
 * Renders a full-width, fixed-height strip in neutral200 holding one line of text in neutral1400,
 * aligned to the start and centred vertically.
 */
@Composable
internal fun NotificationsSectionHeader(
    title: StringData,
    modifier: Modifier = Modifier
) {
    // The background comes before the padding, so the shade fills the whole strip, padded edges
    // included.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(neutral200)
                .height(dimensionResource(id = R.dimen.notifications_section_header_height))
                .padding(Semantic.HORIZONTAL_CONTENT_PADDING, Base.S400),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title.asString(),
            color = neutral1400,
            style = Typeface.size75
        )
    }
}

/**
 * The switch shows only the checked value passed in; a tap calls onCheckedChange with the new
 * value, and the switch moves only once the caller stores that value and recomposes with it.
 */
@Composable
internal fun NotificationsToggleRow(
    label: StringData,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Uses the same height resource as NotificationsNavigationRow, so mixed rows keep one height.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.notifications_row_height))
                .background(neutral0)
                .padding(Semantic.HORIZONTAL_CONTENT_PADDING),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width the switch does not take, so a long label
        // cannot push the switch past the row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = label.asString(),
            color = neutral1900,
            style = Typeface.size100
        )
        // The thumb is neutral0 in both states, so only the track colour (brand800 on, neutral400
        // off) tells the states apart.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = neutral0,
                checkedTrackColor = brand800,
                uncheckedThumbColor = neutral0,
                uncheckedTrackColor = neutral400
            )
        )
    }
}

@Composable
internal fun NotificationsNavigationRow(
    label: StringData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable sits before padding, so taps anywhere in the row, padded edges included, call
    // onClick.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.notifications_row_height))
                .background(neutral0)
                .clickable(onClick = onClick)
                .padding(Semantic.HORIZONTAL_CONTENT_PADDING),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label.asString(),
            color = neutral1900,
            style = Typeface.size100,
            modifier = Modifier.weight(1f)
        )
        // No click handler is passed to the icon; taps on it are handled by the row's clickable.
        Icon(
            icon = ActionIcons.CHEVRON_RIGHT,
            tint = brand800
        )
    }
}

/**
 * Divider between rows, inset at the start on an opaque background.
 */
@Composable
internal fun NotificationsRowDivider(modifier: Modifier = Modifier) {
    // The line colour is neutral200, the same shade as the section header background.
    HorizontalDivider(
        modifier =
            modifier
                .background(neutral0)
                .padding(start = Semantic.HORIZONTAL_CONTENT_PADDING),
        color = neutral200
    )
}

// ─── Previews ───────────────────────────────────────────────────

@UIModePreviews
@Composable
private fun NotificationsSectionHeaderPreview() {
    // The theme receives whatever FLAG_BRAND_REFRESH_MILESTONE_1.isActive() returns when the
    // preview renders, so the previews follow that flag's current value.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        NotificationsSectionHeader(title = (StringData.RawValue("NOTIFY ME ABOUT")))
    }
}

@UIModePreviews
@Composable
private fun NotificationsToggleRowOnPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // onCheckedChange does nothing, so in an interactive preview the switch stays on when
        // tapped.
        NotificationsToggleRow(
            label = (StringData.RawValue("Enabled")),
            checked = true,
            onCheckedChange = {}
        )
    }
}

@UIModePreviews
@Composable
private fun NotificationsToggleRowOffPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // With checked false this shows the neutral400 track; the no-op callback keeps it off.
        NotificationsToggleRow(
            label = (StringData.RawValue("Disabled")),
            checked = false,
            onCheckedChange = {}
        )
    }
}

@UIModePreviews
@Composable
private fun NotificationsNavigationRowPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // onClick does nothing, so this preview shows only the layout and colours.
        NotificationsNavigationRow(
            label = (StringData.RawValue("Notification settings")),
            onClick = {}
        )
    }
}
