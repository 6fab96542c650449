/*
 * A button with text only, no container, built on WorkmateButton in the tertiary style, or its
 * on-dark variant when inverse is set. The resource overload resolves the first non-null of
 * textRes, titleRes, label and text to a string and calls the String overload. That overload picks
 * its label and icons from their aliases and passes everything else through unchanged. If no label
 * alias is set, requireNotNull throws IllegalArgumentException during composition.
 */
package com.telmedor.compose.button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

/**
 * Text-only button: no container or border, the label in the primary colour.
 *
 * Callers name the label textRes, titleRes, label or text (a String resource id), the end icon
 * rightDrawable and the start icon iconLeading; each feeds the same slot.
 */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int? = null,
    inverse: Boolean = false,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: WorkmateButtonShape = WorkmateButtonShape.LARGE,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    @StringRes titleRes: Int? = null,
    @StringRes label: Int? = null,
    @StringRes text: Int? = null,
    onClick: () -> Unit,
) = TextButton(
    modifier = modifier,
    text = stringResource(requireNotNull(textRes ?: titleRes ?: label ?: text)),
    inverse = inverse,
    startIcon = startIcon,
    endIcon = endIcon,
    enabled = enabled,
    loading = loading,
    interactionSource = interactionSource,
    shape = shape,
    contentPadding = contentPadding,
    onClick = onClick,
)

/**
 * Alias order: text before label, startIcon before iconLeading, endIcon before rightDrawable. For
 * example, text null and label "Save" gives the label "Save", and startIcon null with iconLeading
 * set gives that leading icon. The resource overload passes only startIcon and endIcon, so
 * iconLeading and rightDrawable can be set only by calling this overload directly.
 */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    inverse: Boolean = false,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: WorkmateButtonShape = WorkmateButtonShape.LARGE,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    label: String? = null,
    @DrawableRes rightDrawable: Int? = null,
    @DrawableRes iconLeading: Int? = null,
    onClick: () -> Unit,
) = WorkmateButton(
    modifier = modifier,
    text = AnnotatedString(requireNotNull(text ?: label)),
    startIcon = startIcon ?: iconLeading,
    endIcon = endIcon ?: rightDrawable,
    enabled = enabled,
    loading = loading,
    interactionSource = interactionSource,
    shape = shape,
    style = if (inverse) WorkmateButtonStyleDefaults.TERTIARY_ON_DARK else WorkmateButtonStyleDefaults.TERTIARY,
    contentPadding = contentPadding,
    onClick = onClick,
)
