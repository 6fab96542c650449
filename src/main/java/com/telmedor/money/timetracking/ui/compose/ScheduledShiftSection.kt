/*
 * Renders the clock-in screen for a worker's scheduled shift: an optional greeting, a heading, and
 * either one shift card or a list of every upcoming shift to pick from. ScheduledShiftSection owns
 * all the screen's UI state, keyed to the current shift's id, and hands flags and callbacks down
 * to the stateless ShiftCard and ShiftListItem. Job, project and task choices go up through
 * callbacks, while a clock-in tap first checks the shift for a warning and may show a confirmation
 * sheet. Shared helpers format time ranges, breaks and notes and draw the dashed dividers between
 * card blocks.
 */
package com.telmedor.money.timetracking.ui.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoText
import com.telmedor.compose.ThemedDropDown
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.brand100
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.enums.BreakType
import com.telmedor.money.timetracking.domain.models.ClockInWarningType
import com.telmedor.money.timetracking.domain.models.JobProjectUI
import com.telmedor.money.timetracking.domain.models.JobType
import com.telmedor.money.timetracking.domain.models.ProjectType
import com.telmedor.money.timetracking.domain.models.ScheduledShiftBreakUI
import com.telmedor.money.timetracking.domain.models.ScheduledShiftUI
import com.telmedor.robots.testTag
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/** Character limit before collapsing the note in a scheduled shift card (non-expanded view) */
const val NOTE_COLLAPSED_MAX_LENGTH = 120

/** Absolute character cap for the note in a scheduled shift card (expanded view) */
const val NOTE_EXPANDED_MAX_LENGTH = 1_000

/**
 * Twelve-hour pattern shared by ShiftTimeRange and formatBreak, so 07:30 prints as "7:30 AM"; the
 * formatter is immutable, so a single top-level instance can serve every call.
 */
private val timeFormatter = DateTimeFormat.forPattern("h:mm a")

/**
 * Holds the screen state and chooses between list view and card view; the caller supplies the
 * current shift, the full upcoming list, the job and project options, and callbacks that take the
 * chosen id or null.
 */
