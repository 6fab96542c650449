/*
 * Renders the cards of a break editor: one for editing a single break, one that offers to add the
 * first break, and one for a break the shift is missing. EditBreakSection turns the start and end
 * times it receives into a minute count. It passes that count, the selected policy and the late,
 * missing and waived break lists to EditBreakValidation. The result chooses a warning line and,
 * when break premiums apply, a voluntary/involuntary reason dropdown. The break times are not
 * stored in the card: every edit of the start time or length is reported through
 * onBreakLengthChanged. Dropdown choices are reported as booleans, where true means the first
 * option (voluntary, or Yes).
 */
package com.telmedor.money.timetracking.ui.compose

import android.view.ContextThemeWrapper
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import com.telmedor.compose.GustoText
import com.telmedor.compose.ThemedDropDown
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.toggle.HorizontalToggle
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.enums.BreakType
import com.telmedor.money.timetracking.domain.models.ClockTime
import com.telmedor.money.timetracking.domain.models.LateBreaksWithInfo
import com.telmedor.money.timetracking.domain.models.MissedMealBreakWaiver
import com.telmedor.money.timetracking.domain.models.MissingTimeSegment
import com.telmedor.money.timetracking.domain.models.MissingTimeSegmentUI
import com.telmedor.money.timetracking.domain.models.PolicyRule
import com.telmedor.money.timetracking.domain.models.WaivedBreakSegment
import com.telmedor.money.timetracking.domain.models.toClockTime
import com.telmedor.money.timetracking.shift.view.TimePickerFragment
import com.telmedor.money.timetracking.ui.helpers.EditBreakValidation
import com.telmedor.money.timetracking.ui.views.TimePickerView
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.Minutes

/**
 * Log tag used when the start time picker reports a picked time.
 */
private const val TAG = "EditBreakSection"

/**
 * Draws the card for one break; the start picker and the length field both take their values from
 * startTime and endTime. The card's only state of its own is the chosen premium reason label.
 * readOnly disables the picker, the length field and the reason dropdown, and hides the delete
 * link. The break type toggle is enabled only for a new break. Its initial option is the one whose
 * rule equals selectedPolicy, or none when no rule matches. Picking an option reports the new rule
 * through onPolicySelected.
 */
