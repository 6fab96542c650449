/*
 * Builds a Compose screen where the user picks what percent of pay goes to an external account,
 * from preset 25, 50, 75 or 100 percent cards or an "Other" card with a typed number. The selected
 * card and the typed text live in separate saveable states, so both survive configuration changes
 * and stay independent of each other. The pinned Continue button derives a WholePercent from
 * whichever source applies, stays disabled while that is null, and on tap reports the raw value to
 * event tracking before handing the WholePercent to the caller.
 */
package com.telmedor.money.banking.directDeposit.view.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.select.card.radio.RadioSelectCardGroup
import com.telmedor.compose.smallPadding
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.directDeposit.model.WholePercent

/**
 * The percentage chosen on this screen is passed to onClickContinue only, and eventTracking
 * receives the appearance and Continue events.
 */
@Composable
fun DepositToExternalAccountSelectionScreen(
    modifier: Modifier = Modifier,
    eventTracking: DepositToExternalAccountSelectionScreenEvents,
    onClickContinue: (percent: WholePercent) -> Unit,
) {
    // Sending the appearance event from LaunchedOnce keeps it out of the composable body, which
    // would otherwise call onAppear on every recomposition.
    LaunchedOnce {
        eventTracking.onAppear()
    }

    // State representing the selected option
    val selectedOption = rememberSaveable { mutableStateOf<PercentSelectionOption?>(null) }
    // State representing the "Other" input
    val otherPercentTextInput = rememberSaveable { mutableStateOf("") }
    // The data for each option
    val pay_setup_percentage_option_other = stringResource(id = R.string.pay_setup_percentage_option_other)
    // The list is built once and kept across recompositions; the "Other" title is read into a
    // local first because stringResource is composable and cannot be called inside this
    // non-composable lambda.
    val options = rememberSaveable {
        buildList {
            // mapNotNull keeps only the non-null WholePercent results, so the preset cards appear
            // in ascending order, and the "Other" card is always appended last.
            listOf(25, 50, 75, 100)
                .mapNotNull { value -> WholePercent(value) }
                .forEach { wholePercent ->
                    add(
                        PercentSelectionOption(
                            title = "${wholePercent.rawValue}%",
                            percent = wholePercent,
                            isOther = false,
                        ),
                    )
                }
            // The "Other" option carries no percent; its value comes from the text field instead.
            add(
                PercentSelectionOption(
                    title = pay_setup_percentage_option_other,
                    percent = null,
                    isOther = true,
                ),
            )
        }
    }

    // The title, options and footnote scroll, while the Continue button stays pinned below them.
    ScrollingColumnWithBottomIndicator(
        modifier = modifier.background(neutral0),
        scrollContent = {
            Column(
                modifier = Modifier.padding(
                    horizontal = mediumPadding(),
                    vertical = largePadding(),
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Test tags use the string resource's integer id converted to text, not the
                // localized string.
                Text(
                    modifier = Modifier.testTag(R.string.pay_setup_initial_percentage_title.toString()),
                    text = stringResource(id = R.string.pay_setup_initial_percentage_title),
                    style = workmateTypography.title.withColor(neutral1900),
                )

                Text(
                    modifier = Modifier
                        .padding(top = smallPadding())
                        .testTag(R.string.pay_setup_initial_percentage_body.toString()),
                    text = stringResource(id = R.string.pay_setup_initial_percentage_body),
                    style = workmateTypography.body.withColor(neutral1900),
                )

                // Selecting a card simply replaces the selected option; the second onSelect
                // argument is ignored.
                RadioSelectCardGroup(
                    modifier = Modifier
                        .padding(top = mediumPadding()),
                    items = options,
                    selectedItem = selectedOption.value,
                    onSelect = { item, _ ->
                        selectedOption.value = item
                    },
                )

                val selectedOptionVal = selectedOption.value
                // Hiding the field does not clear otherPercentTextInput, so a previously typed
                // value reappears when "Other" is chosen again.
                val showInputField = selectedOptionVal != null && selectedOptionVal.isOther
                AnimatedVisibility(visible = showInputField) {
                    ThemedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = mediumPadding())
                            .testTag(R.string.pay_setup_percentage_option_other_input_placeholder.toString()),
                        value = otherPercentTextInput.value,
                        onValueChange = { newValue ->
                            var updatedValue = newValue
                            if (updatedValue.isNotEmpty()) {
                                // Input that parses as an integer is re-rendered from the parsed
                                // number, e.g. "007" becomes "7" and "250" is capped to "100".
                                val intValue = updatedValue.toIntOrNull()
                                if (intValue != null) {
                                    updatedValue = minOf(intValue, 100).toString()
                                } else {
                                    // Anything that does not parse, such as "1.5" or "abc", is
                                    // rejected by keeping the previous text, while an empty string
                                    // passes through so the field can be cleared.
                                    updatedValue = otherPercentTextInput.value
                                }
                            }
                            otherPercentTextInput.value = updatedValue
                        },
                        visualTransformation = remember {
                            // The text is shown unchanged, but every offset maps to the text
                            // length, so taps and selections always put the cursor at the end;
                            // remember keeps the same transformation instance across
                            // recompositions.
                            VisualTransformation { originalText: AnnotatedString ->
                                TransformedText(originalText, CursorForcedToEndOffsetMapping(originalText))
                            }
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done,
                        ),
                        label = { Text("i") },
                        trailingIcon = { Text(text = "%") },
                    )
                }
                Text(
                    modifier = Modifier
                        .padding(top = smallPadding()),
                    text = stringResource(id = R.string.pay_setup_initial_percentage_footnote),
                    style = workmateTypography.footnote.withColor(neutral1200),
                )
            }
        },
        pinnedContent = {
            val selectedPercent = if (selectedOption.value?.isOther == true) {
                // Empty or unparseable text yields null here, which disables Continue until a
                // usable number is entered.
                otherPercentTextInput
                    .value
                    .toIntOrNull()
                    ?.let { WholePercent(it) }
            } else {
                // For a preset this is its fixed percent, and it is null when nothing has been
                // selected yet.
                selectedOption.value?.percent
            }

            Column(
                modifier = Modifier.padding(
                    horizontal = mediumPadding(),
                    vertical = largePadding(),
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The click lambda is re-created whenever selectedPercent, eventTracking or
                // onClickContinue changes, so it always captures the current percent rather than a
                // stale one.
                FilledButton(
                    modifier = Modifier.testTag(R.string.common_continue.toString()),
                    text = stringResource(id = R.string.common_continue),
                    enabled = selectedPercent != null,
                    onClick = remember(selectedPercent, eventTracking, onClickContinue) {
                        {
                            // The null check mirrors the enabled flag, so a click with no percent
                            // does nothing.
                            selectedPercent?.let {
                                // The tracking event is sent before the callback, so it is
                                // recorded even if onClickContinue navigates away.
                                eventTracking.tapContinue(selectedPercent.rawValue)
                                onClickContinue(selectedPercent)
                            }
                        }
                    },
                )
            }
        },
    )
}

/**
 * The preview passes no-op event handlers and an empty continue callback so the screen renders
 * without real tracking or navigation.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun DepositToExternalAccountSelectionScreenPreview() {
    GustoTheme {
        DepositToExternalAccountSelectionScreen(
            modifier = Modifier,
            eventTracking = object : DepositToExternalAccountSelectionScreenEvents {
                override fun onAppear() {}
                override fun tapContinue(percentage: Int) {}
            },
            onClickContinue = {},
        )
    }
}
