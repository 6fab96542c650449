/*
 * Renders a form where the user splits a deposit between two accounts by typing a whole percent
 * for each, and reports the parsed pair when they continue. The screen holds no input text of its
 * own: text arrives in CustomizeAmountsUIState and edits leave through the two change callbacks,
 * so the caller must feed updated text back for the fields to change. Each recomposition parses
 * both texts and derives the error, nudge and enabled flags from them through
 * PercentageAllocationHelpers. The only local state is which card is focused, seeded once from
 * uiState.focusedField because remember has no key.
 */
package com.telmedor.money.banking.directDeposit.view.v2.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.money.banking.R
import com.telmedor.money.banking.directDeposit.model.PercentageInputField
import com.telmedor.money.banking.directDeposit.model.WholePercent
import com.telmedor.money.banking.directDeposit.view.v2.components.ExternalBankInputCard
import com.telmedor.money.banking.directDeposit.view.v2.components.GustoSpendingInputCard
import com.telmedor.money.banking.directDeposit.view.v2.helpers.PercentageAllocationHelpers

/**
 * Test tag placed on the continue button so UI tests can find it.
 */
internal const val TAG_CONTINUE_BUTTON = "continue_button"

@Suppress("MaxLineLength")
@Composable
internal fun CustomizeAmountsScreen(
    uiState: CustomizeAmountsUIState,
    onGustoPercentInputChanged: (String) -> Unit,
    onExternalPercentInputChanged: (String) -> Unit,
    onContinuePressed: (gustoPercent: WholePercent, externalPercent: WholePercent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // toIntOrNull yields null for empty text and for anything that is not a plain integer, such as
    // "" or "7.5" or "abc", so both percents are nullable from here on.
    val gustoPercent = uiState.gustoPercentInput.toIntOrNull()?.let { WholePercent(it) }
    val externalPercent = uiState.externalPercentInput.toIntOrNull()?.let { WholePercent(it) }

    // Drives only the continue button's enabled flag; it receives the nullable percents, so how an
    // unparsed field counts is decided inside the helper.
    val isPercentSumValid = PercentageAllocationHelpers.isPercentSumValid(gustoPercent, externalPercent)
    // An error shows only for text that is present but unparsable: "" gives null with no error,
    // while "abc" gives null with an error.
    val showGustoError = uiState.gustoPercentInput.isNotEmpty() && gustoPercent == null
    val showExternalError = uiState.externalPercentInput.isNotEmpty() && externalPercent == null
    // The nudge is suppressed while the spending field shows its parse error, so that card never
    // shows both at once.
    val showZeroGustoNudge = !showGustoError && PercentageAllocationHelpers.isZeroGustoNudgeVisible(
        gusto = gustoPercent,
        userInteracted = uiState.userInteracted,
    )

    // Track which field is currently focused so exactly one card shows the focused state.
    var focusedField: PercentageInputField? by remember { mutableStateOf(uiState.focusedField) }

    // The scrolling content and the button are siblings in this column, so the button is not part
    // of the scroll area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(neutral0),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column all the height left after the button, so long content
        // scrolls while the continue button stays pinned at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = SpacingToken.Base.S500.value),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.customize_amounts_title),
                modifier = Modifier.padding(
                    top = SpacingToken.Base.S600.value,
                    bottom = SpacingToken.Base.S600.value,
                ),
                color = neutral1900,
                style = Typeface.size400,
            )

            // Gaining focus stores GUSTO in the shared focusedField; losing focus sets it to null,
            // which clears the focused state for both cards.
            GustoSpendingInputCard(
                last4 = uiState.gustoLast4,
                inputText = uiState.gustoPercentInput,
                hasError = showGustoError,
                isFocused = focusedField == PercentageInputField.GUSTO,
                showNudge = showZeroGustoNudge,
                onValueChange = onGustoPercentInputChanged,
                onFocusChange = { focused ->
                    focusedField = if (focused) PercentageInputField.GUSTO else null
                },
                modifier = Modifier.padding(bottom = SpacingToken.Base.S600.value),
            )

            // Mirrors the spending card but takes no nudge; it writes EXTERNAL into the same
            // focusedField, so focusing it moves the focused state off the other card.
            ExternalBankInputCard(
                account = uiState.externalAccount,
                inputText = uiState.externalPercentInput,
                hasError = showExternalError,
                isFocused = focusedField == PercentageInputField.EXTERNAL,
                onValueChange = onExternalPercentInputChanged,
                onFocusChange = { focused ->
                    focusedField = if (focused) PercentageInputField.EXTERNAL else null
                },
                modifier = Modifier.padding(bottom = SpacingToken.Base.S200.value),
            )

            Text(
                text = stringResource(R.string.dd_attach_early_deposit_footnote),
                modifier = Modifier.padding(bottom = SpacingToken.Base.S400.value),
                color = neutral1200,
                style = Typeface.size50,
            )
        }

        // enabled follows only the sum check, so the click handler still checks both percents for
        // null before calling onContinuePressed.
        FilledButton(
            text = stringResource(R.string.customize_amounts_continue),
            enabled = isPercentSumValid,
            onClick = {
                val gusto = gustoPercent
                val external = externalPercent
                if (gusto != null && external != null) {
                    // Passes the parsed values, not the raw strings; when either percent is null
                    // the click does nothing.
                    onContinuePressed(gusto, external)
                }
            },
            modifier = Modifier
                .padding(
                    horizontal = SpacingToken.Base.S500.value,
                    vertical = SpacingToken.Base.S400.value,
                )
                .testTag(TAG_CONTINUE_BUTTON),
        )
    }
}