@Composable
fun EditBreakSection(
    readOnly: Boolean = false,
    policyRules: List<PolicyRule>,
    selectedPolicy: PolicyRule,
    startTime: DateTime,
    endTime: DateTime,
    uuid: String,
    jurisdiction: String?,
    voluntarilyInvalid: Boolean,
    hasBreakPremium: Boolean,
    lateBreaks: List<LateBreaksWithInfo>,
    missingBreaks: List<MissingTimeSegment>,
    waivedBreaks: List<WaivedBreakSegment>,
    showAddButton: Boolean,
    isNewBreak: Boolean,
    isAutoInserted: Boolean,
    onPolicySelected: (PolicyRule) -> Unit,
    onBreakLengthChanged: (DateTime, DateTime) -> Unit,
    onAddBreakClicked: () -> Unit,
    onDeleteBreakClicked: () -> Unit,
    onBreakReasonChanged: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = neutral0,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_corner_radius))
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val context = LocalContext.current
        // One toggle option per policy rule, in the order the rules were given.
        val policyRuleOptions = policyRules.map { PolicyRuleToggleOption(it, context) }
        // Length of the break in whole minutes, or null when the end is not after the start.
        // Example: 12:00 to 12:30 gives 30, while 12:00 to 12:00 gives 0, which becomes null, so
        // the length field shows empty text.
        val minutes = Minutes.minutesBetween(startTime, endTime).minutes.takeIf { it > 0 }
        // Holds the label shown in the premium reason dropdown. It is remembered across
        // recompositions, but the premium block below overwrites it on each composition of the
        // card.
        val breakReasons = remember { mutableStateOf("") }
        // Gets the two reason labels (voluntary first, involuntary second) only when the premium
        // block runs, and stays empty otherwise.
        var breakPremiumOptions = listOf<String>()

        //Break Type Warnings
        val policySpecificMissingSegments = missingBreaks.filter { it.breakPolicyRuleUuid == selectedPolicy.uuid }
        // Late-break details are matched to this break by uuid and are null when the break is not
        // in the late list. The missing segments above are narrowed to the selected policy's uuid,
        // so only those reach the validation.
        val lateBreakInformation = lateBreaks.find { it.uuid == uuid }
        // Validation built from the current parameters. Its isShort and isLate flags drive the
        // premium dropdown, and its icon, iconColor, isBreakValid and message drive the warning
        // row. The toggle, picker and length callbacks below each build a new validation from the
        // changed values and store its message in breakWarningTextId.
        val editBreakValidation = EditBreakValidation(
            startTime,
            minutes,
            selectedPolicy,
            lateBreakInformation,
            policySpecificMissingSegments,
            waivedBreaks
        )
        val breakIsShort = editBreakValidation.isShort
        val breakIsLate = editBreakValidation.isLate
        // Message for the warning row; an empty string means the row is not drawn.
        var breakWarningTextId = editBreakValidation.resourceString()

        // Title row; the weighted spacer takes the remaining width, so the title stays at the
        // start edge.
        Row(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.edit_break_section_row_padding)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            GustoText(
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.medium_padding))
                    .testTag("editBreakSectionTitle"),
                text = stringResource(R.string.edit_break_section_break_label),
                style = withColor(workmateTypography.list.Medium(), color = neutral1400)
            )
            Spacer(modifier = Modifier.weight(1f))
        }
        // Break Type Toggle
        HorizontalToggle<PolicyRuleToggleOption>(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.medium_padding))
                .padding(vertical = dimensionResource(id = R.dimen.medium_padding))
                .testTag("editBreakSectionBreakType"),
            enabled = isNewBreak,
            optionsFillMaxWidth = true,
            options = policyRuleOptions,
            initialSelectedOption = policyRuleOptions.firstOrNull { it.policyRule == selectedPolicy },
            onSelectOption = { option ->
                onPolicySelected(option.policyRule)
                val toggledPolicySpecificMissingSegments =
                    missingBreaks.filter { it.breakPolicyRuleUuid == option.policyRule.uuid }
                breakWarningTextId = EditBreakValidation(
                    startTime,
                    minutes,
                    option.policyRule,
                    lateBreakInformation,
                    toggledPolicySpecificMissingSegments,
                    waivedBreaks
                ).resourceString.getString(context)
            }
        )
        GustoText(
            text = stringResource(R.string.edit_break_section_start_label),
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.medium_padding),
                top = dimensionResource(id = R.dimen.x_small_padding),
                bottom = dimensionResource(id = R.dimen.xx_small_padding)
            ),
            style = withColor(
                workmateTypography.androidTypography.body1.copy(fontSize = 16.sp, lineHeight = 21.sp),
                color = neutral1400
            ),
        )

        //Break Start AndroidView Picker
        AndroidView(
            factory = { ctx -> TimePickerView(ctx) },
            modifier = Modifier
                .testTag("editBreakSectionStartTimePicker")
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.medium_padding))
                .border(
                    dimensionResource(id = R.dimen.time_tracking_one),
                    color = neutral400,
                    RoundedCornerShape(dimensionResource(id = R.dimen.common_corner_shape_radius))
                )
        ) { timePickerView: TimePickerView ->
            timePickerView.isEnabled = !readOnly
            // The update block runs on recomposition, so the picker view is set from the startTime
            // passed in each time.
            timePickerView.setTime(startTime.toLocalTime())
            // Tapping the view opens a picker dialog instead of editing the time in place.
            timePickerView.setOnClickListener {
                //We must traverse the context of wrapper from Compose to access the supportFragmentManager
                val supportFragmentManager: FragmentManager? =
                    ((context as? ContextThemeWrapper)?.baseContext as? AppCompatActivity)?.supportFragmentManager
                // The dialog needs the activity's fragment manager. It is reached by unwrapping
                // the Compose context as a ContextThemeWrapper whose base context is an
                // AppCompatActivity, and it is null for any other chain. The dialog opens at the
                // current start time.
                TimePickerFragment.showPicker(
                    supportFragmentManager,
                    startTime.toLocalTime().toClockTime()
                ) { timePicker: TimePicker, newHour: Int, newMinute: Int ->
                    Log.d(TAG, "time picker: $newHour:$newMinute")
                    // Keeps the start's date and replaces only the time of day, zeroing seconds
                    // and milliseconds.
                    val newStartTime = startTime.withTime(newHour, newMinute, 0, 0)
                    // The end moves with the start so the length is kept; a null length puts the
                    // end at the new start. Example: a 30-minute break at 12:05 moved to 13:15
                    // becomes 13:15 to 13:45.
                    val newEndTime = newStartTime.plusMinutes(minutes ?: 0)
                    // The card does not store the new times itself; it reports the pair through
                    // onBreakLengthChanged.
                    onBreakLengthChanged(newStartTime, newEndTime)
                    // Checks the moved break with the same length, policy and segment lists.
                    breakWarningTextId = EditBreakValidation(
                        newStartTime,
                        minutes,
                        selectedPolicy,
                        lateBreakInformation,
                        policySpecificMissingSegments,
                        waivedBreaks
                    ).resourceString.getString(context)
                }
            }
        }

        //Break Length TextInput
        GustoText(
            text = stringResource(R.string.edit_break_section_length_label),
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.medium_padding),
                top = dimensionResource(id = R.dimen.small_padding),
                bottom = dimensionResource(id = R.dimen.xx_small_padding)
            ),
            style = withColor(
                workmateTypography.androidTypography.body1.copy(fontSize = 16.sp, lineHeight = 21.sp),
                color = neutral1400
            )
        )
        // Length input row: a clock icon box, the minute field and a minutes label inside one
        // bordered outline of fixed height.
        Row(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.medium_padding),
                    bottom = dimensionResource(R.dimen.edit_break_section_row_padding)
                )
                .height(dimensionResource(id = R.dimen.time_picker_view_height))
                .wrapContentWidth()
                .border(
                    dimensionResource(id = R.dimen.time_tracking_one),
                    color = neutral400,
                    RoundedCornerShape(dimensionResource(id = R.dimen.common_corner_shape_radius))
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(
                        color = neutral200,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.common_corner_shape_radius))
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_clock),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen.small_padding))
                        .align(Alignment.Center)
                )
            }
            // Shared with the decoration box for focus and press state, and remembered so it
            // survives recomposition.
            val interactionSource = remember { MutableInteractionSource() }
            val breakTextInputStyle = withColor(workmateTypography.list, color = neutral1900)
            // The field is controlled, and its text is always derived from minutes. A typed value
            // appears only after the caller stores the new end and the card recomposes with it,
            // and a rejected edit leaves the old text in place.
            BasicTextField(
                value = minutes?.toString().orEmpty(),
                onValueChange = {
                    if (it.isBlank() || (it.matches("[0-9]*".toRegex()) && ((it.toIntOrNull() ?: Int.MAX_VALUE) < 24 * 60))) {
                        // The filter above accepts blank text, or digits only with a value below
                        // 1440 (24 hours). A number too large for Int fails toIntOrNull, counts as
                        // Int.MAX_VALUE and is rejected. Blank text counts as 0 minutes here, so
                        // the end is set equal to the start. Example: "45" with start 12:00 gives
                        // end 12:45, while "1440" or "4a" change nothing.
                        val newMinutes = runCatching { it.toInt() }.getOrNull() ?: 0
                        val newEndTime = startTime.plusMinutes(newMinutes)
                        // Only the end changes; the start is passed back unchanged.
                        onBreakLengthChanged(startTime, newEndTime)
                        // Unlike the end time above, the validation gets null for blank text
                        // rather than 0, the same way minutes is null for a zero-length break.
                        breakWarningTextId = EditBreakValidation(
                            startTime,
                            if (it.isBlank()) null else it.toInt(),
                            selectedPolicy,
                            lateBreakInformation,
                            policySpecificMissingSegments,
                            waivedBreaks
                        ).resourceString.getString(context)
                    }
                },
                modifier = Modifier
                    .padding(
                        end = dimensionResource(R.dimen.edit_break_section_break_length_end_padding)
                    ).width(
                        dimensionResource(R.dimen.edit_break_section_break_length_width)
                    )
                    .background(
                        color = neutral0,
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.time_tracking_zero))
                    )
                    .testTag("editBreakSectionBreakLengthInput")
                    .align(Alignment.CenterVertically),
                enabled = !readOnly,
                textStyle = breakTextInputStyle,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                visualTransformation = VisualTransformation.None,
            ) {
                // The decoration shows the same text as the field and is always drawn enabled and
                // without error styling, whatever readOnly is. Zero top and bottom padding keeps
                // the text inside the fixed row height.
                TextFieldDefaults.TextFieldDecorationBox(
                    value = minutes?.toString().orEmpty(),
                    innerTextField = it,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = false,
                    colors = ExposedDropdownMenuDefaults.textFieldColors(
                        backgroundColor = Color.White
                    ),
                    contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                        top = dimensionResource(id = R.dimen.time_tracking_zero),
                        bottom = dimensionResource(id = R.dimen.time_tracking_zero)
                    )
                )
            }
            GustoText(
                text = stringResource(R.string.edit_break_section_min_label),
                modifier = Modifier
                    .padding(end = dimensionResource(id = R.dimen.small_padding))
                    .align(Alignment.CenterVertically),
                style = withColor(workmateTypography.list, color = neutral1900)
            )
        }

        //Break Length Warning
        val showBreakWarning = isAutoInserted && editBreakValidation.isBreakValid
        // showBreakWarning is true for an auto-inserted break that passes validation, and in that
        // case the row is hidden. The row is also skipped for a new break or when the message is
        // empty. It uses the validation built at composition, not one rebuilt in a callback.
        if (!isNewBreak && !showBreakWarning && breakWarningTextId.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .padding(start = mediumPadding(), bottom = mediumPadding()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Icon and tint come from the validation built at composition, so they match the
                // current parameters.
                Image(
                    painter = painterResource(id = editBreakValidation.icon),
                    contentDescription = null,
                    modifier = Modifier.padding(end = dimensionResource(id = R.dimen.small_padding)),
                    colorFilter = ColorFilter.tint(editBreakValidation.iconColor)
                )
                // Zero-hour and zero-minute parts are stripped when the message contains them.
                // Example: "0h 15m" becomes "15m" and "1h 0m" becomes "1h".
                GustoText(
                    modifier = Modifier.testTag("editBreakSectionBreakInputValidationWarning"),
                    text = breakWarningTextId
                        .replace("0h ", "")
                        .replace(" 0m", ""),
                    style = withColor(Typeface.size100, color = neutral1200)
                )
            }
        }

        // A premium reason is asked for only when premiums apply, no jurisdiction is set, and the
        // break is short, late or both.
        if (hasBreakPremium && jurisdiction == null) {
            if (breakIsShort || breakIsLate) {
                val breakPremiumMessage: String =
                    if (breakIsShort && breakIsLate) {
                        breakPremiumOptions = listOf(
                            stringResource(R.string.edit_break_short_delay_voluntary),
                            stringResource(R.string.edit_break_short_delay_involuntary)
                        )
                        stringResource(R.string.edit_break_short_delay_text)
                    } else if (breakIsShort) {
                        breakPremiumOptions = listOf(
                            stringResource(R.string.edit_break_short_voluntary),
                            stringResource(R.string.edit_break_short_involuntary)
                        )
                        stringResource(R.string.edit_break_short_text)
                    } else {
                        breakPremiumOptions = listOf(
                            stringResource(R.string.edit_break_delay_voluntary),
                            stringResource(R.string.edit_break_delay_involuntary)
                        )
                        stringResource(R.string.edit_break_delay_text)
                    }
                // Overwrites any earlier pick on each composition of the card: true picks the
                // voluntary label and false the involuntary one. A pick made in the dropdown is
                // replaced the next time the card recomposes, unless voluntarilyInvalid has
                // changed to match.
                breakReasons.value =
                    if (voluntarilyInvalid) breakPremiumOptions[0] else breakPremiumOptions[1]

                // Options, state and callback are handed down so that the dropdown writes its pick
                // into this card's breakReasons.
                BreakPremiumDropdown(
                    breakPremiumOptions,
                    readOnly,
                    breakReasons,
                    onBreakReasonChanged,
                    breakPremiumMessage,
                )
            }
        }
        // The auto-added tag is pulled up by small padding so it sits closer to the content above
        // it.
        if (isAutoInserted) {
            AutoAddedBreakTag(
                modifier = Modifier
                    .offset(y = -dimensionResource(id = R.dimen.small_padding))
                    .padding(
                        start = dimensionResource(id = R.dimen.medium_padding),
                        bottom = dimensionResource(id = R.dimen.medium_padding)
                    )
            )
        }
        // Delete is a clickable text, shown only when editing is allowed.
        if (!readOnly) {
            //Delete Break Button
            GustoText(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(end = dimensionResource(id = R.dimen.medium_padding))
                    .padding(bottom = dimensionResource(id = R.dimen.medium_padding))
                    .testTag("editBreakSectionDeleteBtn")
                    .clickable(onClick = onDeleteBreakClicked),
                text = stringResource(R.string.edit_break_section_delete_label),
                style = withColor(workmateTypography.list.Medium(), color = error800)
            )
        }
        // The divider and the add-another button appear together, only when the caller asks for
        // them.
        if (showAddButton) {
            Divider(
                modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.xx_small_padding))
            )
            //Add Another Break Button
            TextButton(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("editBreakSectionAddBtn")
                    .padding(vertical = dimensionResource(id = R.dimen.x_small_padding)),
                text = stringResource(R.string.edit_break_section_add_btn_label),
                rightDrawable = R.drawable.ic_circle_plus,
                onClick = onAddBreakClicked
            )
        }
    }
}

