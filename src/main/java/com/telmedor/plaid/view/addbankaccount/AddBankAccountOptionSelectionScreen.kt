/*
 * Shows a screen where the user picks a way to add a bank account from a list of radio cards, then
 * hands the choice to a view model. The stateful entry point collects the view model's state with
 * lifecycle awareness and passes it to a stateless content composable. That composable turns the
 * state into a loading Continue button or an error banner. User input goes back up as callbacks:
 * dismissing the error and tapping Continue each become a user action sent to the view model, and
 * Continue is reported to event tracking first. Previews render the content for the initial,
 * loading, error and default-error states.
 */
package com.telmedor.plaid.view.addbankaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.select.card.radio.RadioSelectCardGroup
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.smallPadding
import com.telmedor.compose.alert.WorkmateAlertActionConfig
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.observability.navigation.trackComposable
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.plaid.R
import com.telmedor.plaid.domain.model.BankAccountSelectionOption
import com.telmedor.plaid.domain.model.BankAccountVerifyType
import com.telmedor.plaid.view.addbankaccount.action.AddBankOptionSelectionScreenUserAction
import com.telmedor.plaid.view.addbankaccount.viewstate.AddBankAccountOptionSelectionViewState
import com.telmedor.plaid.view.addbankaccount.viewstate.AddBankAccountOptionSelectionViewState.ConnectingToPlaid
import com.telmedor.plaid.view.addbankaccount.viewstate.AddBankAccountOptionSelectionViewState.Initial
import com.telmedor.plaid.view.addbankaccount.viewstate.AddBankAccountOptionSelectionViewState.ErrorState
import com.telmedor.plaid.view.addbankaccount.viewstate.AddBankAccountOptionSelectionViewState.PendingStepUp
import com.telmedor.plaid.view.addbankaccount.viewstate.AddBankAccountOptionSelectionViewState.PendingUpsert

@Composable
fun AddBankAccountOptionSelectionScreen(
    modifier: Modifier = Modifier,
    plaidToken: String,
    memberId: String,
    eventTracking: AddBankAccountOptionSelectionScreenEvents,
    viewModel: AddBankAccountOptionSelectionViewModel
) {
    // Reports this screen to navigation observability, tagged with the flow name that
    // eventTracking supplies.
    trackComposable(
        "com.telmedor.plaid.view.addbankaccount.AddBankAccountOptionSelectionScreen",
        "com.telmedor.plaid.view.addbankaccount.AddBankAccountOptionSelectionScreen",
        mapOf("flow_name" to eventTracking.flowName())
    )

    // Keyed on Unit, so onAppear fires once when the screen enters composition, not on each
    // recomposition. It fires again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) { eventTracking.onAppear() }

    // Collection pauses while the lifecycle is below its active state, and each new view state
    // emitted recomposes the content.
    val abaVs by viewModel.addBankAccountOptionSelectionViewState.collectAsStateWithLifecycle()

    AddBankAccountOptionSelectionContent(
        modifier = modifier,
        state = abaVs,
        onDismissError = {
            viewModel.onAddBankOptionSelectionScreenUserAction(
                AddBankOptionSelectionScreenUserAction.DismissError
            )
        },
        onTapContinue = { bankAccountOption ->
            eventTracking.tapContinue(bankAccountOption)
            when (bankAccountOption.verifyType) {
                // Launching Plaid needs the token and member ID passed into this screen, so they
                // travel with the action to the view model.
                BankAccountVerifyType.CONNECT_INSTANTLY_VIA_PLAID -> {
                    viewModel.onAddBankOptionSelectionScreenUserAction(
                        AddBankOptionSelectionScreenUserAction.LaunchPlaid(plaidToken, memberId)
                    )
                }
                // Manual verification carries no data; the view model decides what happens next
                // from the action alone.
                BankAccountVerifyType.VERIFY_MANUALLY -> {
                    viewModel.onAddBankOptionSelectionScreenUserAction(
                        AddBankOptionSelectionScreenUserAction.LaunchManualVerify
                    )
                }
            }
        }
    )
}

/**
 * Apart from the local selection and banner visibility, everything comes in through parameters, so
 * previews can drive each state directly.
 */