// Previews of the screen at fixed input states; all callbacks are no-ops.

@Preview
@Composable
@Suppress("LongParameterList", "LambdaParameterInEffect")
private fun CustomizeAmountsScreenPreview_Empty() {
    // Starting state: both fields are empty and the user has not interacted, so neither field
    // shows a parse error.
    CustomizeAmountsScreen(
        uiState = CustomizeAmountsUIState(
            gustoLast4 = "6789",
            externalAccount = ExternalAccountInfo(nickname = "Chase", last4 = "1234"),
            gustoPercentInput = "",
            externalPercentInput = "",
            userInteracted = false,
        ),
        onGustoPercentInputChanged = { _ -> },
        onExternalPercentInputChanged = { _ -> },
        onContinuePressed = { _, _ -> },
    )
}

@Preview
@Composable
@Suppress("LongParameterList", "LambdaParameterInEffect")
private fun CustomizeAmountsScreenPreview_NudgeVisible() {
    // Spending percent "0" against "100" with userInteracted true, the two inputs that the
    // zero-percent nudge check reads.
    CustomizeAmountsScreen(
        uiState = CustomizeAmountsUIState(
            gustoLast4 = "6789",
            externalAccount = ExternalAccountInfo(nickname = "Chase", last4 = "1234"),
            gustoPercentInput = "0",
            externalPercentInput = "100",
            userInteracted = true,
        ),
        onGustoPercentInputChanged = { _ -> },
        onExternalPercentInputChanged = { _ -> },
        onContinuePressed = { _, _ -> },
    )
}

@Preview
@Composable
@Suppress("LongParameterList", "LambdaParameterInEffect")
private fun CustomizeAmountsScreenPreview_Valid() {
    // Inputs "75" and "25", which both parse and add up to 100.
    CustomizeAmountsScreen(
        uiState = CustomizeAmountsUIState(
            gustoLast4 = "6789",
            externalAccount = ExternalAccountInfo(nickname = "Chase", last4 = "1234"),
            gustoPercentInput = "75",
            externalPercentInput = "25",
            userInteracted = true,
        ),
        onGustoPercentInputChanged = { _ -> },
        onExternalPercentInputChanged = { _ -> },
        onContinuePressed = { _, _ -> },
    )
}