/**
 * Shows the premium message with a fixed subtext, followed by a dropdown of the reason labels.
 * breakReasons belongs to the caller: a pick writes the label into it and reports true to
 * onBreakReasonChanged only when the pick equals the first option, the voluntary one. The list
 * must hold at least one item, because its first entry is read on every pick.
 */
@Composable
private fun BreakPremiumDropdown(
    breakPremiumOptions: List<String>,
    readOnly: Boolean,
    breakReasons: MutableState<String>,
    onBreakReasonChanged: (Boolean) -> Unit,
    breakPremiumMessage: String,
) {
    //Warning sign + subheading text
    Row(
        modifier = Modifier.padding(vertical = smallPadding()), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_warning_triangle),
            contentDescription = null,
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.medium_padding))
        )
        // The message and the subtext are joined with one space into a single text.
        GustoText(
            text = "$breakPremiumMessage ${stringResource(R.string.break_premium_subtext_label)}",
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.x_small_padding), bottom = dimensionResource(id = R.dimen.xx_small_padding)
            ),
            style = withColor(Typeface.size100, color = neutral1400)
        )
    }
    //Dropdown
    ThemedDropDown(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = dimensionResource(id = R.dimen.medium_padding))
            .padding(end = dimensionResource(id = R.dimen.medium_padding))
            .padding(bottom = dimensionResource(R.dimen.edit_break_section_row_padding)),
        text = breakReasons.value,
        items = breakPremiumOptions,
        enabled = !readOnly,
        onItemSelected = {
            breakReasons.value = it.toString()
            onBreakReasonChanged(it == breakPremiumOptions[0])
        }
    )
}

