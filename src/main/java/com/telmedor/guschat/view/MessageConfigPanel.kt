/*
 * Builds a stateless Compose settings panel with a switch and two radio groups, and it reports
 * each change through callbacks instead of holding its own state. MessageConfigPanel stacks a
 * heading, the GustoPro switch, UnifiedModeSelector, CohortSelector and a close button inside a
 * Surface, and both selectors draw their options through the shared RadioOption row. The caller
 * must feed each callback's value back into the matching parameter, because nothing here changes
 * what is shown by itself.
 */
package com.telmedor.guschat.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.RoundedCornerShape
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy
import com.telmedor.guschat.R

/**
 * All three settings are hoisted to the caller, and onDismiss defaults to an empty lambda, so the
 * close button does nothing unless a handler is passed in.
 */
@Composable
fun MessageConfigPanel(
    modifier: Modifier = Modifier,
    isGustoProUser: Boolean,
    onGustoProUserChange: (Boolean) -> Unit,
    gusUnified: String,
    onGusUnifiedChange: (String) -> Unit,
    cohort: String,
    onCohortChange: (String) -> Unit,
    onDismiss: () -> Unit = {},
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = neutral0
    ) {
        Column(
            modifier = Modifier.padding(SpacingToken.Base.S600),
            verticalArrangement = spacedBy(SpacingToken.Base.S500)
        ) {
            Text(
                text = stringResource(R.string.message_settings),
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.SemiBold,
                color = MaterialTheme.colorScheme.onSurface,
            )

            // GustoPro user
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.gusto_pro_user),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.weight(1f)
                )
                // The new checked state goes straight to onGustoProUserChange, and the switch only
                // stays flipped if the caller writes that value back into isGustoProUser on the
                // next recomposition.
                Switch(
                    checked = isGustoProUser,
                    onCheckedChange = onGustoProUserChange,
                )
            }

            // metadata
            UnifiedModeSelector(
                selectedMode = gusUnified,
                onModeChange = onGusUnifiedChange,
                modifier = Modifier.fillMaxWidth()
            )

            // Passing the raw cohort string means a value that matches none of the resource-backed
            // options leaves both radio buttons unselected.
            CohortSelector(
                selectedCohort = cohort,
                onCohortChange = onCohortChange,
                modifier = Modifier.fillMaxWidth()
            )

            // Dismiss button
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The border width comes from the size_1 dimension resource and the corners use a
                // 24 dp radius, with neutral1900 used for the outline, the content colour and the
                // label.
                OutlinedButton(
                    onClick = onDismiss,
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = neutral0,
                        contentColor = neutral1900
                    ),
                    border = BorderStroke(dimensionResource(id = R.dimen.size_1), neutral1900),
                    shape = RoundedCornerShape(RadiusToken.Custom(24.dp)),
                ) {
                    Text(
                        text = stringResource(R.string.close),
                        style = MaterialTheme.typography.bodyMedium,
                        color = neutral1900
                    )
                }
            }
        }
    }
}

/**
 * Only the RadioButton takes the click, and the label Text has no click handler, so tapping the
 * text does not change the selection.
 */
@Composable
private fun RadioOption(
    selected: Boolean,
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick
        )
        Text(
            text = label,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.padding(start = SpacingToken.Base.S200)
        )
    }
}

@Composable
private fun UnifiedModeSelector(
    modifier: Modifier = Modifier,
    selectedMode: String,
    onModeChange: (String) -> Unit
) {
    // Each option's value is the text of a parameter_ resource resolved for the current
    // configuration, and the list is rebuilt on every recomposition, so the strings sent to
    // onModeChange depend on those resources rather than on any fixed constant.
    val modes = listOf(
        UnifiedMode(stringResource(R.string.parameter_full), R.string.unified_mode_full),
        UnifiedMode(stringResource(R.string.parameter_faq_only), R.string.unified_mode_faq_only),
        UnifiedMode(stringResource(R.string.parameter_legacy), R.string.unified_mode_legacy)
    )

    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.gus_unified_id),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.padding(bottom = SpacingToken.Base.S300)
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = spacedBy(SpacingToken.Base.S200)
        ) {
            // Selection is plain string equality: if selectedMode equals the resolved
            // parameter_faq_only text, only the second option is selected, and tapping the third
            // sends the parameter_legacy text to onModeChange; a value equal to none of the three
            // selects nothing.
            modes.forEach { mode ->
                RadioOption(
                    selected = selectedMode == mode.value,
                    onClick = { onModeChange(mode.value) },
                    label = stringResource(mode.labelResId),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

@Composable
private fun CohortSelector(
    modifier: Modifier = Modifier,
    selectedCohort: String,
    onCohortChange: (String) -> Unit
) {
    // This follows the same pattern as the mode list: the value comes from a parameter_ string and
    // the label from a cohort_ string, with two options here instead of three.
    val cohorts = listOf(
        Cohort(stringResource(R.string.parameter_ga), R.string.cohort_ga),
        Cohort(stringResource(R.string.parameter_beta), R.string.cohort_beta)
    )

    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.cohort),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.padding(bottom = SpacingToken.Base.S300)
        )

        // Unlike the mode list, the options are laid out side by side with S800 spacing, and no
        // fillMaxWidth is set on each RadioOption, so each one only takes the width of its
        // content.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = spacedBy(SpacingToken.Base.S800),
            verticalAlignment = Alignment.Top
        ) {
            cohorts.forEach { cohort ->
                RadioOption(
                    selected = selectedCohort == cohort.value,
                    onClick = { onCohortChange(cohort.value) },
                    label = stringResource(cohort.labelResId)
                )
            }
        }
    }
}

/**
 * Pairs the value sent back to the caller, already resolved to text, with the label's resource id,
 * which is only resolved when the option is drawn.
 */
private data class UnifiedMode(
    val value: String,
    val labelResId: Int
)

/**
 * This has the same shape as UnifiedMode and is kept as a separate type, so cohort and mode
 * options cannot be passed to the wrong selector.
 */
private data class Cohort(
    val value: String,
    val labelResId: Int
)
