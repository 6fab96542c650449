/*
 * Declares three OutlinedButton overloads that feed into each other and two previews. A string
 * resource id is resolved to a String, the String is wrapped as an AnnotatedString, and the
 * AnnotatedString overload hands everything to WorkmateButton. Only that last overload picks a
 * style, and it picks it from onDark. The previews render five cases each on a light and a dark
 * background.
 */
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
 * Entry point for callers holding a resource id. The id is resolved during composition, so this
 * can only be called from composable code.
 */
@Composable
fun OutlinedButton(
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
    onClick: () -> Unit,
) {
    // Every argument is forwarded as is except the text. The interactionSource remembered here is
    // passed down, so the inner overloads' own remembered defaults are not used on this path.
    OutlinedButton(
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
        onClick = onClick,
    )
}

/**
 * Plain String entry point, also reached from the resource overload.
 */
@Composable
fun OutlinedButton(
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
    onClick: () -> Unit,
) {
    // The String becomes an AnnotatedString with no styling spans, so all three overloads end in
    // one rendering path.
    OutlinedButton(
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
        onClick = onClick,
    )
}

/**
 * Every overload ends here, so it is the one place to change how onDark is mapped or how arguments
 * reach WorkmateButton.
 */
@Composable
fun OutlinedButton(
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
    onClick: () -> Unit,
) {
    // onDark is not forwarded. It only selects the style: false gives SECONDARY and true gives
    // SECONDARY_ON_DARK. All other arguments pass through unchanged.
    WorkmateButton(
        modifier = modifier,
        text = text,
        startIcon = startIcon,
        endIcon = endIcon,
        enabled = enabled,
        loading = loading,
        interactionSource = interactionSource,
        shape = shape,
        style = if(onDark) WorkmateButtonStyleDefaults.SECONDARY_ON_DARK else WorkmateButtonStyleDefaults.SECONDARY,
        contentPadding = contentPadding,
        onClick = onClick,
    )
}

/**
 * Light-background preview with five cases: both icons enabled, text only enabled, both icons
 * disabled, text only disabled, and loading with icons.
 */
@Composable
@Preview(group = "OutlinedButton")
private fun OutlinedButton_Preview() {
    // The same smallPadding() value sets both the outer padding and the gap between buttons.
    Column(
        modifier = Modifier
            .background(neutral0)
            .padding(smallPadding()),
        verticalArrangement = Arrangement.spacedBy(space = smallPadding()),
        horizontalAlignment = Alignment.Start
    ) {
        // Uses the String overload with a start and an end icon.
        OutlinedButton(
            text = "Lorum Ipsum",
            startIcon = R.drawable.ic_alert_status_error,
            endIcon = R.drawable.ic_error,
            enabled = true,
            onClick = {},
        )

        // Uses the resource overload, so this case goes through stringResource before the String
        // path.
        OutlinedButton(
            textRes = R.string.error_page_title,
            enabled = true,
            onClick = {},
        )

        // Same as the first case but disabled, to compare the disabled look.
        OutlinedButton(
            text = "Lorum Ipsum",
            startIcon = R.drawable.ic_alert_status_error,
            endIcon = R.drawable.ic_error,
            enabled = false,
            onClick = {},
        )

        OutlinedButton(
            textRes = R.string.error_page_title,
            enabled = false,
            onClick = {},
        )

        // Sets loading while enabled is still true, so this case shows the loading state alone,
        // not mixed with the disabled look.
        OutlinedButton(
            textRes = R.string.error_page_title,
            startIcon = R.drawable.ic_alert_status_error,
            endIcon = R.drawable.ic_error,
            enabled = true,
            loading = true,
            onClick = {},
        )
    }
}

/**
 * Mirrors the light preview case for case, with onDark = true on every button so each one gets
 * SECONDARY_ON_DARK.
 */
@Composable
@Preview(group = "OutlinedButton")
private fun OutlinedButton_Preview_onDark() {
    // The brand900 background shows the on-dark style against the dark surface it targets.
    Column(
        modifier = Modifier
            .background(brand900)
            .padding(smallPadding()),
        verticalArrangement = Arrangement.spacedBy(space = smallPadding()),
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedButton(
            text = "Lorum Ipsum",
            onDark = true,
            startIcon = R.drawable.ic_alert_status_error,
            endIcon = R.drawable.ic_error,
            enabled = true,
            onClick = {},
        )

        OutlinedButton(
            textRes = R.string.error_page_title,
            onDark = true,
            enabled = true,
            onClick = {},
        )

        OutlinedButton(
            text = "Lorum Ipsum",
            onDark = true,
            startIcon = R.drawable.ic_alert_status_error,
            endIcon = R.drawable.ic_error,
            enabled = false,
            onClick = {},
        )

        OutlinedButton(
            textRes = R.string.error_page_title,
            onDark = true,
            enabled = false,
            onClick = {},
        )

        // Loading case for the on-dark style, with both icons set.
        OutlinedButton(
            textRes = R.string.error_page_title,
            onDark = true,
            startIcon = R.drawable.ic_alert_status_error,
            endIcon = R.drawable.ic_error,
            enabled = true,
            loading = true,
            onClick = {},
        )
    }
}
