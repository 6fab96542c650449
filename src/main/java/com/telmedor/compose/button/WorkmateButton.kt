/*
 * Draws a Material button whose colors, border, elevation and shape come from a
 * WorkmateButtonStyle and a WorkmateButtonShape. While loading, a spinner replaces the content;
 * otherwise it shows an optional start icon, a one-line label and an optional end icon. A single
 * enabled flag, which is false during loading, drives the click state, the border and the tint of
 * the icons and text. A preview renders FilledButton, OutlinedButton and TextButton in several
 * states on two backgrounds, and test tags mark each part for UI lookups.
 */
package com.telmedor.compose.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.R
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.spinner.Spinner
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxSmallPadding

/**
 * The default interactionSource is remembered at each call site, so it lasts across
 * recompositions. A caller can pass its own source to observe presses.
 */
@Composable
fun WorkmateButton(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: WorkmateButtonShape = WorkmateButtonShape.LARGE,
    style: WorkmateButtonStyle = WorkmateButtonStyleDefaults.PRIMARY,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit
) {
    // Loading counts as disabled, so the button ignores clicks while the spinner shows. For
    // example, enabled = true with loading = true gives isEnabled = false.
    val isEnabled = enabled && !loading
    // Only the LARGE shape adds fillMaxWidth. The test tag is chained after the caller's modifier,
    // so it applies whichever shape is chosen.
    Button(
        onClick = onClick,
        modifier = modifier.then(
            (if (shape == WorkmateButtonShape.LARGE) Modifier.fillMaxWidth() else Modifier).testTag(TEST_TAG)
        ),
        enabled = isEnabled,
        interactionSource = interactionSource,
        elevation = style.elevation(),
        shape = shape.shape,
        border = style.stroke(isEnabled),
        colors = style.colors(),
        contentPadding = contentPadding
    ) {
        // The spinner replaces the icons and the label as well, so the button's size while loading
        // comes from the spinner and contentPadding alone.
        if (loading) {
            val spinnerColors = style.spinnerColors()
            Spinner(
                modifier = Modifier.testTag(TEST_TAG_SPINNER),
                trackColor = spinnerColors.trackColor,
                maskColor = spinnerColors.maskColor
            )
        } else {
            // Reads the style's content color for the current enabled state. Tinting the icons and
            // the text with it keeps them matched to the button's disabled look.
            val contentColor = style.colors().contentColor(isEnabled).value
            // A null startIcon skips the image entirely. The end padding keeps the icon apart from
            // the label.
            startIcon?.let { resId ->
                Image(
                    painter = painterResource(id = resId),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = xxSmallPadding())
                        .size(dimensionResource(id = R.dimen.workmate_button_icon_size))
                        .testTag(TEST_TAG_START_ICON),
                    colorFilter = ColorFilter.tint(contentColor)
                )
            }
            // Theme lookups made inside this block see workmateTypography.androidTypography as
            // their typography.
            MaterialTheme(typography = workmateTypography.androidTypography) {
                // maxLines = 1 with Ellipsis cuts off a long label instead of wrapping it. The h5
                // line height is passed both inside the style and as its own argument.
                Text(
                    text = text,
                    modifier = Modifier
                        .testTag(TEST_TAG_TEXT)
                        .padding(top = xxSmallPadding()),
                    style = MaterialTypography().h5.withColor(contentColor),
                    lineHeight = MaterialTypography().h5.lineHeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // This mirrors the start icon, with the padding on the start side so the gap sits
            // between the label and the icon.
            endIcon?.let { resId ->
                Image(
                    painter = painterResource(id = resId),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = xxSmallPadding())
                        .size(dimensionResource(id = R.dimen.workmate_button_icon_size))
                        .testTag(TEST_TAG_END_ICON),
                    colorFilter = ColorFilter.tint(contentColor)
                )
            }
        }
    }
}

/**
 * Displays every button variant and state together, for visual checks in the IDE.
 */
@Preview(showBackground = true)
@Composable
private fun WorkmateButtonPreview() {
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // On the light neutral200 background, each of the three button kinds appears in its
        // default, disabled and loading states.
        Column(
            modifier = Modifier
                .background(neutral200)
                .padding(mediumPadding())
        ) {
            FilledButton(text = "Button") {}
            FilledButton(text = "Button", enabled = false) {}
            FilledButton(text = "Button", loading = true) {}
            OutlinedButton(text = "Button") {}
            OutlinedButton(text = "Button", enabled = false) {}
            OutlinedButton(text = "Button", loading = true) {}
            TextButton(text = "Button") {}
            TextButton(text = "Button", enabled = false) {}
            TextButton(text = "Button", loading = true) {}
        }
        // On the brand1100 background, FilledButton appears once without onDark for contrast. The
        // filled and outlined buttons then use onDark, and TextButton uses inverse.
        Column(
            modifier = Modifier
                .background(brand1100)
                .padding(mediumPadding())
        ) {
            FilledButton(text = "Button") {}
            FilledButton(text = "Button", onDark = true) {}
            FilledButton(text = "Button", onDark = true, enabled = false) {}
            FilledButton(text = "Button", onDark = true, loading = true) {}
            OutlinedButton(text = "Button", onDark = true) {}
            OutlinedButton(text = "Button", onDark = true, enabled = false) {}
            OutlinedButton(text = "Button", onDark = true, loading = true) {}
            TextButton(text = "Button", inverse = true) {}
            TextButton(text = "Button", inverse = true, enabled = false) {}
            TextButton(text = "Button", inverse = true, loading = true) {}
        }
    }
}

/**
 * Lookups by tag depend on these exact strings, so renaming one breaks any finder that matches it.
 */
private const val TEST_TAG = "workmate_button"
private const val TEST_TAG_START_ICON = "workmate_button_start_icon"
private const val TEST_TAG_END_ICON = "workmate_button_end_icon"
private const val TEST_TAG_TEXT = "workmate_button_text"
private const val TEST_TAG_SPINNER = "workmate_button_spinner"
