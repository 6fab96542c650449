/*
 * Shows an in-progress break in Compose. It keeps the elapsed time as a remembered Period, and
 * from that Period it decides whether the break is over or under the rule's duration. A
 * LaunchedEffect recomputes the Period from the wall clock about once per second. Each update
 * recomposes the timer text, its color from timeColor and the optional overrun alert. Tapping the
 * end button reports the tap time plus two flags from the latest recomposition, and the previews
 * cover a normal rule, a start on an earlier day and the non-compliance rule constant.
 */
package com.telmedor.money.timetracking.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.reserved600
import com.telmedor.compose.theme.warning100
import com.telmedor.compose.theme.brand100
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.enums.BreakType
import com.telmedor.money.timetracking.domain.models.PolicyRule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import org.joda.time.DateTime
import org.joda.time.Period

private val TOP_PADDING = 32.dp
private val TITLE_TEXT_PADDING = 50.dp

/**
 * Reads only the hours, minutes and seconds fields, each padded to at least two digits, so any
 * days field in the Period is not shown; for example, 10 min 50 s gives "00:10:50".
 */
fun formatTime(period: Period): String {
    return "${period.hours.toString().padStart(2, '0')}:${period.minutes.toString()
        .padStart(2, '0')}:${period.seconds.toString().padStart(2, '0')}"
}

/**
 * The timer text uses reserved600 once the break has overrun and neutral1900 otherwise.
 */
fun timeColor(overBreakDuration: Boolean): Color {
    return if (overBreakDuration) {
        reserved600
    } else {
        neutral1900
    }
}

