/*
 * Renders the phone-number step of the Prove flow. The public composable reads the view model's UI
 * state and alert, and draws nothing unless the state is `EnterPhone`. It then hands state and
 * event callbacks to `ProvePhoneEntryContent`, so the content can be previewed without a view
 * model. The content keeps the typed digits in local saveable state and limits them to 10 digits.
 * It only forwards a number to `onPhoneSubmit` when all 10 digits are present; otherwise it shows
 * a local validation error instead. Three previews render the empty, loading and network-error
 * variants.
 */
package com.telmedor.foundation.prove.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.button.SecondaryButton
import com.telmedor.compose.components.navigation.TopBarAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.input.visual.USPhoneNumber
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.prove.R
import com.telmedor.foundation.prove.vm.ProveUiState
import com.telmedor.foundation.prove.vm.ProveViewModel

/**
 * Phone number entry screen — collects the user's phone number.
 *
 * Shows full-screen form with title, subtitle, prominent input, secondary CTA, and SMS disclosure.
 *
 * @param viewModel The ProveViewModel instance for state and event handling
 * @param onClose Callback when the close button is tapped
 * @param showCloseButton Whether to show the close button in the top bar (default: true)
 */
@Composable
fun ProvePhoneEntryScreen(
    viewModel: ProveViewModel,
    onClose: () -> Unit,
    showCloseButton: Boolean = true,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Returning here also drops the effect below from composition, so any other UI state shows an
    // empty screen.
    val state = uiState as? ProveUiState.EnterPhone ?: return

    val alertMessage by viewModel.alert.collectAsStateWithLifecycle()

    // Keyed on `Unit`, so recomposition does not repeat the view event. If the state leaves
    // `EnterPhone` and later returns, the effect re-enters composition and tracks again.
    LaunchedEffect(Unit) {
        viewModel.trackEnterPhoneView()
    }

    // The close lambda records the tap before calling the caller's `onClose`, so tracking happens
    // even if the caller navigates away at once.
    ProvePhoneEntryContent(
        state = state,
        onPhoneSubmit = viewModel::onPhoneSubmit,
        onClose = {
            viewModel.trackCloseTap()
            onClose()
        },
        onContinueTap = viewModel::trackContinueTap,
        showCloseButton = showCloseButton,
        alertMessage = alertMessage,
        onAlertDismiss = viewModel::onAlertDismissed,
    )
}

