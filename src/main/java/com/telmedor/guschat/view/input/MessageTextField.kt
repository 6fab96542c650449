/*
 * Renders the chat message input as a BasicTextField that keeps its own TextFieldValue, so the
 * cursor position survives recomposition, while the caller owns the plain text through value and
 * onValueChange. Outside changes to value reach the local state through a LaunchedEffect, and
 * edits go back out through onValueChange only when the text itself differs. The keyboard's Send
 * action calls onSend. Each text layout updates isMultiline, which adds vertical padding once the
 * text wraps. A placeholder, shown by the caller's flag rather than by emptiness, sits under the
 * text, and three previews render the empty, filled and disabled states.
 */
package com.telmedor.guschat.view.input

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral600
import com.telmedor.compose.theme.padding
import com.telmedor.guschat.R
import com.telmedor.guschat.view.ChatTestTags
import com.telmedor.guschat.view.GusTheme
import com.telmedor.robots.testTag

/**
 * The caller owns the text. focusRequester defaults to one remembered here, so passing one in lets
 * the caller move focus to the field.
 */
@Composable
fun MessageTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onSend: () -> Unit,
    enabled: Boolean,
    placeholderResId: Int,
    showPlaceholder: Boolean,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() }
) {
    // Remembered once, so later changes to value reach it only through the LaunchedEffect below.
    // The cursor starts at the end; for example, value "Hi" gives selection 2..2.
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = value,
                selection = TextRange(value.length)
            )
        )
    }
    // Starts as single-line and is then set from every text layout reported to onTextLayout.
    var isMultiline by remember { mutableStateOf(false) }

    // Sync local TextFieldValue with external value
    LaunchedEffect(value) {
        // Skips echoes of the user's own typing: after a keystroke the local text already equals
        // value, so the cursor stays where the user put it. Only an outside change of value moves
        // the cursor to the end.
        if (textFieldValue.text != value) {
            textFieldValue = textFieldValue.copy(
                text = value,
                selection = TextRange(value.length)
            )
        }
    }

    // Height is capped at 48dp while the placeholder shows and at 192dp otherwise, and never falls
    // below 48dp. Because modifiers apply in order, the padding sits inside these size limits.
    val decoratedModifier = modifier
        .testTag(ChatTestTags.MESSAGE_TEXT_FIELD)
        .focusRequester(focusRequester)
        .heightIn(max = if (showPlaceholder) 48.dp else 192.dp)
        .defaultMinSize(minHeight = 48.dp)
        .padding(horizontal = SpacingToken.Base.S400)
        .then(
            if (isMultiline) {
                // Extra top and bottom padding applies only after layout reports more than one
                // line.
                Modifier.padding(top = SpacingToken.Base.S300, bottom = SpacingToken.Base.S200)
            } else {
                Modifier
            }
        )

    BasicTextField(
        value = textFieldValue,
        onValueChange = { newValue ->
            textFieldValue = newValue
            if (newValue.text != value) {
                // A cursor or selection move leaves the text unchanged, so it updates local state
                // without calling onValueChange.
                onValueChange(newValue.text)
            }
        },
        enabled = enabled,
        textStyle = Typeface.size100.copy(color = neutral1900),
        modifier = decoratedModifier,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = ImeAction.Send
        ),
        keyboardActions = KeyboardActions(
            onSend = {
                onSend()
            }
        ),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                // Shown by the caller's flag, not by whether the text is empty, and dimmed when
                // the field is disabled.
                if (showPlaceholder) {
                    WorkbenchText(
                        text = StringData.Resource(placeholderResId),
                        typeface = TypefaceToken.Body,
                        modifier = Modifier
                            .testTag(ChatTestTags.INPUT_PLACEHOLDER)
                            .padding(top = SpacingToken.Base.S50),
                        color = if (enabled) neutral1200 else neutral600
                    )
                }
                // Drawn after the placeholder in the same Box, so typed text paints over it. Both
                // align to the start and are centred vertically.
                innerTextField()
            }
        },
        onTextLayout = { textLayoutResult ->
            isMultiline = textLayoutResult.lineCount > 1
        }
    )
}

@BasicPreview
@Composable
fun PreviewMessageTextFieldEmpty() {
    GusTheme {
        MessageTextField(
            value = "",
            onValueChange = {},
            onSend = {},
            enabled = true,
            placeholderResId = R.string.gus_chat_input_placeholder,
            showPlaceholder = true
        )
    }
}

@BasicPreview
@Composable
fun PreviewMessageTextFieldWithText() {
    GusTheme {
        // Passes text while showPlaceholder stays true, so the placeholder and the text render
        // together within the 48dp cap.
        MessageTextField(
            value = "Hello, how can I help you today?",
            onValueChange = {},
            onSend = {},
            enabled = true,
            placeholderResId = R.string.gus_chat_input_placeholder,
            showPlaceholder = true
        )
    }
}

@BasicPreview
@Composable
fun PreviewMessageTextFieldDisabled() {
    GusTheme {
        // Disabled, so the field takes no input and the placeholder uses neutral600.
        MessageTextField(
            value = "",
            onValueChange = {},
            onSend = {},
            enabled = false,
            placeholderResId = R.string.gus_chat_input_placeholder,
            showPlaceholder = true
        )
    }
}
