/*
 * Draws a card for one scheduled shift. The card has a dashed outline and shows a title, the
 * scheduled time range, and a moon icon for overnight shifts. It may also show one action link and
 * optional job and project rows with dashed dividers between them. The card keeps no state of its
 * own: every recomposition reads the given UnlinkedScheduleShiftUI. Its state picks whether the
 * title and an action show, and the two callbacks send that same shift back to the caller. The
 * time label comes from formatScheduledTimesLabel, and the separators come from DashedDivider. The
 * previews at the end cover each state, an overnight shift and a shift with job and project set.
 */
package com.telmedor.money.timetracking.ui.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoText
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.SpacingToken.Base.S100
import com.telmedor.compose.theme.SpacingToken.Base.S200
import com.telmedor.compose.theme.SpacingToken.Base.S300
import com.telmedor.compose.theme.SpacingToken.Base.S400
import com.telmedor.compose.theme.SpacingToken.Base.S50
import com.telmedor.compose.theme.SpacingToken.Semantic
import com.telmedor.compose.theme.withColor
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.models.ClockTime
import com.telmedor.money.timetracking.domain.models.ScheduleShiftState
import com.telmedor.money.timetracking.domain.models.UnlinkedScheduleShiftUI
import java.util.Locale
import org.joda.time.DateTime

/**
 * The clip and the background share this shape. Its 4dp radius matches the corner radius in
 * drawRoundRect below, so the dashed outline follows the clipped corners.
 */
private val cardShape = RoundedCornerShape(4.dp)

/**
 * The card is stateless, so the caller owns the shift and reacts to the clicks. canAddShift and
 * canClockIn default to true. They hide the action link for COMPLETED and IN_PROGRESS shifts, and
 * they have no effect on FUTURE shifts.
 */
