package com.telmedor.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.Bottom
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Alignment.Companion.Top
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.telmedor.compose.modifiers.updateAlpha
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200

/**
 * Checkbox is used to allow users to select one or more items from a set of items.
 *
 * @param modifier Applied to the outer row.
 * @param checked Optional value of the checkbox, true if checked, false if unchecked.
 * @param enabled If true, the checkbox can be clicked, otherwise it's disabled.
 * @param isError If true, the checkbox has 'error' state.
 * @param text Text contents of the checkbox.
 * @param style Optional text style of the checkbox [text].
 * @param isTextClickable If true, the text container is clickable.
 * @param verticalAlignment Applied to the outer row.
 * Possible values use 'CenterVertically', 'Top', 'Bottom'.
 * @param onClick Toggle checkbox click.
 */
@Composable
public fun GustoCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    isError: Boolean = false,
    text: CharSequence,
    style: TextStyle? = null,
    isTextClickable: Boolean = true,
    verticalAlignment: Alignment.Vertical = CenterVertically,
    onClick: (isChecked: Boolean) -> Unit,
) {
    // The caller's modifier goes to this outer row only; the inner checkbox gets a plain Modifier.
    Row(
        modifier = modifier,
        verticalAlignment = verticalAlignment,
        horizontalArrangement = Arrangement.Start
    ) {
        // The box keeps its own click handling, so it still toggles when isTextClickable is false;
        // only enabled turns off both the box and the text.
        GustoCheckbox(checked = checked, enabled = enabled, isError = isError, onClick = onClick)
        val textPadding = dimensionResource(id = R.dimen.checkbox_text_padding)
        // Keyed on checked as well as onClick so the lambda always reports the opposite of the
        // current value; keyed on onClick alone, it would keep the first checked it saw and send
        // the same value on every tap. A text tap reports the same value as a tap on the box.
        val textClick = remember(onClick, checked) { { onClick(!checked) } }
        GustoText(
            text = text,
            style = style,
            modifier = Modifier
                .clickable(enabled = isTextClickable && enabled, onClick = textClick)
                .padding(
                    start = 0.dp,
                    top = textPadding,
                    end = textPadding,
                    bottom = textPadding
                )
                .updateAlpha(enabled)
        )
    }
}

/**
 * Overloaded [GustoCheckbox]. Used when we need a plain and essential checkbox.
 */
@Composable
public fun GustoCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    isError: Boolean = false,
    onClick: (isChecked: Boolean) -> Unit
) {
    // Maps true to On and false to Off, so this overload never shows the Indeterminate state even
    // though it draws a TriStateCheckbox.
    val state: ToggleableState = ToggleableState(checked)
    // Remembered so the press and ripple state lasts across recompositions instead of resetting
    // each time.
    val interactionSource = remember { MutableInteractionSource() }
    // In the error state every color is based on error800, with the checked fill, checkmark and
    // disabled color at 0.45, 0.65 and 0.25 alpha.
    val colors: CheckboxColors = if (isError) {
        CheckboxDefaults.colors(
            checkedColor = error800.copy(alpha = 0.45f),
            uncheckedColor = error800,
            checkmarkColor = error800.copy(alpha = 0.65f),
            disabledColor = error800.copy(alpha = 0.25f)
        )
    } else {
        CheckboxDefaults.colors(
            checkedColor = brand800,
            uncheckedColor = neutral1900,
            checkmarkColor = neutral0,
            disabledColor = neutral200
        )
    }
    // Keyed on both inputs for the same reason as the text click: the callback must be rebuilt
    // whenever checked changes, or it would repeat a stale value.
    val clickCallback = remember(onClick, checked) { { onClick(!checked) } }

    TriStateCheckbox(
        state = state,
        onClick = clickCallback,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = colors
    )
}

/**
 * Single Checkbox.
 */
@GustoPreview
@Composable
public fun GustoSingleCheckboxPreview() {
    // A remembered no-op keeps the same callback instance across recompositions, so the checkbox's
    // remembered click lambda is not rebuilt.
    val clickCallback = remember { { _: Boolean -> } }
    GustoCheckbox(checked = true, onClick = clickCallback)
}

/**
 * Checkbox wrapping.
 */
@GustoPreview
@Composable
public fun GustoCheckboxPreview() {
    val clickCallback = remember { { _: Boolean -> } }
    GustoCheckbox(
        text = "Lorem ipsum dolor sit amet",
        onClick = clickCallback,
    )
}

/**
 * Checkbox Bottom Aligned.
 */
@GustoPreview
@Composable
public fun GustoCheckboxBottomPreview() {
    val clickCallback = remember { { _: Boolean -> } }
    GustoCheckbox(
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit",
        verticalAlignment = Bottom,
        onClick = clickCallback
    )
}

/**
 * Checkbox Without Any Content Padding.
 */
@GustoPreviewAccessibility
@Composable
public fun GustoCheckboxNoContentPadding() {
    val clickCallback = remember { { _: Boolean -> } }
    GustoCheckbox(
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit",
        onClick = clickCallback
    )
}

/**
 * Checkbox Without Any Content Padding Big Spaced.
 */
@GustoPreviewLargeFontScale
@Composable
public fun GustoCheckboxNoContentPaddingBigSpaced() {
    val clickCallback = remember { { _: Boolean -> } }
    GustoCheckbox(
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit",
        onClick = clickCallback
    )
}

/**
 * Checked Error Checkbox.
 */
@GustoPreview
@Composable
public fun GustoCheckboxErrorPreview() {
    val clickCallback = remember { { _: Boolean -> } }
    GustoCheckbox(
        checked = true,
        isError = true,
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit",
        onClick = clickCallback
    )
}

/**
 * Checkbox Center Aligned with a Lorem Ipsum Text.
 */
@GustoPreview
@Composable
public fun GustoCheckboxCenterAlignmentPreview() {
    val clickCallback = remember { { _: Boolean -> } }
    GustoCheckbox(
        checked = true,
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
                "sed do eiusmod tempor incididunt ut labore et dolore magna" +
                "aliqua. Ut enim ad minim veniam, quis nostrud exercitation " +
                "ullamco laboris nisi ut aliquip ex ea commodo consequat. " +
                "Duis aute irure dolor in reprehenderit in voluptate velit " +
                "esse cillum dolore eu fugiat nulla pariatur. Excepteur sint " +
                "occaecat cupidatat non proident, sunt in culpa qui officia " +
                "deserunt mollit anim id est laborum.",
        verticalAlignment = CenterVertically,
        onClick = clickCallback
    )
}

/**
 * Checkbox Top Aligned with a Lorem Ipsum Text.
 */
@GustoPreview
@Composable
public fun GustoCheckboxTopAlignmentPreview() {
    val clickCallback = remember { { _: Boolean -> } }
    GustoCheckbox(
        checked = true,
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
                "sed do eiusmod tempor incididunt ut labore et dolore magna" +
                "aliqua. Ut enim ad minim veniam, quis nostrud exercitation " +
                "ullamco laboris nisi ut aliquip ex ea commodo consequat. " +
                "Duis aute irure dolor in reprehenderit in voluptate velit " +
                "esse cillum dolore eu fugiat nulla pariatur. Excepteur sint " +
                "occaecat cupidatat non proident, sunt in culpa qui officia " +
                "deserunt mollit anim id est laborum.",
        verticalAlignment = Top,
        onClick = clickCallback
    )
}