@Composable
fun ScheduledShiftSection(
    shift: ScheduledShiftUI,
    allShifts: List<ScheduledShiftUI> = emptyList(),
    jobProjects: JobProjectUI?,
    greeting: String?,
    hasStarted: Boolean,
    isLoading: Boolean = false,
    onClockIn: () -> Unit,
    onUnscheduledShift: () -> Unit,
    onShiftSelected: (ScheduledShiftUI) -> Unit = {},
    onJobSelected: (String?) -> Unit,
    onProjectSelected: (String?) -> Unit,
    onTaskSelected: (String?) -> Unit,
) {
    // Every piece of state here is remembered with shift.id as its key, so when the caller passes
    // a different shift, all the flags, the chosen project and any pending warning start over.
    var isJobEditing by remember(shift.id) { mutableStateOf(false) }
    // A shift with no project opens straight into the project dropdown, so the worker is asked to
    // choose one before clocking in.
    var isProjectEditing by remember(shift.id) { mutableStateOf(shift.projectId == null) }
    // A local copy of the chosen project, set before the callback is forwarded, so the task
    // dropdown can react to a new pick without waiting for the caller to send back an updated
    // shift.
    var selectedProjectId by remember(shift.id) { mutableStateOf(shift.projectId) }
    var showAllUpcoming by remember(shift.id) { mutableStateOf(false) }
    var clockInWarning by remember(shift.id) { mutableStateOf(ClockInWarningType.NONE) }

    val jobs = jobProjects?.jobs.orEmpty()
    val projects = jobProjects?.projects.orEmpty()
    // Null when no project is chosen or the id is not among the options, and then the task
    // dropdown stays hidden.
    val selectedProject = projects.find { it.projectId == selectedProjectId }
    // Counts the whole list, which may include the current shift, so one shift or the default
    // empty list hides the "view all" link.
    val hasMultipleShifts = allShifts.size > 1

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(SpacingToken.Base.S500),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (greeting != null) {
            VerticalSpacer(SpacingToken.Base.S500)
            GustoText(
                text = greeting,
                style = withColor(Typeface.size100, neutral1400),
                textAlign = TextAlign.Center,
            )
        }

        VerticalSpacer(SpacingToken.Base.S300)

        GustoText(
            text = stringResource(
                when {
                    // List view has first priority for the heading, then a shift that has started,
                    // and anything else falls back to the "starting soon" text.
                    showAllUpcoming -> R.string.scheduled_shift_upcoming_shifts
                    hasStarted -> R.string.scheduled_shift_has_started
                    else -> R.string.scheduled_shift_starting_soon
                },
            ),
            style = Typeface.size500,
            textAlign = TextAlign.Center,
        )

        if (showAllUpcoming) {
            // Shift list view
            VerticalSpacer(SpacingToken.Base.S400)
            // Each row's select action reports its shift to the caller and then returns to card
            // view; the state reset on the new shift id comes from the caller, not from this
            // block.
            allShifts.forEach { upcomingShift ->
                ShiftListItem(
                    shift = upcomingShift,
                    hasProjects = projects.isNotEmpty(),
                    onSelect = {
                        onShiftSelected(upcomingShift)
                        showAllUpcoming = false
                    },
                )
                VerticalSpacer(SpacingToken.Base.S300)
            }
        } else {
            // Single shift card view
            VerticalSpacer(SpacingToken.Base.S400)

            // The card only reports taps; the flags it gets are owned here, and its project
            // callback updates the local selection before passing the id on.
            ShiftCard(
                shift = shift,
                jobs = jobs,
                projects = projects,
                selectedProject = selectedProject,
                isJobEditing = isJobEditing,
                isProjectEditing = isProjectEditing,
                isLoading = isLoading,
                onJobEditClicked = { isJobEditing = true },
                onProjectEditClicked = { isProjectEditing = true },
                onJobSelected = onJobSelected,
                onProjectSelected = { id ->
                    selectedProjectId = id
                    onProjectSelected(id)
                },
                onTaskSelected = onTaskSelected,
                onClockIn = {
                    val warningType = shift.clockInWarningType()
                    if (warningType == ClockInWarningType.NONE) {
                        // No warning for this shift, so the caller's clock-in runs at once without
                        // a sheet.
                        onClockIn()
                    } else {
                        // Storing the warning brings up the sheet below on the next recomposition
                        // instead of clocking in.
                        clockInWarning = warningType
                    }
                },
            )

            // The sheet shows for as long as a warning is stored; confirming and dismissing both
            // clear it first so it closes, and only confirming goes on to the caller's clock-in.
            if (clockInWarning != ClockInWarningType.NONE) {
                ClockInWarningBottomSheet(
                    warningType = clockInWarning,
                    shift = shift,
                    onClockIn = {
                        clockInWarning = ClockInWarningType.NONE
                        onClockIn()
                    },
                    onDismiss = { clockInWarning = ClockInWarningType.NONE },
                )
            }

            // Shown only when there is more than one shift, with the count in the text, and its
            // tap is turned off while loading so the view can't change mid-request.
            if (hasMultipleShifts) {
                VerticalSpacer(SpacingToken.Base.S600)
                GustoText(
                    text = stringResource(R.string.scheduled_shift_view_all_upcoming, allShifts.size),
                    style = withColor(Typeface.size200, brand800),
                    modifier = Modifier.clickable(enabled = !isLoading) { showAllUpcoming = true },
                )
            }
        }

        // When the "view all" link sits under the card, the gap grows from S600 to S1200 to keep
        // the two links apart.
        VerticalSpacer(if (hasMultipleShifts && !showAllUpcoming) SpacingToken.Base.S1200 else SpacingToken.Base.S600)

        GustoText(
            text = stringResource(R.string.clock_in_unscheduled_shift),
            style = withColor(Typeface.size200, brand800),
            modifier = Modifier
                .clickable(enabled = !isLoading) {
                    // Leaves list view first, so that coming back to this screen shows the card
                    // and not a stale list.
                    showAllUpcoming = false
                    onUnscheduledShift()
                }
                .padding(bottom = SpacingToken.Base.S900),
        )
    }
}

