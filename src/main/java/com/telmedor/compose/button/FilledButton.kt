package com.telmedor.compose.button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.R
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.neutral0

/**
 * Filled background button.
 *
 * @param modifier Modifier to be applied to the button.
 * @param textRes String resource id for the button text.
 * @param onDark Boolean indicating if the button is placed on a dark screen.
 * @param startIcon Optional drawable resource for the start icon.
 * @param endIcon Optional drawable resource for the end icon.
 * @param enabled Boolean indicating if the button is enabled.
 * @param loading Boolean indicating if the button shows a loading indicator.
 * @param interactionSource [InteractionSource] to use for emitting [Interaction]s for this button.
 * @param shape Optional [WorkmateButtonShape] for the button shape.
 * @param contentPadding Padding values to apply to the content inside the button.
 *                       Default is [ButtonDefaults.ContentPadding].
 * @param onClick Lambda to invoke when the button is clicked.
 */
@Composable
fun FilledButton(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    onDark: Boolean = false,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: WorkmateButtonShape? = WorkmateButtonShape.LARGE,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit
) = FilledButton(
    modifier = modifier,
    text = stringResource(textRes),
    onDark = onDark,
    startIcon = startIcon,
    endIcon = endIcon,
    enabled = enabled,
    loading = loading,
    interactionSource = interactionSource,
    shape = shape,
    contentPadding = contentPadding,
    onClick = onClick
)

/**
 * Filled background button.
 *
 * @param modifier Modifier to be applied to the button.
 * @param text String for the button text.
 * @param onDark Boolean indicating if the button is placed on a dark screen.
 * @param startIcon Optional drawable resource for the start icon.
 * @param endIcon Optional drawable resource for the end icon.
 * @param enabled Boolean indicating if the button is enabled.
 * @param loading Boolean indicating if the button shows a loading indicator.
 * @param shape Optional [WorkmateButtonShape] for the button shape.
 * @param contentPadding Padding values to apply to the content inside the button.
 *                       Default is [ButtonDefaults.ContentPadding].
 * @param interactionSource [InteractionSource] to use for emitting [Interaction]s for this button.
 * @param onClick Lambda to invoke when the button is clicked.
 */
@Composable
fun FilledButton(
    modifier: Modifier = Modifier,
    text: String,
    onDark: Boolean = false,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: WorkmateButtonShape? = WorkmateButtonShape.LARGE,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit
) = FilledButton(
    modifier = modifier,
    text = AnnotatedString(text),
    onDark = onDark,
    startIcon = startIcon,
    endIcon = endIcon,
    enabled = enabled,
    loading = loading,
    interactionSource = interactionSource,
    shape = shape,
    contentPadding = contentPadding,
    onClick = onClick
)

/**
 * Filled background button.
 *
 * @param modifier Modifier to be applied to the button.
 * @param text AnnotatedString for the button text.
 * @param onDark Boolean indicating if the button is placed on a dark screen.
 * @param startIcon Optional drawable resource for the start icon.
 * @param endIcon Optional drawable resource for the end icon.
 * @param enabled Boolean indicating if the button is enabled.
 * @param loading Boolean indicating if the button shows a loading indicator.
 * @param interactionSource [InteractionSource] to use for emitting [Interaction]s for this button.
 * @param shape Optional [WorkmateButtonShape] for the button shape.
 * @param contentPadding Padding values to apply to the content inside the button.
 *                       Default is [ButtonDefaults.ContentPadding].
 * @param onClick Lambda to invoke when the button is clicked.
 */
@Composable
fun FilledButton(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    onDark: Boolean = false,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: WorkmateButtonShape? = WorkmateButtonShape.LARGE,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit
) = WorkmateButton(
    modifier = modifier,
    text = text,
    startIcon = startIcon,
    endIcon = endIcon,
    enabled = enabled,
    loading = loading,
    interactionSource = interactionSource,
    shape = shape ?: WorkmateButtonShape.LARGE,
    style = if (onDark) WorkmateButtonStyleDefaults.PRIMARY_ON_DARK else WorkmateButtonStyleDefaults.PRIMARY,
    contentPadding = contentPadding,
    onClick = onClick
)

