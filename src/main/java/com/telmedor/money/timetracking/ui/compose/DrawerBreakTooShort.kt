/*
 * Shows a panel about a break that is too short. The panel has a title, a description that
 * includes the break length, and two buttons. Each button hands its click to a callback from the
 * caller. Each element carries a tag from DrawerBreakTooShortTestTags so UI tests can find it.
 */
package com.telmedor.money.timetracking.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.ErrorButton
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.ui.compose.DrawerBreakTooShortTestTags.DESCRIPTION
import com.telmedor.money.timetracking.ui.compose.DrawerBreakTooShortTestTags.END_BREAK_EARLY_BTN
import com.telmedor.money.timetracking.ui.compose.DrawerBreakTooShortTestTags.STAY_ON_BREAK_BTN
import com.telmedor.money.timetracking.ui.compose.DrawerBreakTooShortTestTags.TITLE

/**
 * Stateless: the caller decides what each button does. breakDurationInMinutes is used only as the
 * format argument of the description string.
 */
@Composable
fun DrawerBreakTooShort(
    breakDurationInMinutes: Int,
    onStayOnBreakClick: () -> Unit,
    onEndBreakEarlyClick: () -> Unit,
) {
    // wrapContentSize sizes the column to its children. background comes before padding, so the
    // neutral0 fill also covers the horizontal padding.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .background(color = neutral0)
            .padding(horizontal = largePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GustoText(
            modifier = Modifier
                .padding(top = largePadding())
                .testTag(TITLE),
            text = stringResource(R.string.break_too_short_header_label),
            style = withColor(workmateTypography.title, neutral1900),
        )
        // The two padding calls stack: 8.dp above the text and largePadding below it. The bottom
        // gap separates the description from the first button.
        GustoText(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(bottom = largePadding())
                .testTag(DESCRIPTION),
            text = stringResource(R.string.break_too_short_body_label, breakDurationInMinutes),
            style = withColor(workmateTypography.body, neutral1200),
        )
        // The stay-on-break action uses FilledButton, while the end-early action below uses
        // ErrorButton.
        FilledButton(
            modifier = Modifier
                .testTag(STAY_ON_BREAK_BTN)
                .padding(bottom = largePadding()),
            text = stringResource(R.string.break_too_short_stay_on_break_label),
            onClick = onStayOnBreakClick,
        )
        // Uses the drawer_bottom_padding dimension instead of largePadding, so the space below the
        // last button comes from a resource.
        ErrorButton(
            modifier = Modifier
                .testTag(END_BREAK_EARLY_BTN)
                .padding(bottom = dimensionResource(R.dimen.drawer_bottom_padding)),
            text = stringResource(R.string.break_too_short_end_break_early_label),
            onClick = onEndBreakEarlyClick,
        )
    }
}

/**
 * Renders the panel in the IDE preview with a fixed 10-minute break and no-op callbacks.
 */
@Preview
@Composable
fun DrawerBreakTooShortPreview() {
    DrawerBreakTooShort(
        breakDurationInMinutes = 10,
        onStayOnBreakClick = {},
        onEndBreakEarlyClick = {},
    )
}
