/*
 * Renders a break picker panel: a title, a description chosen by the auto-break alert type, one
 * selectable tile per policy rule in a row, and a start button. Tapping a tile stores that rule in
 * remembered state. That state sets each tile's border color and width and enables the button.
 * Pressing the button with a rule selected turns on its loading state and passes the rule to
 * onStartClick. Nothing here turns loading back off, so it stays on for as long as this
 * composition keeps its remembered state. The preview functions at the end render the picker with
 * sample rules for each alert type.
 */
package com.telmedor.money.timetracking.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.modifiers.shapeWithBorder
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.enums.BreakType
import com.telmedor.money.timetracking.domain.models.AutoBreakAlertType
import com.telmedor.money.timetracking.domain.models.PolicyRule

/**
 * Used as the end padding of the last tile, so the row has gaps only between tiles and never after
 * the final one.
 */
private val ZERO = 0.dp
/**
 * A selected tile gets the thicker border and the brand color; every other tile gets the thinner
 * border and a neutral color.
 */
private val BORDER_SELECTED = 2.dp
private val BORDER_UNSELECTED = 1.dp
private val SUBHEADER_PADDING = 12.dp
private val BUTTON_PADDING = 24.dp
private val DRAWER_BOTTOM_PADDING = 30.dp

@Composable
fun DrawerBreakPicker(
    rules: List<PolicyRule>,
    autoBreakAlertType: AutoBreakAlertType = AutoBreakAlertType.NONE,
    onStartClick: (PolicyRule) -> Unit
) {
    // Null means no rule is chosen yet. It survives recomposition because it is remembered, and it
    // is reset only when this composable leaves the composition.
    var selectedRule: PolicyRule? by remember { mutableStateOf(null) }
    // Drives the button's loading state. Only the start click sets it, and it is only ever set to
    // true.
    var startPressed by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .wrapContentSize()
            .background(color = neutral0)
            .padding(
                horizontal = dimensionResource(R.dimen.large_padding),
            )
    ) {
        GustoText(
            text = stringResource(R.string.start_break_button_label),
            style = workmateTypography.title.withColor(neutral1900),
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.large_padding))
                .align(CenterHorizontally)
                .testTag("breakPickerTitle")
        )

        GustoText(
            modifier = Modifier
                .padding(top = SUBHEADER_PADDING)
                .align(CenterHorizontally)
                .testTag("breakPickerDescription"),
            text = stringResource(autoBreakAlertType.descriptionResId()),
            style = workmateTypography.body.withColor(neutral1200),
        )

        Row(
            modifier = Modifier
                .padding(vertical = BUTTON_PADDING)
        ) {
            // The index is needed only to spot the last tile. For example, with two rules, index 0
            // gets the medium end gap and index 1 (size - 1) gets ZERO.
            rules.forEachIndexed { index, rule ->
                val selected = selectedRule != null && rule.uuid == selectedRule?.uuid
                // Modifier order matters here. Clickable and weight come before the end padding,
                // so the gap is part of the tap target. That padding comes before shapeWithBorder,
                // so the gap sits outside the border, and the last padding insets the content
                // inside it. Selection is matched by uuid, so rules with equal uuids (including
                // two null uuids) highlight together, and a null uuid shows as "null" in the test
                // tag.
                Column(
                    modifier = Modifier
                        .testTag("breakPickerTile-${rule.uuid ?: "null"}")
                        .clickable { selectedRule = rule }
                        .weight(1f)
                        .padding(
                            end = if (index < rules.size - 1)
                                dimensionResource(R.dimen.medium_padding) else ZERO
                        )
                        .shapeWithBorder(
                            shape = RoundedCornerShape(dimensionResource(R.dimen.button_round_corner_radius)),
                            color = if (selected) brand800 else neutral400,
                            strokeWidth = if (selected) BORDER_SELECTED else BORDER_UNSELECTED
                        )
                        .padding(
                            vertical = dimensionResource(R.dimen.medium_padding),
                        )
                ) {
                    // The content description is null because the label text below carries the
                    // tile's meaning.
                    Image(
                        painterResource(rule.type.icon),
                        null,
                        Modifier.align(CenterHorizontally)
                    )

                    // A positive duration uses the label format that takes the minutes and the
                    // lowercased type name. For example, a rule with 10 minutes passes 10 plus its
                    // type label. A duration of zero or less falls back to the format that takes
                    // only the type name.
                    val label = if (rule.breakDurationMins > 0) stringResource(
                        R.string.break_tile_label,
                        rule.breakDurationMins, stringResource(rule.type.label).lowercase()
                    )
                    else stringResource(
                        R.string.break_tile_label_no_duration,
                        stringResource(rule.type.label).lowercase()
                    )

                    GustoText(
                        text = label,
                        style = workmateTypography.body,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .align(CenterHorizontally)
                            .padding(horizontal = dimensionResource(R.dimen.medium_padding))
                            .padding(top = dimensionResource(R.dimen.medium_padding))
                    )

                    // The second line shows only whether the break is paid, in a muted color.
                    GustoText(
                        text = stringResource(
                            if (rule.isPaid) R.string.break_picker_paid_label
                            else R.string.break_picker_unpaid_label
                        ),
                        style = workmateTypography.body.withColor(neutral1400),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .align(CenterHorizontally)
                            .padding(horizontal = dimensionResource(R.dimen.medium_padding))
                    )
                }
            }
        }

        // The button is disabled until a tile has been tapped. After that it stays enabled,
        // because nothing clears the selection.
        FilledButton(
            modifier = Modifier
                .testTag("breakPickerStartButton")
                .padding(bottom = DRAWER_BOTTOM_PADDING),
            text = stringResource(R.string.break_picker_start_break_label),
            enabled = selectedRule != null,
            loading = startPressed,
            onClick = {
                selectedRule?.let {
                    // Loading is switched on before the callback runs, so the button already shows
                    // progress during whatever onStartClick starts.
                    startPressed = true
                    onStartClick(it)
                }
            },
        )
    }
}