@Composable
fun BreakSection(
    rule: PolicyRule,
    startTime: DateTime,
    currentTime: DateTime,
    onBreakEnded: (endTime: DateTime, shouldShowPolicyPopup: Boolean, triggerFeedback: Boolean) -> Unit
) {
    // If the break started on a different day, only count the time since the start of today.
    val adjustedStartTime = if (startTime.dayOfYear != currentTime.dayOfYear) {
        // For example, a start at 23:50 on the previous day with now at 00:05 counts from 00:00
        // and shows 00:05:00.
        currentTime.withTimeAtStartOfDay()
    } else {
        startTime
    }
    // Remembered without keys, so it is seeded once from the first parameters; after that, only
    // the ticking coroutine changes it, not new values of startTime or currentTime.
    var timeDifference by remember { mutableStateOf(Period(adjustedStartTime, currentTime)) }

    // Both conversions truncate: 10 min 50 s gives 10 minutes and 650 seconds.
    val elapsedTimeMinutes = timeDifference.toStandardMinutes().minutes
    val elapsedTimeSeconds = timeDifference.toStandardSeconds().seconds
    // A rule with a null uuid is treated as a non-compliance break, which forces the three flags
    // below to false and switches the title.
    val isNonComplianceBreak = rule.uuid == null
    // Comparisons use whole minutes: with a 10-minute rule, 10:59 is neither over nor under, and
    // 11:00 is over.
    val isOverBreakDuration: Boolean = !isNonComplianceBreak && elapsedTimeMinutes > rule.breakDurationMins
    val isUnderBreakDuration: Boolean = !isNonComplianceBreak && elapsedTimeMinutes < rule.breakDurationMins
    // True only after one full minute and while at least 30 s of the rule remain; with a 10-minute
    // rule, 600 minus elapsed must be at least 30, so this holds from 1:00 to 9:30.
    val isPastMinuteWithTimeLeft = !isNonComplianceBreak
        && rule.breakDurationMins*60 - elapsedTimeSeconds >= 30
        && elapsedTimeSeconds >= 60

    val color = timeColor(isOverBreakDuration)
    // Refreshes the elapsed time once per second.
    val coroutine: suspend CoroutineScope.() -> Unit = remember(adjustedStartTime) {
        {
            // The first refresh comes one second after launch, not right away.
            delay(1000L)
            while (true) {
                // Reads DateTime.now() rather than currentTime, so the clock advances even if the
                // caller never passes a new time.
                timeDifference = Period(adjustedStartTime, DateTime.now())
                delay(1000L)
            }
        }
    }
    // timeDifference is the effect key and coroutine is the block, so each tick restarts the
    // effect; every restart waits one second first, which keeps the cadence near one second.
    LaunchedEffect(timeDifference, coroutine)
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(brand100),
        Arrangement.Top,
        Alignment.Start,
    ) {
        // Shown only while over the rule's duration, which never happens for a non-compliance
        // rule.
        if (isOverBreakDuration) {
            Row(
                Modifier
                    .testTag("breakSectionAlert")
                    .background(warning100)
                    .padding(dimensionResource(R.dimen.medium_padding)),
                Arrangement.Start,
                Alignment.Top,
            ) {
                Image(painterResource(R.drawable.ic_warning), contentDescription = null)
                // weight(1f) gives the alert text the row width that the warning icon leaves.
                Column(
                    Modifier
                        .weight(1f)
                        .padding(start = dimensionResource(R.dimen.padding_medium)),
                    Arrangement.Top,
                    Alignment.Start,
                ) {
                    GustoText(
                        text = stringResource(R.string.break_tile_alert_header_label),
                        style = workmateTypography.headline.withColor(neutral1400),
                    )
                    GustoText(
                        text = stringResource(R.string.break_tile_alert_body_label),
                        style = workmateTypography.androidTypography.body1.copy(
                            fontSize = 16.sp,
                            lineHeight = 21.sp
                        ).withColor(neutral1400),
                    )
                }
            }
        }

        Image(
            painterResource(rule.type.icon), contentDescription = null,
            Modifier
                .testTag("breakSectionIcon")
                .align(Alignment.CenterHorizontally)
                .padding(
                    top = TOP_PADDING,
                    bottom = dimensionResource(R.dimen.large_padding)
                )
        )
        // The non-compliance title uses only the lowercased type label; the other title also
        // inserts breakDurationMins.
        val title = if (isNonComplianceBreak) {
            stringResource(
                R.string.break_section_youre_on_an_updaid_break,
                stringResource(rule.type.label).lowercase(),
            )
        } else {
            stringResource(
                R.string.break_section_youre_on_a_break,
                rule.breakDurationMins,
                stringResource(rule.type.label).lowercase(),
            )
        }

        GustoText(
            text = title,
            modifier = Modifier
                .testTag("breakSectionTitle")
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = TITLE_TEXT_PADDING),
            style = workmateTypography.title,
            textAlign = TextAlign.Center
        )
        // Recomposed on every tick, with the color switching once the break overruns.
        GustoText(
            text = formatTime(timeDifference),
            modifier = Modifier
                .testTag("breakSectionDescription")
                .align(Alignment.CenterHorizontally)
                .padding(
                    top = dimensionResource(R.dimen.x_small_padding),
                ),
            style = workmateTypography.body.withColor(color)
        )
        FilledButton(
            textRes = R.string.break_end_break_label,
            onClick = {
                onBreakEnded(DateTime.now(), isUnderBreakDuration, isPastMinuteWithTimeLeft)
            },
            modifier = Modifier
                .testTag("breakSectionEndButton")
                .align(Alignment.CenterHorizontally)
                .padding(
                    vertical = dimensionResource(R.dimen.large_padding),
                    horizontal = dimensionResource(R.dimen.large_padding)
                )
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BreakSectionPreview() {
    // A rule with a uuid, so the compliance title, flags and alert logic apply.
    val rule = PolicyRule(
        "123",
        "first-uuid",
        BreakType.REST,
        true,
        10,
        null,
        null,
        null,
        null
    )
    // Starts 10 min 50 s ago, so the timer opens at about 00:10:50.
    val startTime = DateTime.now().minusMinutes(10).minusSeconds(50)
    val endTime = DateTime.now()

    BreakSection(
        rule,
        startTime,
        endTime,
        onBreakEnded = { _, _, _ -> }
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BreakSectionPreviewWeirdTime() {
    val rule = PolicyRule(
        "123",
        "first-uuid",
        BreakType.REST,
        true,
        10,
        null,
        null,
        null,
        null
    )
    // A fixed past start minus a day, so the day-of-year check counts from the start of today.
    val startTime = DateTime("2023-06-29T23:00:00.000-07:00").minusDays(1).minusMinutes(10).minusSeconds(50)
    val endTime = DateTime.now()

    BreakSection(
        rule,
        startTime,
        endTime,
        onBreakEnded = { _, _, _ -> }
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun NonComplianceBreakSectionPreview() {
    // Same earlier-day start, with the non-compliance constant driving the unpaid title.
    val rule = PolicyRule.NON_COMPLIANCE_UNPAID_BREAK_POLICY_RULE
    val startTime = DateTime("2023-06-29T23:00:00.000-07:00").minusDays(1).minusMinutes(10).minusSeconds(50)
    val endTime = DateTime.now()

    BreakSection(
        rule,
        startTime,
        endTime,
        onBreakEnded = { _, _, _ -> }
    )
}
