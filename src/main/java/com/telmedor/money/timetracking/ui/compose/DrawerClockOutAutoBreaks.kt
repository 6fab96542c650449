/*
 * Shows a drawer at clock-out that lists the breaks added to the user's shift. The public
 * composable stacks a title, an intro, one row per break with a divider after it, a footer and a
 * confirmation button. A private helper builds each row from an InsertedBreakUI: a label phrase, a
 * lowercase start–end range and a paid or unpaid duration text. The drawer keeps no state of its
 * own, so all content comes from the caller's list, the edit flag and string resources. The
 * previews pass fixed samples: one break, several editable breaks and several non-editable breaks.
 */
package com.telmedor.money.timetracking.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xLargePadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.enums.BreakType
import com.telmedor.money.timetracking.domain.models.InsertedBreakUI
import java.util.Locale
import org.joda.time.DateTime

/**
 * Drawer listing the breaks inserted at clock-out. The title and intro pluralize per
 * break count, each break gets its own row, the footer depends on whether the timesheet
 * can still be edited, and the primary button calls [onButtonClick].
 */
@Composable
fun DrawerClockOutAutoBreaks(
    insertedBreaks: List<InsertedBreakUI>,
    canEditTimesheet: Boolean,
    onButtonClick: () -> Unit,
) {
    // The column pads only horizontally, so each child sets its own top padding and the button
    // adds the bottom padding; a new child needs its own spacing.
    Column(
        modifier =
            Modifier
                .wrapContentSize()
                .background(neutral0)
                .padding(horizontal = largePadding(), vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title passes the count only as the plural quantity, with no format argument, so it
        // picks the singular or plural wording but cannot show the number. The intro below passes
        // the count twice so the number can also appear in the text.
        GustoText(
            text =
                pluralStringResource(
                    R.plurals.clock_out_inserted_breaks_title,
                    insertedBreaks.count(),
                ),
            modifier =
                Modifier
                    .padding(top = largePadding())
                    .testTag("clockOutAutoBreaksTitle"),
            style = withColor(workmateTypography.title, neutral1900),
        )

        // Intro paragraph, pluralized by the number of inserted breaks.
        GustoText(
            text =
                pluralStringResource(
                    R.plurals.clock_out_inserted_breaks_intro,
                    insertedBreaks.count(),
                    insertedBreaks.count(),
                ),
            modifier =
                Modifier
                    .padding(top = mediumPadding())
                    .testTag("clockOutAutoBreaksIntro"),
            style = withColor(workmateTypography.body, neutral1200),
        )

        // With an empty list, the title and intro still render using the zero quantity form, and
        // the footer follows this spacer directly.
        Spacer(modifier = Modifier.height(mediumPadding()))

        // One row per inserted break.
        insertedBreaks.forEach { insertedBreak ->
            InsertedBreakRow(insertedBreak = insertedBreak)
            // A divider follows every row, including the last one, so N breaks produce N dividers
            // and the footer always sits under a line.
            HorizontalDivider()
        }

        // Conditional footer: different depending on whether the user can edit
        // the timesheet post-clock-out.
        GustoText(
            text =
                stringResource(
                    if (canEditTimesheet) {
                        // Only the footer text depends on canEditTimesheet; the button below is
                        // the same in both cases.
                        R.string.clock_out_inserted_breaks_footer_can_edit
                    } else {
                        R.string.clock_out_inserted_breaks_footer_cannot_edit
                    },
                ),
            modifier =
                Modifier
                    .padding(top = largePadding())
                    .testTag("clockOutAutoBreaksFooter"),
            style = withColor(workmateTypography.body, neutral1200),
        )

        // The button only forwards the click to onButtonClick; the drawer does not close or change
        // anything itself.
        FilledButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = largePadding(), bottom = xLargePadding())
                    .testTag("clockOutAutoBreaksGotItButton"),
            text = stringResource(R.string.clock_out_inserted_breaks_got_it),
            onClick = onButtonClick,
        )
    }
}

/**
 * Lays out one break as a full-width row: a label above a time range on the left, and the duration
 * text at the end.
 */