@Composable
fun AddBankAccountOptionSelectionContent(
    modifier: Modifier = Modifier,
    state: AddBankAccountOptionSelectionViewState,
    onDismissError: () -> Unit,
    onTapContinue: (BankAccountSelectionOption) -> Unit,
) {
    // These three states mean work is in progress. For example, ConnectingToPlaid makes isLoading
    // true, which disables Continue and shows its spinner so the user cannot send a second launch.
    val isLoading = state is ConnectingToPlaid ||
            state is PendingStepUp ||
            state is PendingUpsert

    val errorState = state as? ErrorState
    // Keyed on errorState, so a new error value resets showError to true and a non-error state
    // resets it to false. A dismissal only hides the banner until the key changes.
    var showError by remember(errorState) {
        mutableStateOf(errorState != null)
    }

    val context = LocalContext.current
    // The options are built once and kept across recompositions. The list must not be empty,
    // because first() on the next line throws otherwise.
    val options = remember { BankAccountSelectionOption.buildAddBankAccountOptions(context) }
    // The first option is selected by default. The selection lives only in this composable, and
    // the view model learns of it only on Continue.
    var selectedOption by remember { mutableStateOf(options.first()) }

    ScrollingColumnWithBottomIndicator(
        modifier = modifier.background(color = neutral0),
        scrollContent = {
            Column(
                modifier = Modifier
                    .padding(vertical = largePadding(), horizontal = mediumPadding()),
                verticalArrangement = Arrangement.spacedBy(largePadding()),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.bank_account_selection_title),
                    style = workmateTypography.title.withColor(neutral1900),
                )
                // The second argument of onSelect is ignored; only the chosen option is kept.
                RadioSelectCardGroup(
                    items = options,
                    selectedItem = selectedOption,
                    onSelect = { option, _ -> selectedOption = option }
                )
            }
        },
        pinnedContent = {
            val onDismissError = {
                showError = false
                onDismissError()
            }
            val errorMessage = errorState?.errorMessage ?: stringResource(R.string.common_generic_error_title)
            val errorActionText = stringResource(id = R.string.common_generic_error_try_again)
            val continueButtonText = stringResource(R.string.common_continue)
            val onTapContinue = { onTapContinue(selectedOption) }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = mediumPadding(), vertical = largePadding()),
                verticalArrangement = Arrangement.spacedBy(smallPadding()),
                horizontalAlignment = Alignment.Start,
            ) {
                // The banner's action button and its dismiss control both call the local wrapper,
                // which hides the banner at once and then notifies the caller so the view model
                // can clear its error. When the error state has no message, the generic error
                // title is shown instead.
                AnimatedVisibilityWorkmateAlertBanner(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(neutral0),
                    visible = showError,
                    style = WorkmateAlertBannerStyle.ERROR,
                    description = errorMessage,
                    action = WorkmateAlertActionConfig(errorActionText, null, errorActionText, onDismissError),
                    onDismissAction = onDismissError,
                )
                // The click lambda reads selectedOption when tapped, so it sends the current
                // selection rather than the one from the last composition.
                FilledButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = continueButtonText,
                    enabled = !isLoading,
                    loading = isLoading,
                    onClick = onTapContinue,
                )
            }
        }
    )
}

/**
 * Initial state: the button is enabled and the error banner is hidden.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun AddBankAccountOptionSelectionContentPreview() {
    GustoTheme {
        Surface {
            AddBankAccountOptionSelectionContent(
                state = Initial,
                onDismissError = { },
                onTapContinue = { }
            )
        }
    }
}

/**
 * ConnectingToPlaid counts as loading, so the button renders disabled with its spinner.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun AddBankAccountOptionSelectionContentLoadingPreview() {
    GustoTheme {
        Surface {
            AddBankAccountOptionSelectionContent(
                state = ConnectingToPlaid,
                onDismissError = { },
                onTapContinue = { }
            )
        }
    }
}

/**
 * An ErrorState with an explicit message makes showError start true and puts that message in the
 * banner.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun AddBankAccountOptionSelectionContentErrorPreview() {
    GustoTheme {
        Surface {
            AddBankAccountOptionSelectionContent(
                state = ErrorState(
                    errorMessage = "Failed.",
                ),
                onDismissError = { },
                onTapContinue = { }
            )
        }
    }
}

/**
 * Uses ErrorState defaults, so the banner text comes from the generic-title fallback whenever
 * errorMessage is null.
 */
@Composable
private fun AddBankAccountOptionSelectionContentDefaultErrorPreview() {
    GustoTheme {
        Surface {
            AddBankAccountOptionSelectionContent(
                state = ErrorState(),
                onDismissError = { },
                onTapContinue = { }
            )
        }
    }
}
