/*
 * Collects the last four digits of a debit card and submits them for verification.
 * EnterLast4DigitsScreen connects the view model to a stateless content composable: it reports
 * analytics, observes the verification state and turns taps into verify and clear-error calls. The
 * content keeps the typed digits in local state and filters every edit. Continue is enabled only
 * when the validator accepts the value and no request is loading. A Verified state triggers
 * navigation through onVerified, and an Error state shows a dialog until the error is cleared.
 */
package com.telmedor.money.debit.view.activation.card.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.input.SimpleCodeInputValidator
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.padding
import com.telmedor.money.debit.R
import com.telmedor.money.debit.view.activation.card.DebitCardActivationViewModel
import com.telmedor.money.debit.view.activation.card.DebitCardVerifyLast4UiState

/**
 * Screen for entering the last 4 digits of the physical debit card.
 */
@Composable
fun EnterLast4DigitsScreen(
    viewModel: DebitCardActivationViewModel,
    onVerified: () -> Unit,
) {
    // Reports the screen-view analytics event inside LaunchedOnce, not in the composable body, so
    // that recompositions do not repeat it.
    LaunchedOnce {
        viewModel.trackVerifyLast4DigitsScreenViewed()
    }
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes reach the UI only while the screen is visible.
    val uiState by viewModel.verifyLast4UiState.collectAsStateWithLifecycle()

    // The Continue button and the keyboard Go action both end up here, so each submission logs the
    // tap event before it starts verification.
    EnterLast4DigitsContent(
        uiState = uiState,
        onContinue = { lastFour ->
            viewModel.trackVerifyLast4ContinueTapped()
            viewModel.verifyLast4Digits(lastFour)
        },
        onVerified = onVerified,
        onClearError = { viewModel.clearVerifyLast4DigitsError() },
    )
}

@Composable
fun EnterLast4DigitsContent(
    uiState: DebitCardVerifyLast4UiState,
    onContinue: (String) -> Unit,
    onVerified: () -> Unit,
    onClearError: () -> Unit,
) {
    // Remembered so that one validator, sized to MAX_DIGITS, lasts across recompositions.
    val codeInputValidator =
        remember {
            SimpleCodeInputValidator(MAX_DIGITS)
        }
    // The digits live only in this composable, not in uiState. Because this uses remember and not
    // rememberSaveable, the input is lost when the composable leaves composition.
    var last4 by remember {
        mutableStateOf("")
    }
    val isValid by
        remember {
            // derivedStateOf recomputes validity only when last4 changes, and readers recompose
            // only when the Boolean result flips.
            derivedStateOf {
                codeInputValidator.validateValue(last4)
            }
        }

    // Loading disables the text field, the button and the Go action, so a second request cannot
    // start while one is in flight.
    val isLoading = uiState is DebitCardVerifyLast4UiState.Loading

    // Navigate on success
    LaunchedEffect(uiState) {
        // The effect is keyed on uiState, so it runs again on each new state object. If the
        // composable comes back into composition while the state is still Verified, onVerified
        // fires again.
        if (uiState is DebitCardVerifyLast4UiState.Verified) {
            onVerified()
        }
    }

    val focusRequester = remember { FocusRequester() }

    // The requester is attached to the text field through its modifier during composition, and the
    // launched block runs afterwards, so the focus request finds its target and the keyboard can
    // open right away.
    LaunchedOnce {
        focusRequester.requestFocus()
    }

    // Error dialog
    if (uiState is DebitCardVerifyLast4UiState.Error) {
        // The dialog stays up as long as the state is Error. Both dismissing it and tapping OK
        // call onClearError. When message is null, the text falls back to the generic failure
        // string.
        AlertDialog(
            onDismissRequest = onClearError,
            confirmButton = {
                TextButton(onClick = onClearError) {
                    Text("OK")
                }
            },
            title = { Text("Error") },
            text = {
                Text(uiState.message ?: stringResource(R.string.debit_card_verification_failed))
            },
        )
    }

    // The Continue button is pinned outside the scrolling area, so it stays reachable on short
    // screens.
    ScrollingColumnWithBottomIndicator(
        modifier = Modifier.padding(SpacingToken.Base.S400),
        pinnedContent = {
            FilledButton(
                text = stringResource(R.string.debit_continue),
                enabled = isValid && !isLoading,
                loading = isLoading,
                onClick = { onContinue(last4) },
            )
        },
        scrollContent = {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_card_back),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(
                                bottom = SpacingToken.Base.S600,
                            ),
                )
                Text(
                    text = stringResource(id = R.string.debit_card_enter_last_four_title),
                    modifier =
                        Modifier
                            .padding(bottom = SpacingToken.Base.S600)
                            .fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = Typeface.size400,
                )
                Text(
                    text = stringResource(id = R.string.debit_card_enter_last_four_description),
                    modifier =
                        Modifier
                            .padding(bottom = SpacingToken.Base.S400)
                            .fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = Typeface.size100,
                )

                // onValueChange rejects any edit that is longer than MAX_DIGITS or contains a
                // non-digit, and it does not trim. Pasting "12345" or "12a4" leaves last4
                // unchanged. An empty string passes, so clearing the field still works.
                ThemedTextField(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = SpacingToken.Base.S400)
                            .focusRequester(focusRequester),
                    value = last4,
                    isEnabled = !isLoading,
                    onValueChange = {
                        if (it.length <= MAX_DIGITS && it.all(Char::isDigit)) last4 = it
                    },
                    placeholder = {
                        Text(
                            "- - - -",
                            modifier =
                                Modifier
                                    .fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = Typeface.size400,
                        )
                    },
                    keyboardOptions =
                        KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Go,
                        ),
                    keyboardActions =
                        KeyboardActions(
                            onGo = {
                                if (isValid && !isLoading) {
                                    // This repeats the button's enabled condition, so the keyboard
                                    // cannot submit a value that the button would block.
                                    onContinue(last4)
                                }
                            },
                        ),
                    singleLine = true,
                )
            }
        },
    )
}

@Composable
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
/**
 * Renders the content in the Idle state with no-op callbacks, so the preview needs no view model.
 */
fun PreviewEnterLast4DigitsContent() {
    GustoTheme {
        EnterLast4DigitsContent(
            uiState = DebitCardVerifyLast4UiState.Idle,
            onContinue = { },
            onVerified = { },
            onClearError = { },
        )
    }
}

/**
 * Used both as the validator's length and as the input filter's limit, so the two always agree.
 */
private const val MAX_DIGITS = 4