@Composable
internal fun ProvePhoneEntryContent(
    state: ProveUiState.EnterPhone,
    onPhoneSubmit: (String) -> Unit,
    onClose: () -> Unit,
    onContinueTap: () -> Unit = {},
    showCloseButton: Boolean = true,
    alertMessage: StringData? = null,
    onAlertDismiss: () -> Unit = {},
) {
    // The initial value comes from `state.phoneNumber` only on first composition. Later changes to
    // `state.phoneNumber` do not overwrite what the user typed, and the text survives
    // configuration changes.
    var phoneNumber by rememberSaveable { mutableStateOf(state.phoneNumber) }
    var showValidationError by rememberSaveable { mutableStateOf(false) }
    // A plain length check is enough because `onValueChange` stores only digits and caps them at
    // this length.
    val isUsPhoneNumberComplete = phoneNumber.length == US_PHONE_NUMBER_LENGTH
    // `onContinueTap` fires on every attempt, including incomplete ones. For example, with
    // "555123" (6 digits) the validation error is set and `onPhoneSubmit` is not called.
    fun submit() {
        onContinueTap()
        if (isUsPhoneNumberComplete) {
            showValidationError = false
            onPhoneSubmit(phoneNumber)
        } else {
            showValidationError = true
        }
    }

    // Sets which error shows. While loading, none is shown, not even a stale `state.error`.
    // Otherwise the local validation message takes precedence over the state's error.
    val errorNotice = when {
        state.isLoading -> null
        showValidationError -> StringData.Resource(R.string.prove_phone_entry_validation_error)
        else -> state.error
    }

    // Without the close button the top bar is omitted entirely.
    WorkbenchScaffold(
        topBarConfig = if (showCloseButton) {
            TopBarConfig.NoTitle(
                primaryAction = TopBarAction.Icon(
                    icon = ActionIcons.CLOSE,
                    contentDescription = StringData.Resource(R.string.prove_close_content_description),
                    onClick = onClose,
                ),
            )
        } else {
            TopBarConfig.None
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(SpacingToken.Base.S400.value)
                .imePadding(),
        ) {
            // Alerts from the view model appear in this banner, separate from the inline field
            // error below.
            ProveErrorBanner(message = alertMessage, onDismiss = onAlertDismiss)
            // `weight(1f)` gives the scrolling area the leftover height, keeping the continue
            // button pinned below it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
            ) {
                WorkbenchText(
                    text = StringData.Resource(R.string.prove_phone_entry_title),
                    typefaceToken = TypefaceToken.Title,
                    color = WorkbenchTheme.colors.onSurface,
                )

                VerticalSpacer(SpacingToken.Base.S200)

                WorkbenchText(
                    text = StringData.Resource(R.string.prove_phone_entry_subtitle),
                    typefaceToken = TypefaceToken.Body,
                    color = WorkbenchTheme.colors.onSurfaceVariant,
                )

                VerticalSpacer(SpacingToken.Base.S600)

                // The field holds raw digits; the `USPhoneNumber` visual transformation only
                // formats how they are displayed.
                ThemedTextField(
                    value = phoneNumber,
                    onValueChange = { newValue ->
                        phoneNumber = newValue
                            .filter { it.isDigit() }
                            .take(US_PHONE_NUMBER_LENGTH)
                        showValidationError = false
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !state.isLoading,
                    label = { Text(stringResource(R.string.prove_phone_entry_input_placeholder)) },
                    isError = errorNotice != null,
                    visualTransformation = VisualTransformation.USPhoneNumber,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(onDone = { submit() }),
                    singleLine = true,
                )

                // `errorNotice` drives both this message and the field's `isError` flag, so they
                // always appear together.
                if (errorNotice != null) {
                    VerticalSpacer(SpacingToken.Base.S200)
                    ProveInlineError(message = errorNotice)
                }

                VerticalSpacer(SpacingToken.Base.S400)

                WorkbenchText(
                    text = StringData.Resource(R.string.prove_phone_entry_sms_rates),
                    typefaceToken = TypefaceToken.Caption,
                    color = WorkbenchTheme.colors.onSurfaceVariant,
                )
            }

            // While loading, the button is disabled and shows its progress state, preventing
            // repeated submits.
            SecondaryButton(
                onClick = { submit() },
                text = StringData.Resource(R.string.prove_phone_entry_continue),
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.isLoading,
                loading = state.isLoading,
            )
        }
    }
}

/**
 * The previews call the content directly with fixed states, so none of them needs a view model or
 * tracking.
 */
@UIModePreviews
@Composable
fun ProvePhoneEntryDefaultPreview() {
    WorkbenchTheme(false) {
        ProvePhoneEntryContent(
            state = ProveUiState.EnterPhone(),
            onPhoneSubmit = {},
            onClose = {},
        )
    }
}

@UIModePreviews
@Composable
fun ProvePhoneEntryLoadingPreview() {
    WorkbenchTheme(false) {
        // Uses the same 10-digit number as the network-error preview, so the field shows a
        // complete formatted value.
        ProvePhoneEntryContent(
            state = ProveUiState.EnterPhone(phoneNumber = "5551234567", isLoading = true),
            onPhoneSubmit = {},
            onClose = {},
        )
    }
}

@UIModePreviews
@Composable
fun ProvePhoneEntryNetworkErrorPreview() {
    WorkbenchTheme(false) {
        ProvePhoneEntryContent(
            state = ProveUiState.EnterPhone(
                phoneNumber = "5551234567",
                error = StringData.Resource(R.string.prove_phone_entry_network_error),
            ),
            onPhoneSubmit = {},
            onClose = {},
        )
    }
}

/**
 * Both the input filter and the completeness check read this constant, so changing it changes the
 * cap and what counts as complete together.
 */
const val US_PHONE_NUMBER_LENGTH = 10
