/*
 * Renders a drawer's content as a column holding a title, a body message built from the remaining
 * break minutes and the break type, and one filled button. The composable holds no state. The
 * caller supplies the minutes, the break type and the click handler, and decides what the button
 * does. All wording comes from string resources, so the body resource's format placeholders must
 * match the argument order used here.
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
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.enums.BreakType

@Composable
internal fun DrawerNoBreakEarlyClockIn(
    breakMinutesLeft: Int,
    breakType: BreakType,
    onStayOnBreakClick: () -> Unit
) {
    // The column only wraps its content and pads horizontally; the vertical gaps come from each
    // child's own top and bottom padding.
    Column(
        Modifier
            .wrapContentSize()
            .background(neutral0)
            .padding(horizontal = largePadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        GustoText(
            text = stringResource(id = R.string.no_break_early_clock_in_header_label),
            style = workmateTypography.title.withColor(neutral1900),
            modifier = Modifier.padding(top = largePadding())
        )

        // Format arguments are filled in order: breakMinutesLeft first, then the lowercased
        // toString of breakType. With the preview's values, that is 10 and then the lowercased
        // text of MEAL.
        GustoText(
            text = stringResource(
                id = R.string.no_break_early_clock_in_body_label,
                breakMinutesLeft,
                breakType.toString().lowercase()
            ),
            style = workmateTypography.body.withColor(neutral1200),
            modifier = Modifier
                .testTag(DrawerNoBreakEarlyClockInTestTags.NO_BREAK_EARLY_CLOCK_IN_BODY_LABEL)
                .padding(top = 8.dp, bottom = largePadding())
        )

        // The click is passed straight to onStayOnBreakClick, and the bottom padding comes from a
        // dimension resource rather than largePadding.
        FilledButton(
            text = stringResource(R.string.break_too_short_stay_on_break_label),
            onClick = onStayOnBreakClick,
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.drawer_bottom_padding))
        )
    }
}

@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun DrawerNoBreakEarlyClockInPreview() {
    // The preview shows the drawer with fixed sample values and a click handler that does nothing.
    DrawerNoBreakEarlyClockIn(10, BreakType.MEAL, onStayOnBreakClick = {})
}