/**
 * Preview that wires the section to local state, so a picked policy or edited time recomposes it.
 * The first rule, a 10-minute paid rest break, starts selected. Premiums apply with no
 * jurisdiction, so a short or late result shows the reason dropdown.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun EditBreakSectionPreview() {
    val rules = listOf(
        PolicyRule(
            id = "123",
            uuid = "first-uuid",
            type = BreakType.REST,
            isPaid = true,
            breakDurationMins = 10,
        ),
        PolicyRule(
            id = "123",
            uuid = "second-uuid",
            type = BreakType.MEAL,
            isPaid = false,
            breakDurationMins = 30,
        ),
    )
    val policy = remember { mutableStateOf(rules.first()) }
    // The start is five minutes before the end, read from the clock separately, so the card shows
    // a break of about five minutes.
    val startTime = remember { mutableStateOf(DateTime.now().minusMinutes(5)) }
    val endTime = remember { mutableStateOf(DateTime.now()) }

    EditBreakSection(
        readOnly = false,
        policyRules = rules,
        selectedPolicy = policy.value,
        startTime = startTime.value,
        endTime = endTime.value,
        uuid = "123",
        jurisdiction = null,
        hasBreakPremium = true,
        lateBreaks = listOf(),
        missingBreaks = listOf(),
        waivedBreaks = listOf(),
        showAddButton = true,
        isNewBreak = false,
        isAutoInserted = false,
        voluntarilyInvalid = false,
        onPolicySelected = { policy.value = it },
        onBreakLengthChanged = { start: DateTime, end: DateTime ->
            startTime.value = start
            endTime.value = end
        },
        onAddBreakClicked = {},
        onDeleteBreakClicked = {},
        onBreakReasonChanged = {}
    )
}

/**
 * Card with a single button for adding the first break. When readOnly is true the card is drawn
 * empty. A null onAddBreakClicked leaves the button tappable, but the tap does nothing.
 */