@Composable
fun ScheduleShiftCard(
    shift: UnlinkedScheduleShiftUI,
    onAddShiftClicked: (UnlinkedScheduleShiftUI) -> Unit,
    onClockInClicked: (UnlinkedScheduleShiftUI) -> Unit,
    canAddShift: Boolean = true,
    canClockIn: Boolean = true,
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .testTag("schedule_shift_card")
                .clip(cardShape)
                .background(neutral0, cardShape)
                .drawBehind {
                    // The stroke is centred on the card's edge. The clip applied earlier in the
                    // modifier chain trims the outer half of that stroke, so only the inner half
                    // shows.
                    val strokeWidth = 1.dp.toPx()
                    // The dash intervals 10f and 6f are raw pixels, not dp. The dash length
                    // therefore changes with screen density, unlike DashedDivider, which converts
                    // its dash lengths from dp.
                    drawRoundRect(
                        color = neutral400,
                        style =
                            Stroke(
                                width = strokeWidth,
                                pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 6f)),
                            ),
                        cornerRadius = CornerRadius(4.dp.toPx(), 4.dp.toPx()),
                    )
                },
    ) {
        // This padding sits inside the clipped box. The outline is drawn on the box, so the border
        // wraps around the padding.
        Column(modifier = Modifier.padding(horizontal = S400, vertical = S300)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // The weight lets this column take all width left over after the action link. With
                // SpaceBetween, that keeps the link pinned to the right edge, and long labels wrap
                // instead of pushing the link out.
                Column(modifier = Modifier.weight(1f)) {
                    // Only COMPLETED and IN_PROGRESS shifts get a title line. A FUTURE shift shows
                    // just the time row.
                    if (shift.state != ScheduleShiftState.FUTURE) {
                        GustoText(
                            modifier = Modifier.testTag("schedule_shift_title"),
                            text = stringResource(R.string.schedule_shift_no_hours_tracked),
                            style =
                                withColor(
                                    Typeface.size100,
                                    neutral1900,
                                ).copy(fontWeight = FontWeight.Medium),
                        )
                    }
                    // The S50 gap separates the subtitle from the title. It is dropped for FUTURE
                    // shifts because they have no title above, which keeps the time row flush with
                    // the card's top padding.
                    Row(
                        modifier = Modifier.padding(top = if (shift.state != ScheduleShiftState.FUTURE) S50 else Semantic.NONE),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        GustoText(
                            modifier = Modifier.testTag("schedule_shift_subtitle"),
                            text = formatScheduledTimesLabel(shift),
                            style = withColor(Typeface.size75, neutral1400),
                        )
                        // The icon has a null contentDescription, so accessibility services skip
                        // it. For overnight shifts, the day suffix added by
                        // formatScheduledTimesLabel still carries the overnight information as
                        // text.
                        if (shift.isOvernight) {
                            Icon(
                                painter = painterResource(R.drawable.ic_moon),
                                contentDescription = null,
                                modifier = Modifier.padding(start = S100).size(16.dp),
                                tint = neutral1400,
                            )
                        }
                    }
                }
                // The branches are exclusive, so at most one element with the tag
                // "schedule_shift_action" exists at a time. Tests can use that one tag for both
                // the add and the clock-in link.
                when (shift.state) {
                    ScheduleShiftState.COMPLETED -> {
                        // A COMPLETED shift offers "add shift" only when the caller allows it. The
                        // click passes the same shift object back through onAddShiftClicked.
                        if (canAddShift) {
                            GustoText(
                                modifier =
                                    Modifier
                                        .testTag("schedule_shift_action")
                                        .padding(start = S200)
                                        .clickable(role = Role.Button) { onAddShiftClicked(shift) },
                                text = stringResource(R.string.schedule_shift_add_shift),
                                style =
                                    withColor(
                                        Typeface.size100,
                                        brand800,
                                    ).copy(fontWeight = FontWeight.Medium),
                            )
                        }
                    }
                    ScheduleShiftState.IN_PROGRESS -> {
                        // An IN_PROGRESS shift offers "clock in" only when canClockIn is true. The
                        // click hands the shift to onClockInClicked.
                        if (canClockIn) {
                            GustoText(
                                modifier =
                                    Modifier
                                        .testTag("schedule_shift_action")
                                        .padding(start = S200)
                                        .clickable(role = Role.Button) { onClockInClicked(shift) },
                                text = stringResource(R.string.schedule_shift_clock_in),
                                style =
                                    withColor(
                                        Typeface.size100,
                                        brand800,
                                    ).copy(fontWeight = FontWeight.Medium),
                            )
                        }
                    }
                    ScheduleShiftState.FUTURE -> {
                        // FUTURE state: no action button
                    }
                }
            }
            // The details block appears when at least one of jobTitle or projectName is set. It
            // always starts with a divider under the header row. For example, with only
            // projectName set, the order is one divider, then the project row.
            if (shift.jobTitle != null || shift.projectName != null) {
                DashedDivider(
                    modifier = Modifier.padding(top = S300, bottom = S200),
                )
                shift.jobTitle?.let { jobTitle ->
                    GustoText(
                        modifier = Modifier.testTag("schedule_shift_job").padding(vertical = S100),
                        text = jobTitle,
                        style = withColor(Typeface.size75, neutral1200),
                    )
                }
                // A second divider goes between the two rows only when both values exist. This
                // avoids a trailing or doubled divider when only one row shows.
                if (shift.jobTitle != null && shift.projectName != null) {
                    DashedDivider(modifier = Modifier.padding(vertical = S200))
                }
                shift.projectName?.let { projectName ->
                    GustoText(
                        modifier = Modifier.testTag("schedule_shift_project").padding(vertical = S100),
                        text = projectName,
                        style = withColor(Typeface.size75, neutral1200),
                    )
                }
            }
        }
    }
}

/**
 * The divider is a full-width, 1dp-tall canvas. The caller's modifier is applied first, so padding
 * passed in sits outside the drawn width.
 */
@Composable
private fun DashedDivider(modifier: Modifier = Modifier) {
    Canvas(
        modifier =
            modifier
                .fillMaxWidth()
                .height(1.dp),
    ) {
        // The line runs along y = 0 from the left edge to size.width. Its dash pattern is 4dp
        // drawn and 4dp gap, converted to pixels for the current density.
        drawLine(
            color = neutral400,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            strokeWidth = 1.dp.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 4.dp.toPx())),
        )
    }
}