/**
 * Stateless card for one shift: breaks, job, project, task, note and the clock-in button, with
 * each block ending in a dashed divider so the blocks read as separate rows.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
private fun ShiftCard(
    shift: ScheduledShiftUI,
    jobs: List<JobType>,
    projects: List<ProjectType>,
    selectedProject: ProjectType?,
    isJobEditing: Boolean,
    isProjectEditing: Boolean,
    isLoading: Boolean,
    onJobEditClicked: () -> Unit,
    onProjectEditClicked: () -> Unit,
    onJobSelected: (String?) -> Unit,
    onProjectSelected: (String?) -> Unit,
    onTaskSelected: (String?) -> Unit,
    onClockIn: () -> Unit,
) {
    // Clipped to rounded corners before the background and stripe are drawn, so the brand stripe
    // on the left edge is rounded too; the start padding (S600) is wider than the end padding so
    // content clears the stripe.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(SpacingToken.Base.S200.value))
            .background(brand100)
            .drawBehind {
                // Paints a stripe S200 wide (turned into pixels here) down the card's full
                // measured height, behind the content.
                drawRect(
                    color = brand800,
                    size = Size(SpacingToken.Base.S200.value.toPx(), size.height),
                )
            }
            .padding(
                start = SpacingToken.Base.S600,
                end = SpacingToken.Base.S400,
                top = SpacingToken.Base.S400,
                bottom = SpacingToken.Base.S400,
            ),
        horizontalAlignment = Alignment.Start,
    ) {
        ShiftTimeRange(shift, Typeface.size200)

        // The breaks block is drawn only if the shift has breaks, listing them in the order they
        // come in the list, with no sorting by time.
        if (shift.breaks.isNotEmpty()) {
            VerticalSpacer(SpacingToken.Base.S300)
            GustoText(
                text = stringResource(R.string.scheduled_shift_breaks_label),
                style = withColor(Typeface.size75, neutral1400),
            )
            VerticalSpacer(SpacingToken.Base.S100)
            shift.breaks.forEach { breakItem ->
                Text(
                    text = formatBreak(breakItem),
                    style = withColor(Typeface.size100, neutral1900),
                )
            }
            VerticalSpacer(SpacingToken.Base.S300)
            DashedDivider()
        }

        // The job block needs a job title; a dropdown choice that is not a JobType is reported as
        // null.
        if (shift.jobTitle != null) {
            VerticalSpacer(SpacingToken.Base.S300)
            if (isJobEditing) {
                ThemedDropDown(
                    modifier = Modifier.fillMaxWidth(),
                    text = shift.jobTitle,
                    hint = stringResource(R.string.job_type),
                    items = jobs,
                    onItemSelected = { onJobSelected((it as? JobType)?.jobId) },
                )
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                        GustoText(
                            text = stringResource(R.string.scheduled_shift_job_label),
                            style = withColor(Typeface.size75, neutral1400),
                        )
                        VerticalSpacer(SpacingToken.Base.S100)
                        GustoText(
                            text = shift.jobTitle,
                            style = withColor(Typeface.size100, neutral1900),
                        )
                    }
                    // The edit pencil only appears when there is more than one job to switch to;
                    // with one job the title is shown read-only.
                    if (jobs.size > 1) {
                        Image(
                            painter = painterResource(R.drawable.ic_edit_pencil),
                            contentDescription = stringResource(R.string.scheduled_shift_edit_job_content_description),
                            modifier = Modifier
                                .size(SpacingToken.Base.S600.value)
                                .clickable(onClick = onJobEditClicked),
                        )
                    }
                }
            }

            VerticalSpacer(SpacingToken.Base.S300)
            DashedDivider()
        }

        // With no project options the whole project and task area is skipped; the name shown comes
        // from the shift itself, with a "no project" label as the fallback.
        if (projects.isNotEmpty()) {
            val projectName = shift.projectName ?: stringResource(R.string.no_project)
            val context = LocalContext.current
            VerticalSpacer(SpacingToken.Base.S300)
            if (isProjectEditing) {
                // Options are rebuilt only when the project list changes, and each description is
                // resolved to text through the current context.
                val projectOptions = remember(projects) {
                    projects.map { project ->
                        DropdownItem(project.projectId, project.projectDescription.getString(context))
                    }
                }
                // Keyed on the shift id, so the dropdown's own internal state is thrown away when
                // the shift changes and does not carry over.
                key(shift.id) {
                    ThemedDropDown(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag(ScheduledShiftSectionTestTags.PROJECT_DROPDOWN),
                        text = projectName,
                        hint = stringResource(R.string.project),
                        items = projectOptions,
                        onItemSelected = { onProjectSelected((it as? DropdownItem)?.id) },
                    )
                }
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                        GustoText(
                            text = stringResource(R.string.project),
                            style = withColor(Typeface.size75, neutral1400),
                        )
                        VerticalSpacer(SpacingToken.Base.S100)
                        GustoText(
                            text = projectName,
                            style = withColor(Typeface.size100, neutral1900),
                        )
                    }
                    // Same rule as jobs: switching projects is offered only when there is more
                    // than one.
                    if (projects.size > 1) {
                        Image(
                            painter = painterResource(R.drawable.ic_edit_pencil),
                            contentDescription = stringResource(R.string.scheduled_shift_edit_project_content_description),
                            modifier = Modifier
                                .size(SpacingToken.Base.S600.value)
                                .clickable(onClick = onProjectEditClicked),
                        )
                    }
                }
            }

            // A task dropdown appears only when the chosen project has tasks; keying on the
            // project id starts the dropdown over for each project, and its label always begins as
            // "no task".
            if (selectedProject != null && selectedProject.tasks.isNotEmpty()) {
                VerticalSpacer(SpacingToken.Base.S300)
                val taskOptions = remember(selectedProject) {
                    selectedProject.tasks.map { task ->
                        DropdownItem(task.taskId, task.template.taskTemplateName.getString(context))
                    }
                }
                key(selectedProject.projectId) {
                    ThemedDropDown(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag(ScheduledShiftSectionTestTags.TASK_DROPDOWN),
                        text = stringResource(R.string.no_task),
                        hint = stringResource(R.string.task),
                        items = taskOptions,
                        onItemSelected = { onTaskSelected((it as? DropdownItem)?.id) },
                    )
                }
            }
        }

        // The divider is added only after the project block, because the break and job blocks
        // already end with their own.
        if (shift.note.isNotEmpty()) {
            VerticalSpacer(SpacingToken.Base.S300)
            if (projects.isNotEmpty()) {
                DashedDivider()
                VerticalSpacer(SpacingToken.Base.S300)
            }
            NoteSection(note = shift.note, shiftId = shift.id)
        }

        VerticalSpacer(SpacingToken.Base.S600)
        // Disabled while loading so a second clock-in can't start while one is running.
        FilledButton(
            modifier = Modifier.fillMaxWidth(),
            textRes = R.string.clock_in,
            enabled = !isLoading,
            onClick = onClockIn,
        )
    }
}

/**
 * Compact summary row for the list view, with a Select button that hands the choice back through
 * onSelect.
 */
