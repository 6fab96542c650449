/*
 * Wraps OutlinedTextField so each call site gets the theme's rounded shape, text style and
 * colours, whichever of two parameter spellings it uses. Each pair of aliases is merged before the
 * call. For text, callbacks, label and placeholder, the first-named parameter wins over its alias.
 * Read-only, single-line and error are ORed, and enabled needs both enabled and isEnabled true.
 * Focus is kept in local state through onFocusChanged and fed into the colours, so the field
 * recolours on each focus change. A focus requester is attached on every call, and autoFocus uses
 * it to take focus.
 */
package com.telmedor.compose.textfield

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation
import com.telmedor.compose.R
import com.telmedor.compose.textfield.styling.OutlinedTextFieldColors
import com.telmedor.compose.textfield.styling.TextFieldTextStyle

/**
 * Outlined text field in the theme's colours: its background follows enabled and focused, its
 * border turns to the error colour when isError is set.
 *
 * Callers name some parameters differently: text for value, onValueChanged for onValueChange,
 * labelText for label, placeholderText for placeholder, isEnabled, isReadOnly and isSingleLine,
 * and error or shouldShowErrorIndication for isError; each alias feeds the same slot.
 * capitalization starts each word with a capital; autoFocus takes focus when first shown.
 */
@Composable
fun ThemedTextField(
    value: String? = null,
    onValueChange: ((String) -> Unit)? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    capitalization: Boolean = false,
    autoFocus: Boolean = false,
    text: String? = null,
    onValueChanged: ((String) -> Unit)? = null,
    labelText: (@Composable () -> Unit)? = null,
    placeholderText: (@Composable () -> Unit)? = null,
    isEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    isSingleLine: Boolean = false,
    error: Boolean = false,
    shouldShowErrorIndication: Boolean = false,
) {
    // Both flags default to true, so turning off either one disables the field. This merged result
    // also picks the text style and the colours.
    val isFieldEnabled = enabled && isEnabled
    // The maxLines default looks only at singleLine, so this merged flag is what forces one line
    // when only isSingleLine is set.
    val oneLine = singleLine || isSingleLine
    var focused by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    if (autoFocus) {
        // Keyed on Unit, the request runs once when the effect enters composition, not on each
        // recomposition, so typing or recomposing does not pull focus back.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
    // With value null and text "abc" the field shows "abc". With neither callback given, edits go
    // to an empty lambda, so the shown text does not change as the user types.
    OutlinedTextField(
        value = value ?: text ?: "",
        onValueChange = onValueChange ?: onValueChanged ?: {},
        modifier = modifier
            .focusRequester(focusRequester)
            .onFocusChanged { focused = it.isFocused },
        enabled = isFieldEnabled,
        readOnly = readOnly || isReadOnly,
        textStyle = textStyle ?: TextFieldTextStyle(isFieldEnabled),
        label = label ?: labelText,
        placeholder = placeholder ?: placeholderText,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError || error || shouldShowErrorIndication,
        visualTransformation = visualTransformation,
        keyboardOptions = if (capitalization) {
            // copy keeps the caller's other keyboard options and replaces only capitalization, so
            // capitalization=true overrides whatever capitalization the caller passed.
            keyboardOptions.copy(capitalization = KeyboardCapitalization.Words)
        } else {
            keyboardOptions
        },
        keyboardActions = keyboardActions,
        singleLine = oneLine,
        maxLines = if (oneLine) 1 else maxLines,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.text_field_corner_radius)),
        colors = OutlinedTextFieldColors(enabled = isFieldEnabled, focused = focused),
    )
}
