package com.telmedor.money.timetracking.payperiod.view

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.ThemedDropDown
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.enums.BreakType

@Composable
fun EditMissedBreakCard(
    breakType: BreakType,
    timeText: String,
    voluntarilySkipped: Boolean,
    acknowledgedByReviewer: Boolean,
    acknowledgedByTracker: Boolean,
    hasMultipleRestBreaks: Boolean,
    onReasonChanged: (Boolean) -> Unit = {},
    onApproveChanged: (Boolean) -> Unit = {}
) {
    // Index 0 must stay the voluntary wording and index 1 the involuntary one, because the default
    // and the callback both rely on that order.
    val skippedReasonList = if (hasMultipleRestBreaks) {
        listOf(
            stringResource(R.string.edit_skipped_rest_breaks_voluntary),
            stringResource(R.string.edit_skipped_rest_breaks_involuntary)
        )
    } else {
        listOf(
            stringResource(R.string.edit_missed_break_voluntary),
            stringResource(R.string.edit_missed_break_involuntary)
        )
    }

    // The default is computed only on first composition, because `remember` has no keys, so later
    // changes to the flags do not reset a choice already shown.
    val (skippedReason, skippedReasonChanged) = remember {
        // A tracker acknowledgement counts as voluntary, so either flag preselects the first entry
        // of the reason list.
        val defaultSkippedReason = if (acknowledgedByTracker || voluntarilySkipped) {
            skippedReasonList[0]
        } else {
            skippedReasonList[1]
        }
        mutableStateOf(defaultSkippedReason)
    }

    val approveChoice = listOf(stringResource(R.string.yes_text), stringResource(R.string.no_text))
    val (approveSelected, approveChanged) = remember {
        // An unacknowledged break preselects "No" (index 1), and an acknowledged one preselects
        // "Yes" (index 0).
        mutableStateOf(if (!acknowledgedByReviewer) approveChoice[1] else approveChoice[0])
    }

    // Padding comes before background, so the white card is inset by the medium padding rather
    // than filling the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.medium_padding))
            .background(
                color = neutral0,
                shape = RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius))
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(vertical = smallPadding()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_warning_triangle),
                contentDescription = null,
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen.medium_padding))
            )
            GustoText(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.x_small_padding))
                    .padding(bottom = dimensionResource(R.dimen.xx_small_padding)),
                text = if (breakType == BreakType.MEAL) {
                    stringResource(R.string.edit_skipped_meal_break_warning_text, timeText)
                } else if (hasMultipleRestBreaks) {
                    stringResource(R.string.edit_skipped_rest_breaks_warning_text)
                } else {
                    stringResource(R.string.edit_skipped_rest_break_warning_text, timeText)
                },
                style = workmateTypography.androidTypography.body2.withColor(neutral1400)
            )
        }
        if (hasMultipleRestBreaks) {
            GustoText(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.medium_padding))
                    .padding(bottom = dimensionResource(R.dimen.small_padding)),
                text = stringResource(R.string.edit_skipped_rest_breaks_text),
                style = workmateTypography.androidTypography.body2.withColor(neutral1400)
            )
        }
        Box(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.medium_padding))
                .padding(bottom = dimensionResource(id = R.dimen.medium_padding)),
            contentAlignment = Alignment.TopStart
        ) {
            ThemedDropDown(
                title = stringResource(id = R.string.edit_missed_break_voluntary_text),
                selectedValue = skippedReason, items = skippedReasonList,
            ) {
                skippedReasonChanged(it.toString())
                // Reports true only when the chosen text equals the voluntary entry, so the
                // callback compares by string rather than by index.
                onReasonChanged(it == skippedReasonList[0])
            }

        }
        // Only meal breaks get the approval dropdown, so `onApproveChanged` never fires for rest
        // breaks.
        if (breakType == BreakType.MEAL) {
            Box(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.medium_padding))
                    .padding(bottom = dimensionResource(id = R.dimen.edit_break_section_row_padding)),
                contentAlignment = Alignment.TopStart
            ) {
                ThemedDropDown(
                    title = stringResource(id = R.string.edit_missed_break_approved_text),
                    selectedValue = approveSelected,
                    items = approveChoice,
                ) {
                    approveChanged(it.toString())
                    // True means "Yes" was picked, again by matching the displayed string.
                    onApproveChanged(it == approveChoice[0])
                }
            }
        }
    }
}

@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true)
@Composable
private fun EditMissedBreakViewFragment() {
    // Positional flags are all false, so the preview shows the involuntary reason and "No" for
    // approval.
    EditMissedBreakCard(breakType = BreakType.MEAL, "12:00pm - 1:00pm", false, false, false, false)
}