@Composable
private fun ShiftListItem(
    shift: ScheduledShiftUI,
    hasProjects: Boolean,
    onSelect: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(SpacingToken.Base.S200.value))
            .background(brand100)
            .drawBehind {
                drawRect(
                    color = brand800,
                    size = Size(SpacingToken.Base.S200.value.toPx(), size.height),
                )
            }
            .padding(
                start = SpacingToken.Base.S600,
                end = SpacingToken.Base.S400,
                top = SpacingToken.Base.S400,
                bottom = SpacingToken.Base.S400,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
            ShiftTimeRange(shift, Typeface.size100)

            if (shift.jobTitle != null) {
                VerticalSpacer(SpacingToken.Base.S200)
                GustoText(
                    text = shift.jobTitle,
                    style = withColor(Typeface.size75, neutral1400),
                )
            }

            // The project line shows the shift's own project name; when the shift has none, a "no
            // project" line appears only if the worker has projects at all.
            if (shift.projectName != null) {
                VerticalSpacer(SpacingToken.Base.S200)
                GustoText(
                    text = shift.projectName,
                    style = withColor(Typeface.size75, neutral1400),
                )
            } else if (hasProjects) {
                VerticalSpacer(SpacingToken.Base.S200)
                GustoText(
                    text = stringResource(R.string.scheduled_shift_no_project),
                    style = withColor(Typeface.size75, neutral1400),
                )
            }
        }
        // A fixed width of 90 dp keeps the Select buttons lined up in every row, whatever the text
        // beside them.
        OutlinedButton(
            modifier = Modifier.width(90.dp),
            text = stringResource(R.string.scheduled_shift_select),
            onClick = onSelect,
        )
    }
}

/**
 * Note display for shift cards. If the note exceeds [NOTE_COLLAPSED_MAX_LENGTH] characters, it is
 * truncated and a "more" link is shown to expand. Once expanded, the content is capped at
 * [NOTE_EXPANDED_MAX_LENGTH] characters.
 */