@Composable
fun AddBreakCard(
    readOnly: Boolean = false,
    onAddBreakClicked: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = neutral0,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_corner_radius))
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (!readOnly) {
            //Add Another Break Button
            TextButton(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("editBreakSectionAddBtn")
                    .padding(vertical = dimensionResource(id = R.dimen.x_small_padding)),
                text = stringResource(R.string.edit_break_section_add_first_btn_label),
                rightDrawable = R.drawable.ic_circle_plus
            ) {
                onAddBreakClicked?.invoke()
            }
        }
    }
}

/**
 * Card for a break the shift is missing. It has a header and message built from the break type and
 * count, a voluntary/involuntary reason dropdown and, for meal breaks, a Yes/No approval dropdown.
 * Both dropdowns keep remembered state that is seeded only on first composition from the waiver
 * and voluntarilySkipped. Later changes to those parameters do not reset it. Picks are reported as
 * booleans: true for voluntary and true for Yes.
 */
@Composable
fun EditMissedBreakSection(
    readOnly: Boolean,
    missedBreak: MissingTimeSegmentUI,
    missedMealBreakWaiver: MissedMealBreakWaiver?,
    voluntarilySkipped: Boolean?,
    updateReason: (Boolean) -> Unit,
    updateApproved: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = neutral0,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_corner_radius))
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        val breakType = missedBreak.breakType
        val amount = missedBreak.breakAmount
        // Order matters: index 0 is voluntary and index 1 involuntary, and both the initial choice
        // and updateReason depend on it.
        val reasonOptions = listOf(stringResource(R.string.edit_missed_break_voluntary), stringResource(R.string.edit_missed_break_involuntary))
        // Starts at involuntary when the waiver says the tracker did not acknowledge, or when
        // voluntarilySkipped is false. A null waiver with a null voluntarilySkipped starts at
        // voluntary, as does any other mix.
        val reason = remember {
            mutableStateOf(
                if (missedMealBreakWaiver?.acknowledgedByTracker == false || voluntarilySkipped == false) {
                    reasonOptions[1]
                } else {
                    reasonOptions[0]
                }
            )
        }

        // Index 0 is Yes and index 1 is No; updateApproved gets true only for Yes.
        val approvalOptions = listOf(stringResource(R.string.yes_text), stringResource(R.string.no_text))
        // Starts at No only when the reviewer acknowledgement is false. A null waiver or a null
        // acknowledgement starts at Yes.
        val approval = remember {
            mutableStateOf(
                if (missedMealBreakWaiver?.acknowledgedByReviewer == false) {
                    approvalOptions[1]
                } else {
                    approvalOptions[0]
                }
            )
        }

        // For more than one missed break the header includes the count; otherwise the singular
        // form is used. Both forms take the break type label in lower case. Example: amount 2
        // gives the plural header with 2 and the lowercased label.
        val headerLabel =
            if (amount > 1) stringResource(
                R.string.edit_missed_multiple_break_header,
                amount,
                stringResource(breakType.label).lowercase()
            )
            else stringResource(R.string.edit_missed_break_header, stringResource(breakType.label).lowercase())

        // Only the single-break message names the missing segment's start and end times, each
        // shown with its meridian and lowercased.
        val formattedText = if (amount > 1) {
            stringResource(R.string.edit_missed_multiple_break_text, amount, stringResource(breakType.label).lowercase())
        } else {
            stringResource(
                R.string.edit_missed_break_text,
                stringResource(breakType.label).lowercase(),
                missedBreak.missingTimeSegment.startTime.displayStringMeridian().lowercase(),
                missedBreak.missingTimeSegment.endTime.displayStringMeridian().lowercase()
            )
        }

        Row(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.edit_break_section_row_padding)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            GustoText(
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.medium_padding)),
                text = headerLabel,
                style = withColor(workmateTypography.list.Medium(), color = neutral1400)
            )
            Spacer(modifier = Modifier.weight(1f))
        }
        Row(
            modifier = Modifier.padding(vertical = smallPadding()), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_warning_triangle),
                contentDescription = null,
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen.medium_padding))
            )
            GustoText(
                text = formattedText,
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.x_small_padding),
                    end = dimensionResource(id = R.dimen.x_small_padding),
                    bottom = dimensionResource(id = R.dimen.xx_small_padding)
                ),
                style = withColor(
                    workmateTypography.androidTypography.body1.copy(fontSize = 16.sp, lineHeight = 21.sp),
                    color = neutral1400
                ),
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = dimensionResource(id = R.dimen.medium_padding))
                .padding(end = dimensionResource(id = R.dimen.medium_padding))
                .padding(bottom = dimensionResource(R.dimen.medium_padding)),
            contentAlignment = Alignment.TopStart
        ) {
            // A pick updates the shown label in local state and reports whether it equals the
            // voluntary option.
            ThemedDropDown(
                text = reason.value,
                hint = stringResource(R.string.edit_missed_break_voluntary_text),
                items = reasonOptions,
                enabled = !readOnly,
                onItemSelected = {
                    reason.value = it.toString()
                    updateReason(it == reasonOptions[0])
                }
            )
        }
        // Approval is asked for only for meal breaks. For other types the approval state keeps its
        // initial value, and this card never calls updateApproved.
        if (breakType == BreakType.MEAL) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = dimensionResource(id = R.dimen.medium_padding))
                    .padding(end = dimensionResource(id = R.dimen.medium_padding))
                    .padding(bottom = dimensionResource(R.dimen.edit_break_section_row_padding)),
                contentAlignment = Alignment.TopStart
            ) {
                ThemedDropDown(
                    text = approval.value,
                    hint = stringResource(R.string.edit_missed_break_approved_text),
                    items = approvalOptions,
                    enabled = !readOnly,
                    onItemSelected = {
                        approval.value = it.toString()
                        updateApproved(it == approvalOptions[0])
                    }
                )
            }
        }
    }
}

/**
 * Preview of one missed meal break from 12:00 to 17:00 with no waiver and no recorded reason. It
 * starts at voluntary and Yes, and it shows the approval dropdown.
 */
@Composable
private fun EditMissedBreakSectionPreview() {
    val missingTimeSegment: MissingTimeSegment =
        MissingTimeSegment(ClockTime(LocalTime(12, 0)), ClockTime(LocalTime(17, 0)))
    EditMissedBreakSection(
        readOnly = false,
        missedBreak = MissingTimeSegmentUI(missingTimeSegment, 1, BreakType.MEAL),
        missedMealBreakWaiver = null,
        voluntarilySkipped = null,
        updateReason = {},
        updateApproved = {}
    )
}