@Composable
private fun formatScheduledTimesLabel(
    shift: UnlinkedScheduleShiftUI,
    locale: Locale = Locale.getDefault(),
): String {
    // Only hour and minute are read from each DateTime. The date, seconds and time zone offset do
    // not appear in the label.
    val startClock = ClockTime(shift.startDateTime.hourOfDay, shift.startDateTime.minuteOfHour)
    val endClock = ClockTime(shift.endDateTime.hourOfDay, shift.endDateTime.minuteOfHour)
    val startDisplayString = "${startClock.displayString()} ${startClock.meridiem().lowercase(locale)}"
    val endDisplayString = "${endClock.displayString()} ${endClock.meridiem().lowercase(locale)}"
    // The suffix depends on the isOvernight flag, not on comparing the two dates. Its weekday
    // comes from the end DateTime. For example, an end time on a Tuesday with an English locale
    // gives " (Tue)" appended to the end time.
    val dayOfWeekSuffix =
        if (shift.isOvernight) {
            " (${shift.endDateTime.dayOfWeek().getAsShortText(locale)})"
        } else {
            ""
        }
    // The weekday suffix is joined to the end-time text before formatting. The resource therefore
    // receives exactly two arguments: the start text and the end text with its suffix.
    return stringResource(R.string.shift_summary_scheduled_times, startDisplayString, "$endDisplayString$dayOfWeekSuffix")
}

/**
 * The previews build times from DateTime.now(), so the dates shift with each render. Only the hour
 * and minute reach the label, so the displayed times stay the same.
 */
@Preview
@Composable
private fun ScheduleShiftCardCompletedPreview() {
    ScheduleShiftCard(
        shift =
            UnlinkedScheduleShiftUI(
                id = "1",
                externalId = "uuid-1",
                startDateTime = DateTime.now().minusDays(1).withHourOfDay(9).withMinuteOfHour(0),
                endDateTime = DateTime.now().minusDays(1).withHourOfDay(17).withMinuteOfHour(30),
                state = ScheduleShiftState.COMPLETED,
                isOvernight = false,
            ),
        onAddShiftClicked = {},
        onClockInClicked = {},
    )
}

@Preview
@Composable
private fun ScheduleShiftCardInProgressPreview() {
    ScheduleShiftCard(
        shift =
            UnlinkedScheduleShiftUI(
                id = "2",
                externalId = "uuid-2",
                startDateTime = DateTime.now().withHourOfDay(9).withMinuteOfHour(0),
                endDateTime = DateTime.now().withHourOfDay(17).withMinuteOfHour(30),
                state = ScheduleShiftState.IN_PROGRESS,
                isOvernight = false,
            ),
        onAddShiftClicked = {},
        onClockInClicked = {},
    )
}

/**
 * In the FUTURE preview, both the title and the action link are absent. Only the time row is left.
 */
@Preview
@Composable
private fun ScheduleShiftCardFuturePreview() {
    ScheduleShiftCard(
        shift =
            UnlinkedScheduleShiftUI(
                id = "3",
                externalId = "uuid-3",
                startDateTime = DateTime.now().plusDays(1).withHourOfDay(9).withMinuteOfHour(0),
                endDateTime = DateTime.now().plusDays(1).withHourOfDay(17).withMinuteOfHour(30),
                state = ScheduleShiftState.FUTURE,
                isOvernight = false,
            ),
        onAddShiftClicked = {},
        onClockInClicked = {},
    )
}

/**
 * The overnight preview starts yesterday at 21:00 and ends today at 05:30 with isOvernight true.
 * It shows the moon icon and today's short weekday after the end time.
 */
@Preview
@Composable
private fun ScheduleShiftCardOvernightPreview() {
    ScheduleShiftCard(
        shift =
            UnlinkedScheduleShiftUI(
                id = "4",
                externalId = "uuid-4",
                startDateTime = DateTime.now().minusDays(1).withHourOfDay(21).withMinuteOfHour(0),
                endDateTime = DateTime.now().withHourOfDay(5).withMinuteOfHour(30),
                state = ScheduleShiftState.COMPLETED,
                isOvernight = true,
            ),
        onAddShiftClicked = {},
        onClockInClicked = {},
    )
}

/**
 * Both jobTitle and projectName are set here, so the preview shows both dividers: one under the
 * header and one between the two rows.
 */
@Preview
@Composable
private fun ScheduleShiftCardWithJobProjectPreview() {
    ScheduleShiftCard(
        shift =
            UnlinkedScheduleShiftUI(
                id = "5",
                externalId = "uuid-5",
                startDateTime = DateTime.now().minusDays(1).withHourOfDay(9).withMinuteOfHour(0),
                endDateTime = DateTime.now().minusDays(1).withHourOfDay(17).withMinuteOfHour(30),
                state = ScheduleShiftState.COMPLETED,
                isOvernight = false,
                jobTitle = "Designer",
                projectName = "IHOP Rebrand",
            ),
        onAddShiftClicked = {},
        onClockInClicked = {},
    )
}