@Composable
fun NoteSection(
    note: String,
    shiftId: String,
) {
    // Keyed on the shift id, so a new shift's note starts collapsed; once expanded, nothing here
    // collapses it again.
    var isExpanded by remember(shiftId) { mutableStateOf(false) }
    // Only notes longer than 120 characters get the toggle; a note of exactly 120 characters is
    // shown whole.
    val showToggle = note.length > NOTE_COLLAPSED_MAX_LENGTH

    Column(horizontalAlignment = Alignment.Start) {
        GustoText(
            text = stringResource(R.string.scheduled_shift_note_label),
            style = withColor(Typeface.size75, neutral1400),
            modifier = Modifier.testTag(NoteSectionTestTags.LABEL),
        )
        VerticalSpacer(SpacingToken.Base.S100)

        // In the preview, the 124-character note takes this branch: the first 120 characters, then
        // "... ", then the "more" link in brand color.
        if (showToggle && !isExpanded) {
            val annotated = buildAnnotatedString {
                withStyle(SpanStyle(color = neutral1900)) {
                    append(note.take(NOTE_COLLAPSED_MAX_LENGTH))
                    append("... ")
                }
                withStyle(SpanStyle(color = brand800)) {
                    append(stringResource(R.string.scheduled_shift_note_more))
                }
            }
            Text(
                text = annotated,
                style = Typeface.size100,
                modifier = Modifier
                    .testTag(NoteSectionTestTags.COLLAPSED_TEXT)
                    .clickable(role = Role.Button) { isExpanded = true },
            )
        } else {
            // Example: a 1,500-character note shows its first 1,000 characters and an ellipsis,
            // while a 300-character note shows in full.
            val displayText = if (note.length > NOTE_EXPANDED_MAX_LENGTH) {
                note.take(NOTE_EXPANDED_MAX_LENGTH) + "…"
            } else {
                note
            }
            GustoText(
                text = displayText,
                style = withColor(Typeface.size100, neutral1900),
                modifier = Modifier.testTag(NoteSectionTestTags.FULL_TEXT),
            )
        }
    }
}

/**
 * Draws a dashed line across the full width: 8-pixel dashes with 8-pixel gaps, 1 pixel thick,
 * along the top edge of a hairline-high canvas.
 */
@Composable
private fun DashedDivider() {
    val color = neutral1400
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 8f), 0f)
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(hairlineWidth())
    ) {
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            strokeWidth = 1f,
            pathEffect = pathEffect,
        )
    }
}

/**
 * Formats start and end with the shared formatter; an overnight shift adds the end day's short
 * weekday name in the default locale and a decorative moon icon.
 */
@Composable
private fun ShiftTimeRange(shift: ScheduledShiftUI, style: TextStyle) {
    // Example: an overnight shift from 10 PM to 6 AM on a Tuesday would read with "6:00 AM (Tue)"
    // as its end, where the day name depends on the locale.
    val endWithDay = if (shift.isOvernight) {
        val day = shift.endTime.dayOfWeek().getAsShortText(Locale.getDefault())
        "${timeFormatter.print(shift.endTime)} ($day)"
    } else {
        timeFormatter.print(shift.endTime)
    }
    val startFormatted = timeFormatter.print(shift.startTime)
    val timeText = stringResource(R.string.scheduled_shift_time_range, startFormatted, endWithDay)

    Row(verticalAlignment = Alignment.CenterVertically) {
        GustoText(
            text = timeText,
            style = withColor(
                style.copy(fontWeight = FontWeight.SemiBold),
                neutral1900,
            ),
        )
        if (shift.isOvernight) {
            // Its content description is null, so screen readers skip the icon; the day name in
            // the text already marks the shift as overnight.
            Icon(
                painter = painterResource(R.drawable.ic_moon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = SpacingToken.Base.S200, bottom = SpacingToken.Base.S50)
                    .size(16.dp),
                tint = brand800,
            )
        }
    }
}

/**
 * Builds one break line from a string template, picking the template by whether the break has a
 * start time, and sets the start time in semibold.
 */
