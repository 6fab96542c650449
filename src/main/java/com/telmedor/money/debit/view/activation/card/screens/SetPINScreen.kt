/*
 * Shows the PIN-setting step of debit card activation and connects it to
 * DebitCardActivationViewModel. SetPINScreen is the stateful entry point: it tracks a screen view,
 * sends system back to onCancel, collects the view model's set-PIN state and passes that state to
 * SetPINScreenContent. SetPINScreenContent keeps the typed PIN locally and allows submission only
 * for a complete, accepted PIN. It shows an error dialog while the state is Error and calls
 * onPinSet when the state becomes Success. Two preview composables render the content in the Idle
 * and Loading states.
 */
package com.telmedor.money.debit.view.activation.card.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.input.SimpleCodeInputValidator
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.padding
import com.telmedor.money.debit.R
import com.telmedor.money.debit.view.activation.card.DebitCardActivationViewModel
import com.telmedor.money.debit.view.activation.card.SetPinUiState

@Composable
fun SetPINScreen(
    viewModel: DebitCardActivationViewModel,
    onPinSet: () -> Unit,
    onCancel: () -> Unit
) {
    // The view event is tracked inside LaunchedOnce rather than directly in the composable body,
    // which runs again on every recomposition.
    LaunchedOnce {
        viewModel.trackSetPINScreenViewed()
    }

    // While this screen is in composition, system back is intercepted and handed to onCancel
    // instead of the default back behavior.
    BackHandler(onBack = onCancel)

    // Collection pauses when the lifecycle drops below STARTED, and each newly emitted state
    // recomposes the content below.
    val setPinUiState by viewModel.setPinUiState.collectAsStateWithLifecycle()

    // The continue callback logs the tap before calling setPin, so the event is recorded whatever
    // setPin then does.
    SetPINScreenContent(
        uiState = setPinUiState,
        onContinue = {
            viewModel.trackSetPINContinueTapped()
            viewModel.setPin(it)
        },
        onPinSet = onPinSet,
        onClearError = viewModel::clearSetPinError
    )
}

@Composable
fun SetPINScreenContent(
    uiState: SetPinUiState,
    onContinue: (String) -> Unit,
    onPinSet: () -> Unit,
    onClearError: () -> Unit
) {
    // Both objects are remembered so the same focus requester and validator survive recomposition;
    // the validator is sized by MAX_DIGITS.
    val focusRequester = remember { FocusRequester() }
    val validator = remember { SimpleCodeInputValidator(codeLength = MAX_DIGITS) }

    // Focus is requested from an effect because effects run after composition, when focusRequester
    // is attached to the text field; requesting focus before it is attached throws.
    LaunchedOnce {
        focusRequester.requestFocus()
    }

    // Keyed on uiState, so this runs only when the state changes; a Success that stays in place
    // through later recompositions does not call onPinSet again.
    LaunchedEffect(uiState) {
        if (uiState is SetPinUiState.Success) {
            onPinSet()
        }
    }

    // The typed PIN lives only in this composable, and the view model receives it only through
    // onContinue.
    var pin: String by remember { mutableStateOf("") }

    // Loading disables both the text field and the Continue button, which also shows its loading
    // indicator.
    val loading = uiState is SetPinUiState.Loading
    // A complete PIN is required, and the trivial "0000" is not accepted
    val continueButtonEnabled by remember {
        // derivedStateOf reads pin, so the flag is recomputed only when pin changes and not on
        // every recomposition.
        derivedStateOf {
            validator.validateValue(pin) &&
                pin != "0000"
        }
    }

    // The dialog stays visible for as long as uiState is Error. Both dismissing it and tapping OK
    // call onClearError, and a null message falls back to the generic error string.
    if (uiState is SetPinUiState.Error) {
        AlertDialog(
            onDismissRequest = onClearError,
            confirmButton = {
                TextButton(onClick = onClearError) {
                    Text(text = stringResource(id = R.string.debit_action_ok))
                }
            },
            title = {
                Text(text = stringResource(R.string.debit_card_set_pin_title))
            },
            text = {
                Text(
                    text = uiState.message
                        ?: stringResource(R.string.debit_card_set_pin_generic_error_message)
                )
            }
        )
    }

    ScrollingColumnWithBottomIndicator(
        scrollContent = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(SpacingToken.Base.S400),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.debit_card_set_pin_title),
                    modifier = Modifier
                        .padding(top = SpacingToken.Base.S600)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = Typeface.size400
                )

                Text(
                    text = stringResource(R.string.debit_card_set_pin_description),
                    modifier = Modifier
                        .padding(top = SpacingToken.Base.S400)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = Typeface.size100
                )

                ThemedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SpacingToken.Base.S400)
                        .focusRequester(focusRequester),
                    enabled = !loading,
                    value = pin,
                    onValueChange = {
                        if (it.length <= MAX_DIGITS && it.all { Character.isDigit(it) }) {
                            // An edit is accepted only if the whole new value is at most four
                            // digits; otherwise it is dropped and not truncated. For example, with
                            // pin "123", pasting "45" gives "12345", so pin stays "123".
                            pin = it
                        }
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Go
                    ),
                    keyboardActions = KeyboardActions(
                        onGo = {
                            if (continueButtonEnabled && !loading) {
                                // The keyboard Go action repeats the button's enabled check,
                                // because this action fires whatever state the button is in.
                                onContinue(pin)
                            }
                        }
                    ),
                    singleLine = true,
                    placeholder = {
                        Text(stringResource(R.string.debit_card_set_pin_editor_placeholder))
                    }
                )

                Text(
                    text = stringResource(R.string.debit_card_pin_set_info_text),
                    modifier = Modifier
                        .padding(top = SpacingToken.Base.S400)
                        .fillMaxWidth(),
                    color = neutral1200,
                    textAlign = TextAlign.Start,
                    style = Typeface.size75
                )
            }
        },
        pinnedContent = {
            FilledButton(
                modifier = Modifier.padding(SpacingToken.Base.S400),
                text = stringResource(R.string.debit_continue),
                enabled = continueButtonEnabled && !loading,
                loading = loading,
                onClick = {
                    onContinue(pin)
                }
            )
        }
    )
}

/**
 * Renders the content in the Idle state with no-op callbacks.
 */
@Composable
fun PreviewSetPINScreen() {
    GustoTheme {
        SetPINScreenContent(
            uiState = SetPinUiState.Idle,
            onContinue = {},
            onPinSet = {},
            onClearError = {}
        )
    }
}

/**
 * Renders the Loading state, in which the field is disabled and the Continue button shows loading.
 */
@Composable
fun PreviewSetPINScreenLoading() {
    GustoTheme {
        SetPINScreenContent(
            uiState = SetPinUiState.Loading,
            onContinue = {},
            onPinSet = {},
            onClearError = {}
        )
    }
}

/**
 * This single limit drives both the validator's code length and the input filter, so changing it
 * changes both together.
 */
private const val MAX_DIGITS = 4
