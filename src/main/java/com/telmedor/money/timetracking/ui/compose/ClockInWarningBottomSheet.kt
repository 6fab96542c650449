/*
 * Shows a modal bottom sheet that warns the user before they clock in against a scheduled shift,
 * either because the shift has not started yet or because it is about to end.
 * ClockInWarningBottomSheet only hosts the sheet and passes everything on to
 * ClockInWarningContent, which picks the title, subtitle and button text from the warning type.
 * The caller owns both callbacks, so it decides whether to clock in and when to hide the sheet.
 * Two private functions build sample shifts relative to the current time for each warning type.
 */
package com.telmedor.money.timetracking.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.AppTopBarButton
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.models.ClockInWarningFormatter
import com.telmedor.money.timetracking.domain.models.ClockInWarningType
import com.telmedor.money.timetracking.domain.models.ScheduledShiftUI
import org.joda.time.DateTime

/**
 * The same onDismiss runs when the sheet is swiped away or the scrim is tapped, and when the close
 * button inside the content is pressed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClockInWarningBottomSheet(
    warningType: ClockInWarningType,
    shift: ScheduledShiftUI,
    onClockIn: () -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = neutral0,
    ) {
        ClockInWarningContent(
            warningType = warningType,
            shift = shift,
            onClockIn = onClockIn,
            onDismiss = onDismiss,
        )
    }
}

/**
 * Can be used without the sheet; onDismiss then defaults to a no-op, so the close button does
 * nothing unless the caller passes a handler.
 */
@Composable
fun ClockInWarningContent(
    warningType: ClockInWarningType,
    shift: ScheduledShiftUI,
    onClockIn: () -> Unit,
    onDismiss: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .padding(
                start = SpacingToken.Base.S500,
                end = SpacingToken.Base.S500,
                bottom = SpacingToken.Base.S600,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GustoText(
                modifier = Modifier.testTag("clock_in_warning_title"),
                text = stringResource(
                    id = if (warningType == ClockInWarningType.EARLY) {
                        R.string.scheduled_shift_clock_in_warning_early_title
                    } else {
                        R.string.scheduled_shift_clock_in_warning_near_end_title
                    }
                ),
                style = Typeface.size400
            )

            // The weighted spacer takes all the remaining row width, which pushes the close button
            // to the far end of the title row.
            Spacer(modifier = Modifier.weight(1f))

            AppTopBarButton(
                modifier = Modifier.testTag("clock_in_warning_close_button"),
                tint = brand800,
                background = neutral300.copy(alpha = 0f),
                icon = R.drawable.ic_toolbar_close_base,
                elevation = ShadowToken.Semantic.NONE.elevation,
                onClick = onDismiss
            )
        }

        VerticalSpacer(SpacingToken.Base.S300)

        // The formatter needs Resources to build the subtitle, so the context is read here during
        // composition.
        val context = LocalContext.current
        GustoText(
            modifier = Modifier.testTag("clock_in_warning_subtitle"),
            text = if (warningType == ClockInWarningType.EARLY) {
                // The minute count is read from the shift while composing, and nothing here
                // recomposes on a timer, so the text keeps the value from the last composition.
                ClockInWarningFormatter.formatEarlyWarningSubtitle(
                    context.resources,
                    shift.minutesUntilStart()
                )
            } else {
                ClockInWarningFormatter.formatNearEndWarningSubtitle(
                    context.resources,
                    shift.minutesUntilEnd()
                )
            },
            style = Typeface.size100.withColor(color = neutral1400)
        )

        VerticalSpacer(SpacingToken.Base.S600)

        // Pressing the button only calls onClockIn and does not close the sheet; the caller must
        // dismiss it.
        FilledButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("clock_in_warning_button"),
            textRes = if (warningType == ClockInWarningType.EARLY) {
                R.string.scheduled_shift_clock_in_warning_early_button
            } else {
                R.string.scheduled_shift_clock_in_warning_near_end_button
            },
            onClick = onClockIn
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Suppress("UnusedPrivateMember")
@Composable
private fun ClockInWarningEarlyPreview() {
    // Starting two hours from now and ending ten hours from now places the current time before the
    // shift, which matches the EARLY case.
    val testShift = ScheduledShiftUI(
        id = "1",
        externalShiftId = "ext-1",
        startTime = DateTime.now().plusHours(2),
        endTime = DateTime.now().plusHours(10),
        jobId = null,
        jobTitle = null,
        projectId = null,
        projectName = null,
        breaks = emptyList(),
    )

    ClockInWarningBottomSheet(
        warningType = ClockInWarningType.EARLY,
        shift = testShift,
        onClockIn = {},
        onDismiss = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Suppress("UnusedPrivateMember")
@Composable
private fun ClockInWarningNearEndPreview() {
    // Starting eight hours ago and ending five minutes from now places the current time near the
    // end of the shift, which matches the NEAR_END case.
    val testShift = ScheduledShiftUI(
        id = "2",
        externalShiftId = "ext-2",
        startTime = DateTime.now().minusHours(8),
        endTime = DateTime.now().plusMinutes(5), // 5 mins later
        jobId = null,
        jobTitle = null,
        projectId = null,
        projectName = null,
        breaks = emptyList(),
    )

    ClockInWarningBottomSheet(
        warningType = ClockInWarningType.NEAR_END,
        shift = testShift,
        onClockIn = {},
        onDismiss = {}
    )
}