@Composable
private fun formatBreak(breakItem: ScheduledShiftBreakUI): AnnotatedString {
    val paidLabel = if (breakItem.isPaid) {
        stringResource(R.string.break_picker_paid_label)
    } else {
        stringResource(R.string.break_picker_unpaid_label)
    }
    // Covers both break types, and the type label is lowercased so it reads naturally inside the
    // sentence template.
    val typeLabel = when (breakItem.breakType) {
        BreakType.MEAL -> stringResource(R.string.break_type_meal_label).lowercase()
        BreakType.REST -> stringResource(R.string.break_type_rest_label).lowercase()
    }
    val startTimeStr = breakItem.startTime?.let { timeFormatter.print(it) }
    val fullText = if (startTimeStr != null) {
        stringResource(
            R.string.scheduled_shift_break_format,
            startTimeStr,
            breakItem.durationInMinutes,
            paidLabel,
            typeLabel,
        )
    } else {
        stringResource(
            R.string.scheduled_shift_break_format_no_time,
            breakItem.durationInMinutes,
            paidLabel,
            typeLabel,
        )
    }
    // Bold the start-time prefix if present
    val boldEnd = if (startTimeStr != null) {
        // The bold run goes from index 0 to the end of the first place the time text appears; for
        // example, with "12:00 PM" found at index 0, characters 0 to 8 are bold.
        fullText.indexOf(startTimeStr) + startTimeStr.length
    } else {
        // With no start time the bold run is empty, so the whole line is in normal weight.
        0
    }
    return buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
            append(fullText.substring(0, boldEnd))
        }
        append(fullText.substring(boldEnd))
    }
}

/**
 * Preview data: three shifts show the "view all" link, two jobs and two projects show both edit
 * pencils, and the first shift's project means the card opens without the project dropdown.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun ScheduledShiftSectionPreview() {
    // Every sample time is set on today's date, so the preview shifts all fall on the current day.
    val now = DateTime.now()
    val shift = ScheduledShiftUI(
        id = "test-1",
        externalShiftId = "ext-shift-1",
        startTime = now.withTime(7, 30, 0, 0),
        endTime = now.withTime(10, 0, 0, 0),
        jobId = "job-1",
        jobTitle = "Office administrator",
        projectId = "proj-1",
        projectName = "Amazan Consulting",
        breaks = listOf(
            ScheduledShiftBreakUI(
                startTime = now.withTime(12, 0, 0, 0), // lunch
                durationInMinutes = 30,
                isPaid = false,
                breakType = BreakType.MEAL,
            ),
            ScheduledShiftBreakUI(
                startTime = now.withTime(10, 0, 0, 0), // morning
                durationInMinutes = 10,
                isPaid = true,
                breakType = BreakType.REST,
            ),
        ),
        note = "Note goes here along with all the content. And if it keeps going we can clip the content and lorem ipsum dolor amet lorem ip",
    )

    // The neutral background sets the preview apart from the brand-colored cards; passing
    // hasStarted as true with no list view shown gives the "has started" heading.
    Box(
        modifier = Modifier.background(neutral0),
        contentAlignment = Alignment.TopStart,
    ) {
        ScheduledShiftSection(
            shift = shift,
            allShifts = listOf(
                shift,
                ScheduledShiftUI(
                    id = "test-2",
                    externalShiftId = "ext-shift-2",
                    startTime = now.withTime(10, 30, 0, 0),
                    endTime = now.withTime(13, 0, 0, 0),
                    jobId = "job-1",
                    jobTitle = "Office administrator",
                    projectId = null,
                    projectName = null,
                    breaks = listOf(),
                ),
                ScheduledShiftUI(
                    id = "test-3",
                    externalShiftId = "ext-shift-3",
                    startTime = now.withTime(13, 30, 0, 0),
                    endTime = now.withTime(16, 0, 0, 0),
                    jobId = "job-1",
                    jobTitle = "Office administrator",
                    projectId = null,
                    projectName = null,
                    breaks = listOf(),
                ),
            ),
            jobProjects = JobProjectUI(
                jobs = listOf(
                    JobType("job-1", "uuid-1", "Office administrator"),
                    JobType("job-2", "uuid-2", "Warehouse associate"),
                ),
                projects = listOf(
                    ProjectType("proj-1", "Amazan Consulting".resourceString(), emptyList()),
                    ProjectType("proj-2", "Internal ops".resourceString(), emptyList()),
                ),
            ),
            greeting = "Good morning, Jordan",
            hasStarted = true,
            onClockIn = {},
            onUnscheduledShift = {},
            onShiftSelected = {},
            onJobSelected = {},
            onProjectSelected = {},
            onTaskSelected = {},
        )
    }
}