/**
 * Light-surface preview. The Column below paints neutral0 itself, so the PRIMARY style is judged
 * against that colour rather than only the preview's default background.
 */
@Preview(showBackground = true)
@Composable
private fun FilledButton_Preview() {
    // Two different drawables are used so it is visible which icon lands in the start slot and
    // which in the end slot.
    val startIcon = R.drawable.ic_alert_status_error
    val endIcon = R.drawable.ic_error
    // The text comes from a string resource so the textRes overload, which resolves through
    // stringResource, also gets rendered.
    val textRes = com.telmedor.compose.R.string.error_page_title
    // Start alignment keeps each button at its own measured width, so label and icon changes show
    // up as width differences.
    Column(
        modifier = Modifier
            .background(color = neutral0)
            .padding(smallPadding()),
        verticalArrangement = Arrangement.spacedBy(smallPadding()),
        horizontalAlignment = Alignment.Start
    ) {
        // String overload with both icons. The text is wrapped in an AnnotatedString before it
        // reaches WorkmateButton. The trailing empty lambda is onClick.
        FilledButton(
            text = "Lorum Ipsum",
            onDark = false,
            enabled = true,
            startIcon = startIcon,
            endIcon = endIcon,
        ) {}

        // Resource overload with no icons, so both icon slots reach WorkmateButton as null.
        FilledButton(
            textRes = textRes,
            onDark = false,
            enabled = true
        ) {}

        // Same as the first button but disabled, to check how the icons look in the disabled
        // state.
        FilledButton(
            text = "Lorum Ipsum",
            onDark = false,
            enabled = false,
            startIcon = startIcon,
            endIcon = endIcon,
        ) {}

        // Disabled and without icons, the counterpart of the second button.
        FilledButton(
            textRes = textRes,
            onDark = false,
            enabled = false
        ) {}

        // Loading together with both icons, to show how the loading state combines with the icon
        // slots.
        FilledButton(
            textRes = textRes,
            onDark = false,
            enabled = true,
            startIcon = startIcon,
            endIcon = endIcon,
            loading = true
        ) {}
    }
}

/**
 * Dark-surface preview. It repeats the light set case for case with onDark = true, which selects
 * PRIMARY_ON_DARK instead of PRIMARY.
 */
@Preview(showBackground = true)
@Composable
private fun FilledButton_Preview_onDark() {
    // Same drawables and string as the light preview, so the only difference between the two
    // previews is the style and the background.
    val startIcon = R.drawable.ic_alert_status_error
    val endIcon = R.drawable.ic_error
    val textRes = com.telmedor.compose.R.string.error_page_title
    // brand900 stands in for a dark screen. Without it PRIMARY_ON_DARK would be judged against the
    // light preview background.
    Column(
        modifier = Modifier
            .background(color = brand900)
            .padding(smallPadding()),
        verticalArrangement = Arrangement.spacedBy(smallPadding()),
        horizontalAlignment = Alignment.Start
    ) {
        // Enabled, with both icons, on the dark surface.
        FilledButton(
            text = "Lorum Ipsum",
            onDark = true,
            enabled = true,
            startIcon = startIcon,
            endIcon = endIcon,
        ) {}

        // Resource text with no icons on the dark surface.
        FilledButton(
            textRes = textRes,
            onDark = true,
            enabled = true,
        ) {}

        // Disabled with icons. This checks that the disabled on-dark style stays distinguishable
        // from brand900.
        FilledButton(
            text = "Lorum Ipsum",
            onDark = true,
            enabled = false,
            startIcon = startIcon,
            endIcon = endIcon,
        ) {}

        // Disabled with no icons on the dark surface.
        FilledButton(
            textRes = textRes,
            onDark = true,
            enabled = false,
        ) {}

        // Loading with icons on the dark surface.
        FilledButton(
            textRes = textRes,
            onDark = true,
            enabled = true,
            startIcon = startIcon,
            endIcon = endIcon,
            loading = true
        ) {}
    }
}
