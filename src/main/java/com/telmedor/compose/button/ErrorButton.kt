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
 * Buttons are used to initiate an action.
 *
 * @param modifier [Modifier] for setting position or size
 * @param onDark The button should be used on a dark color background
 * @param enabled Controls the enabled state of the button.  When `false`, this component will not respond to user input
 * @param loading Loading state of button
 * @param interactionSource the [MutableInteractionSource] representing the stream of [Interaction]s for this button.
 * You can create and pass in your own `remember`ed instance to observe [Interaction]s and customize the
 * appearance / behavior of this button in different states.
 * @param shape defines the shape of this button's container
 * @param textRes text string resource to be displayed in the center of the button
 * @param contentPadding the spacing values to apply internally between the container and the content
 * @param onClick Callback when button is clicked
 * @param startIcon Icon placed before button text
 * @param endIcon Icon placed after button text
 */
@Composable
fun ErrorButton(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    onDark: Boolean = false,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: WorkmateButtonShape = WorkmateButtonShape.LARGE,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit
) {
    // Resolves the resource with stringResource during composition, so a locale or configuration
    // change recomposes with the new text. The String overload then wraps it, so every overload
    // ends in the AnnotatedString version.
    ErrorButton(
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
}

/**
 * Buttons are used to initiate an action.
 *
 * @param modifier [Modifier] for setting position or size
 * @param onDark The button should be used on a dark color background
 * @param enabled Controls the enabled state of the button.  When `false`, this component will not respond to user input
 * @param loading Loading state of button
 * @param interactionSource the [MutableInteractionSource] representing the stream of [Interaction]s for this button.
 * You can create and pass in your own `remember`ed instance to observe [Interaction]s and customize the
 * appearance / behavior of this button in different states.
 * @param shape defines the shape of this button's container
 * @param text text string to be displayed in the center of the button
 * @param contentPadding the spacing values to apply internally between the container and the content
 * @param onClick Callback when button is clicked
 * @param startIcon Icon placed before button text
 * @param endIcon Icon placed after button text
 */
@Composable
fun ErrorButton(
    modifier: Modifier = Modifier,
    text: String,
    onDark: Boolean = false,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: WorkmateButtonShape = WorkmateButtonShape.LARGE,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit
) {
    // Wraps the plain text as an AnnotatedString with no spans. A default interactionSource is
    // remembered only in the overload the caller invoked, then passed down, so the inner defaults
    // never create a second one.
    ErrorButton(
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
}

/**
 * Buttons are used to initiate an action.
 *
 * @param modifier [Modifier] for setting position or size
 * @param onDark The button should be used on a dark color background
 * @param enabled Controls the enabled state of the button.  When `false`, this component will not respond to user input
 * @param loading Loading state of button
 * @param text annotated string to be displayed in the center of the button
 * @param interactionSource the [MutableInteractionSource] representing the stream of [Interaction]s for this button.
 * You can create and pass in your own `remember`ed instance to observe [Interaction]s and customize the
 * appearance / behavior of this button in different states.
 * @param shape defines the shape of this button's container
 * @param contentPadding the spacing values to apply internally between the container and the content
 * @param onClick Callback when button is clicked
 * @param startIcon Icon placed before button text
 * @param endIcon Icon placed after button text
 */
@Composable
fun ErrorButton(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    onDark: Boolean = false,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: WorkmateButtonShape = WorkmateButtonShape.LARGE,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit
) {
    // onDark only picks between the two error styles. No other parameter is altered by it, so
    // icon, loading and enabled behaviour are the same on both backgrounds.
    val style = if (onDark) {
        WorkmateButtonStyleDefaults.ERROR_ON_DARK
    } else {
        WorkmateButtonStyleDefaults.ERROR
    }
    // Every argument except style is forwarded unchanged. Colours and states come from the style
    // chosen above, not from this function.
    WorkmateButton(
        modifier = modifier,
        text = text,
        startIcon = startIcon,
        endIcon = endIcon,
        enabled = enabled,
        loading = loading,
        interactionSource = interactionSource,
        shape = shape,
        style = style,
        contentPadding = contentPadding,
        onClick = onClick
    )
}

// region Preview
@Preview
@Composable
private fun ErrorButton_Preview() {
    // Light neutral0 backdrop matches the onDark = false style, so contrast in the preview
    // reflects real use.
    Column(
        modifier = Modifier
            .background(color = neutral0)
            .padding(smallPadding()),
        verticalArrangement = Arrangement.spacedBy(smallPadding()),
        horizontalAlignment = Alignment.Start
    ) {
        // String overload with both icons, enabled.
        ErrorButton(
            text = "Lorum Ipsum",
            startIcon = R.drawable.ic_alert_status_error,
            endIcon = R.drawable.ic_error,
            enabled = true,
        ) { }
        // Resource overload with no icons, checking text-only layout.
        ErrorButton(
            textRes = R.string.error_page_title,
            enabled = true,
        ) { }
        // Disabled counterpart of the first case, with both icons.
        ErrorButton(
            text = "Lorum Ipsum",
            startIcon = R.drawable.ic_alert_status_error,
            endIcon = R.drawable.ic_error,
            enabled = false,
        ) { }
        ErrorButton(
            textRes = R.string.error_page_title,
            enabled = false,
        ) { }
        // Loading with both icons set shows how icons and text give way to the loading state while
        // still enabled.
        ErrorButton(
            textRes = R.string.error_page_title,
            startIcon = R.drawable.ic_alert_status_error,
            endIcon = R.drawable.ic_error,
            enabled = true,
            loading = true,
        ) { }
    }
}

/**
 * Same five cases as the light preview, each with onDark = true, so the two styles can be compared
 * side by side.
 */
@Preview
@Composable
private fun ErrorButton_Preview_onDark() {
    // Dark brand900 backdrop is where the onDark = true style is meant to sit. Keep these two
    // previews paired when adding a case to either.
    Column(
        modifier = Modifier
            .background(color = brand900)
            .padding(smallPadding()),
        verticalArrangement = Arrangement.spacedBy(smallPadding()),
        horizontalAlignment = Alignment.Start
    ) {
        ErrorButton(
            text = "Lorum Ipsum",
            onDark = true,
            startIcon = R.drawable.ic_alert_status_error,
            endIcon = R.drawable.ic_error,
            enabled = true,
        ) { }
        ErrorButton(
            textRes = R.string.error_page_title,
            onDark = true,
            enabled = true,
        ) { }
        ErrorButton(
            text = "Lorum Ipsum",
            onDark = true,
            startIcon = R.drawable.ic_alert_status_error,
            endIcon = R.drawable.ic_error,
            enabled = false,
        ) { }
        ErrorButton(
            textRes = R.string.error_page_title,
            onDark = true,
            enabled = false,
        ) { }
        ErrorButton(
            textRes = R.string.error_page_title,
            onDark = true,
            startIcon = R.drawable.ic_alert_status_error,
            endIcon = R.drawable.ic_error,
            enabled = true,
            loading = true,
        ) { }
    }
}
// endregion Preview