@Composable
private fun InsertedBreakRow(insertedBreak: InsertedBreakUI) {
    // Resolve the localized type name via the BreakType.label string resource, then
    // expand it into the row label. Meal breaks use an on-duty/off-duty phrase
    // depending on whether they are paid; other types use the plain phrase.
    val typeLabel = stringResource(insertedBreak.type.label)
    // Non-meal types ignore isPaid when choosing the phrase. For example, a paid REST break still
    // gets the plain label, and its paid status appears only in the duration text.
    val phraseRes =
        if (insertedBreak.type == BreakType.MEAL) {
            if (insertedBreak.isPaid) {
                R.string.clock_out_inserted_break_label_on_duty
            } else {
                R.string.clock_out_inserted_break_label_off_duty
            }
        } else {
            R.string.clock_out_inserted_break_label
        }
    // The chosen phrase takes one format argument, which receives the localized type name resolved
    // above.
    val label = stringResource(phraseRes, typeLabel)
    // The Joda pattern "h:mma" gives a 12-hour hour without a leading zero, followed by the AM/PM
    // marker. Lowercasing with Locale.ROOT then turns a 13:31 start into "1:31pm", and the same
    // happens for the end time.
    val timeRange =
        stringResource(
            R.string.clock_out_inserted_break_time_range,
            insertedBreak.startTime
                .toString("h:mma")
                .lowercase(Locale.ROOT),
            insertedBreak.endTime
                .toString("h:mma")
                .lowercase(Locale.ROOT),
        )
    // The duration shows durationMinutes exactly as given; it is not computed from startTime and
    // endTime. For the 13:31–14:01 preview break, this prints 30.
    val durationDescription =
        stringResource(
            if (insertedBreak.isPaid) {
                R.string.clock_out_inserted_break_duration_paid
            } else {
                R.string.clock_out_inserted_break_duration_unpaid
            },
            insertedBreak.durationMinutes,
        )
    // The test tag includes the break's uuid so tests can find each row; two breaks with the same
    // uuid would produce the same tag.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = mediumPadding())
                .testTag("clockOutAutoBreakItem-${insertedBreak.uuid}"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label column all the width left over, so the duration text keeps
        // its natural width at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label uses the medium body style in the darker color so it stands out above the
            // lighter time range.
            GustoText(
                text = label,
                style = withColor(workmateTypography.bodyMedium, neutral1900),
            )
            GustoText(
                text = timeRange,
                style = withColor(workmateTypography.body, neutral1400),
            )
        }
        // The duration uses the same color as the time range and stays centered vertically against
        // the two-line column.
        GustoText(
            text = durationDescription,
            style = withColor(workmateTypography.body, neutral1400),
        )
    }
}

// region Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun SingleBreakPreview() {
    // One unpaid MEAL break shows the singular title and intro, the off-duty phrase, the unpaid
    // duration and the can-edit footer.
    DrawerClockOutAutoBreaks(
        insertedBreaks =
            listOf(
                InsertedBreakUI(
                    uuid = "1",
                    type = BreakType.MEAL,
                    startTime = DateTime.parse("2026-05-21T13:31:00"),
                    endTime = DateTime.parse("2026-05-21T14:01:00"),
                    durationMinutes = 30,
                    isPaid = false,
                ),
            ),
        canEditTimesheet = true,
        onButtonClick = {},
    )
}

/**
 * Treated as generated code for coverage, like the other previews.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun MultipleBreaksCanEditPreview() {
    // Three breaks mix paid REST and unpaid MEAL entries, so the plain and off-duty phrases appear
    // together, with the can-edit footer.
    DrawerClockOutAutoBreaks(
        insertedBreaks =
            listOf(
                InsertedBreakUI(
                    uuid = "1",
                    type = BreakType.REST,
                    startTime = DateTime.parse("2026-05-21T11:01:00"),
                    endTime = DateTime.parse("2026-05-21T11:11:00"),
                    durationMinutes = 10,
                    isPaid = true,
                ),
                InsertedBreakUI(
                    uuid = "2",
                    type = BreakType.MEAL,
                    startTime = DateTime.parse("2026-05-21T13:31:00"),
                    endTime = DateTime.parse("2026-05-21T14:01:00"),
                    durationMinutes = 30,
                    isPaid = false,
                ),
                InsertedBreakUI(
                    uuid = "3",
                    type = BreakType.REST,
                    startTime = DateTime.parse("2026-05-21T15:01:00"),
                    endTime = DateTime.parse("2026-05-21T15:11:00"),
                    durationMinutes = 10,
                    isPaid = true,
                ),
            ),
        canEditTimesheet = true,
        onButtonClick = {},
    )
}

/**
 * Excluded from coverage like the other previews.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun MultipleBreaksNoEditPreview() {
    // Uses the same first two breaks as the previous preview but with canEditTimesheet false,
    // which shows the cannot-edit footer.
    DrawerClockOutAutoBreaks(
        insertedBreaks =
            listOf(
                InsertedBreakUI(
                    uuid = "1",
                    type = BreakType.REST,
                    startTime = DateTime.parse("2026-05-21T11:01:00"),
                    endTime = DateTime.parse("2026-05-21T11:11:00"),
                    durationMinutes = 10,
                    isPaid = true,
                ),
                InsertedBreakUI(
                    uuid = "2",
                    type = BreakType.MEAL,
                    startTime = DateTime.parse("2026-05-21T13:31:00"),
                    endTime = DateTime.parse("2026-05-21T14:01:00"),
                    durationMinutes = 30,
                    isPaid = false,
                ),
            ),
        canEditTimesheet = false,
        onButtonClick = {},
    )
}
// endregion