/**
 * Maps each alert type to the description shown under the title. NONE gets the generic text, and
 * the other three get wording about which automatic breaks apply.
 */
private fun AutoBreakAlertType.descriptionResId(): Int = when (this) {
    AutoBreakAlertType.NONE -> R.string.break_picker_description
    AutoBreakAlertType.BOTH -> R.string.break_picker_description_auto_breaks_both
    AutoBreakAlertType.MEAL_ONLY -> R.string.break_picker_description_auto_breaks_meal_only
    AutoBreakAlertType.REST_ONLY -> R.string.break_picker_description_auto_breaks_rest_only
}

/**
 * Preview-only composables that are excluded from coverage by the annotation. They call the picker
 * with fixed sample rules and a no-op start callback.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun DrawerPreview() {
    // Leaves the alert type at its NONE default, so the generic description shows. Both sample
    // rules have distinct uuids, so tapping one highlights only that tile.
    DrawerBreakPicker(
        rules = listOf(
            PolicyRule("123", "first-uuid", BreakType.REST, true, 10),
            PolicyRule("123", "second-uuid", BreakType.MEAL, false, 30)
        ),
        onStartClick = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun DrawerUnpaidBreakPreview() {
    // Shows the picker with a single predefined rule. With one tile, index 0 is also the last, so
    // it gets no end gap.
    DrawerBreakPicker(
        rules = listOf(
            PolicyRule.NON_COMPLIANCE_UNPAID_BREAK_POLICY_RULE
        ),
        onStartClick = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun DrawerBothAutoBreaksPreview() {
    // Uses the same two sample rules as the other multi-rule previews and changes only the alert
    // type, so only the description text differs from the default preview.
    DrawerBreakPicker(
        rules = listOf(
            PolicyRule("123", "rest-uuid", BreakType.REST, true, 10),
            PolicyRule("123", "meal-uuid", BreakType.MEAL, false, 30)
        ),
        autoBreakAlertType = AutoBreakAlertType.BOTH,
        onStartClick = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun DrawerMealOnlyAutoBreakPreview() {
    // Same rules with MEAL_ONLY, which selects the meal-only description string.
    DrawerBreakPicker(
        rules = listOf(
            PolicyRule("123", "rest-uuid", BreakType.REST, true, 10),
            PolicyRule("123", "meal-uuid", BreakType.MEAL, false, 30)
        ),
        autoBreakAlertType = AutoBreakAlertType.MEAL_ONLY,
        onStartClick = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun DrawerRestOnlyAutoBreakPreview() {
    // Same rules with REST_ONLY, which selects the rest-only description string.
    DrawerBreakPicker(
        rules = listOf(
            PolicyRule("123", "rest-uuid", BreakType.REST, true, 10),
            PolicyRule("123", "meal-uuid", BreakType.MEAL, false, 30)
        ),
        autoBreakAlertType = AutoBreakAlertType.REST_ONLY,
        onStartClick = {}
    )
}
