/*
 * Shows a form where the user types a PIN twice and sends the first entry to the caller's callback
 * once both entries pass the validator and match. Two pieces of remembered text state, one per
 * field, are the only state. Each field's change handler writes its own state. A derived flag over
 * both entries enables the continue button. A feedback row appears under the fields once both
 * entries are full length, with an icon and message that depend on whether they match.
 */
package com.telmedor.money.debitCard.view.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.input.SimpleCodeInputValidator
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.debitCard.R

/**
 * Sets the maximum length of each field and the length the validator is built with; the match
 * feedback row appears only when both entries reach exactly this length.
 */
private const val MAX_DIGITS = 4

@Composable
fun SetPinScreen(onContinuePressed: (String) -> Unit) {
    // remember keeps one validator instance across recompositions, so the derived flag below
    // always checks against the same object.
    val validator = remember { SimpleCodeInputValidator(MAX_DIGITS) }

    // The two entries are held apart; each text field writes only its own state, while the derived
    // flag, the feedback row and the button read both.
    val code = remember { mutableStateOf("") }
    val confirmCode = remember { mutableStateOf("") }

    // Continue is enabled only when both entries are valid PINs and they match
    val isValid = remember {
        // derivedStateOf re-runs this check whenever either entry changes, but readers of isValid
        // are told only when the boolean result flips, so the button does not recompose on every
        // keystroke.
        derivedStateOf {
            validator.validateValue(code.value) &&
                validator.validateValue(confirmCode.value) &&
                code.value == confirmCode.value
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = largePadding())
    ) {
        // weight(1f) gives this column the height left over after the button column, keeping the
        // button at the bottom; verticalScroll lets the form scroll when its content is taller
        // than that space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GustoText(
                modifier = Modifier.padding(top = mediumPadding()),
                text = stringResource(id = R.string.debit_set_pin_headline),
                style = workmateTypography.headline,
                textAlign = TextAlign.Left
            )
            GustoText(
                modifier = Modifier.padding(top = mediumPadding()),
                text = stringResource(id = R.string.debit_set_pin_subtitle),
                style = workmateTypography.list,
                textAlign = TextAlign.Left
            )

            // An edit that would make the text longer than four characters or add a non-digit is
            // dropped whole, so the field keeps its old value. For example, pasting "12a4" changes
            // nothing, and typing a fifth digit after "1234" is ignored.
            ThemedTextField(
                value = code.value,
                onValueChange = {
                    if (it.length <= MAX_DIGITS && it.all(Char::isDigit)) {
                        code.value = it
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = mediumPadding()),
                label = {
                    GustoText(
                        modifier = Modifier,
                        text = "PIN",
                        style = workmateTypography.list,
                        textAlign = TextAlign.Left
                    )
                },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                singleLine = true,
            )
            // Uses the same filter as the first field; Kotlin's Char.isDigit also accepts Unicode
            // decimal digits outside ASCII.
            ThemedTextField(
                value = confirmCode.value,
                onValueChange = {
                    if (it.length <= MAX_DIGITS && it.all(Char::isDigit)) {
                        confirmCode.value = it
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = mediumPadding()),
                label = {
                    GustoText(
                        modifier = Modifier,
                        text = "Confirm PIN",
                        style = workmateTypography.list,
                        textAlign = TextAlign.Left
                    )
                },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                singleLine = true,
            )
            // Recomputed on every recomposition directly from both states. It does not use the
            // validator, so it only drives the feedback row, not the button.
            val codesDoesMatch = code.value == confirmCode.value
            // With "1234" and "123" nothing is shown; with "1234" and "1235" the error icon and
            // error text are shown; with "1234" twice the success pair is shown.
            if (code.value.length == MAX_DIGITS && confirmCode.value.length == MAX_DIGITS) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = mediumPadding()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon has a null contentDescription, so accessibility services skip it
                    // and the message text next to it carries the result.
                    Image(
                        painter = if (codesDoesMatch) {
                            painterResource(id = R.drawable.ic_checkbox_solid_round)
                        } else {
                            painterResource(id = R.drawable.ic_red_icon)
                        },
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = xSmallPadding())
                    )
                    // weight(1f) gives the message the row width left after the icon, so long text
                    // wraps beside the icon instead of pushing it off the row.
                    GustoText(
                        modifier = Modifier.weight(1f),
                        text = if (codesDoesMatch) {
                            stringResource(id = R.string.debit_set_pin_validation_success)
                        } else {
                            stringResource(id = R.string.debit_set_pin_validation_error)
                        },
                        style = withColor(
                            style = workmateTypography.small,
                            color = if (codesDoesMatch) brand800 else error800
                        ),
                        textAlign = TextAlign.Left
                    )
                }
            }
        }

        // This column sits outside the scrolling column, so the button stays visible while the
        // form scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = mediumPadding())
        ) {
            // Sends only the first entry. The button is enabled only while isValid holds, and that
            // requires both entries to be equal.
            FilledButton(
                modifier = Modifier.padding(top = xSmallPadding(), bottom = mediumPadding()),
                textRes = R.string.common_continue,
                enabled = isValid.value,
                onClick = {
                    onContinuePressed(code.value)
                }
            )
        }
    }
}

/**
 * Renders the screen with a no-op callback, so pressing continue in the preview does nothing.
 */
@Preview
@Composable
fun SetPinScreenPreview() {
    SetPinScreen(onContinuePressed = {})
}
