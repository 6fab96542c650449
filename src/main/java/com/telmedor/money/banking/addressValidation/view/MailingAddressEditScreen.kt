/*
 * Shows a screen for editing a mailing address, checks the entered fields locally, and sends a
 * passing address to the view model for validation. Four remembered error holders are shared by
 * the local check, the form's field highlighting and the pinned error banner. The form is seeded
 * once from the view model's address display and then holds its own edits. Tapping Continue runs
 * the local check, and only a passing address goes to applyUserConfirmedAddress and then validate.
 * A successful validation result comes back through the view model's result flow and is forwarded
 * to onAddressValidationResult.
 */
package com.telmedor.money.banking.addressValidation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.telmedor.addresssuggestion.data.NetworkSmartyRepository
import com.telmedor.addresssuggestion.data.NetworkUsAutoCompleteSmartyDataSource
import com.telmedor.addresssuggestion.usecase.GetSuggestionsUseCaseImpl
import com.telmedor.android.address.AddressFormDataViewImpl
import com.telmedor.android.address.FormAddress
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.auth.view.AlertBannerConfiguration
import com.telmedor.money.auth.view.AnimatedVisibilityBanner
import com.telmedor.money.banking.R
import com.telmedor.money.banking.addressValidation.model.ConsumerBankingMailingAddressValidationState
import com.telmedor.money.banking.addressValidation.vm.ConsumerBankingMailingAddressValidationViewModel
import com.telmedor.money.banking.domain.entities.address.ValidateUsAddressResult
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress


/**
 * Zip codes pass only at these character counts: "12345" and "123456789" are accepted, while
 * "1234" or the 10-character "12345-6789" get INVALID_ZIP.
 */
private val validZipLengths = setOf(5, 9)

/**
 * Screen entry point; the caller supplies the view model, event tracking, and a callback that
 * receives only successful validation results.
 */
@Composable
fun MailingAddressEditScreen(
    modifier: Modifier = Modifier,
    viewModel: ConsumerBankingMailingAddressValidationViewModel,
    eventTracking: MailingAddressEditScreenEvents,
    onAddressValidationResult: (ValidateUsAddressResult) -> Unit,
) {
    // Tracking runs inside an effect rather than in the composable body, which runs again on every
    // recomposition.
    LaunchedOnce {
        eventTracking.onAppear()
    }

    // Each holder is null when its field is fine; validate sets them, the form and banner read
    // them, and clearExistingErrors resets all four.
    val street1Error: MutableState<MailingAddressInputError?> = remember { mutableStateOf(null) }
    val cityError: MutableState<MailingAddressInputError?> = remember { mutableStateOf(null) }
    val stateError: MutableState<MailingAddressInputError?> = remember { mutableStateOf(null) }
    val zipError: MutableState<MailingAddressInputError?> = remember { mutableStateOf(null) }

    // This value seeds the form only when the remember block below first runs; later emissions do
    // not refill the fields.
    val addressDisplay: State<BankingBridgeAddress?> = viewModel.addressDisplay.collectAsStateWithLifecycle()
    // This drives the button's loading state and is true only while the view model's state equals
    // ValidatingAddress.
    val isValidating: Boolean =
        (viewModel.state.collectAsStateWithLifecycle().value == ConsumerBankingMailingAddressValidationState.ValidatingAddress)

    val addressValidationResult: State<Result<ValidateUsAddressResult>?> =
        viewModel.addressValidationResult.collectAsStateWithLifecycle()
    // The effect restarts only when the result value changes, so an equal result arriving again
    // does not call the callback twice.
    LaunchedEffect(addressValidationResult.value) {
        // Null and failed results are ignored here; only a success value reaches
        // onAddressValidationResult.
        addressValidationResult.value?.getOrNull()?.let { validationResult ->
            onAddressValidationResult(validationResult)
        }
    }

    // The form view is built once per composition, with a network-backed suggestion source, and it
    // keeps the user's edits across recompositions.
    val addressFormDataView: AddressFormDataViewImpl =
        remember {
            // When no address display exists yet, the required fields start as empty strings and
            // street2 starts as null.
            AddressFormDataViewImpl(
                addressSuggestions =
                    GetSuggestionsUseCaseImpl(
                        repository =
                            NetworkSmartyRepository(
                                dispatcherProvider = DefaultDispatcherProvider,
                                usAutoCompleteSmartyDataSource = NetworkUsAutoCompleteSmartyDataSource(),
                            ),
                    ),
                initialAddress =
                    FormAddress(
                        street1 = addressDisplay.value?.street1.orEmpty(),
                        street2 = addressDisplay.value?.street2,
                        city = addressDisplay.value?.city.orEmpty(),
                        state = addressDisplay.value?.state.orEmpty(),
                        zipCode = addressDisplay.value?.zip.orEmpty(),
                    ),
            )
        }

    // Called at the start of every validation and when the banner is dismissed; with no errors
    // left, the banner's message list is empty and it hides.
    fun clearExistingErrors() {
        street1Error.value = null
        cityError.value = null
        stateError.value = null
        zipError.value = null
    }

    // Every field is checked rather than stopping at the first problem, so the banner can list all
    // of them at once. For example, an empty city plus zip "1234" sets MISSING_CITY and
    // INVALID_ZIP, and onValid is not called.
    fun validate(onValid: (FormAddress) -> Unit) {
        clearExistingErrors()
        // The check reads the form's current input, not the view model's address display.
        val address: FormAddress = addressFormDataView.currentAddress()

        // Street2 has no check here, so it may be empty or null.
        if (address.street1.isEmpty()) {
            street1Error.value = MailingAddressInputError.MISSING_STREET1
        }

        if (address.city.isEmpty()) {
            cityError.value = MailingAddressInputError.MISSING_CITY
        }

        if (address.state.isEmpty()) {
            stateError.value = MailingAddressInputError.MISSING_STATE
        }

        // An empty zip reports only MISSING_ZIP; the length check runs only for a non-empty zip.
        if (address.zipCode.isEmpty()) {
            zipError.value = MailingAddressInputError.MISSING_ZIP
        } else if (!validZipLengths.contains(address.zipCode.length)) {
            zipError.value = MailingAddressInputError.INVALID_ZIP
        }

        // if no errors, canContinue
        if (listOf(
                street1Error.value,
                cityError.value,
                stateError.value,
                zipError.value,
            ).all { error -> error == null }
        ) {
            // Reached only when all four holders are still null after the checks above.
            onValid.invoke(address)
        }
    }

    // The title, body and form scroll, while the banner and Continue button stay pinned and
    // visible.
    ScrollingColumnWithBottomIndicator(
        modifier = modifier.background(neutral0),
        scrollContent = {
            Column(
                modifier = Modifier.padding(horizontal = mediumPadding(), vertical = largePadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.testTag("mailing_address_edit_title"),
                    text = stringResource(R.string.mailing_address_edit_title),
                    style = workmateTypography.title.withColor(neutral1900),
                )
                Text(
                    modifier = Modifier
                        .padding(top = smallPadding())
                        .testTag("mailing_address_edit_body"),
                    text = stringResource(R.string.mailing_address_edit_body),
                    style = workmateTypography.body.withColor(neutral1900),
                )
                // The change callbacks only report tracking events and do not clear errors, so a
                // highlight stays until the next Continue tap or a banner dismissal.
                addressFormDataView.Layout(
                    modifier = Modifier.padding(top = largePadding()),
                    isStreet1Error = (street1Error.value != null),
                    isCityError = (cityError.value != null),
                    isStateError = (stateError.value != null),
                    isZipError = (zipError.value != null),
                    onStreet1Changed = { eventTracking.onStreet1Changed() },
                    onStreet2Changed = { eventTracking.onStreet2Changed() },
                    onCityChanged = { eventTracking.onCityChanged() },
                    onStateChanged = { eventTracking.onStateChanged() },
                    onZipChanged = { eventTracking.onZipChanged() },
                )
            }
        },
        pinnedContent = {
            val errorMessages =
                listOfNotNull(
                    street1Error.value?.message(),
                    cityError.value?.message(),
                    stateError.value?.message(),
                    zipError.value?.message(),
                )

            Column(
                modifier = Modifier.padding(horizontal = mediumPadding(), vertical = xLargePadding()),
                verticalArrangement = Arrangement.spacedBy(smallPadding()),
                horizontalAlignment = Alignment.Start,
            ) {
                // The banner shows whenever any field has an error, and its description puts one
                // message on each line.
                val hasError = (errorMessages.isNotEmpty())
                AnimatedVisibilityBanner(
                    modifier = Modifier.testTag("mailing_address_edit_animated_visibility_banner"),
                    showBanner = hasError,
                    bannerConfiguration =
                        AlertBannerConfiguration(
                            style = WorkmateAlertBannerStyle.ERROR,
                            title = stringResource(R.string.mailing_address_errors_title),
                            description = errorMessages.joinToString(separator = "\n"),
                        ),
                    onDismiss = { clearExistingErrors() },
                )

                // The loading flag follows isValidating, which mirrors the view model's
                // ValidatingAddress state.
                FilledButton(
                    modifier = Modifier.testTag("mailing_address_edit_confirm_button"),
                    text = stringResource(R.string.common_continue),
                    loading = isValidating,
                    onClick = {
                        eventTracking.tapConfirm()
                        validate { address: FormAddress ->
                            val bankingMailingAddress =
                                BankingBridgeAddress(
                                    street1 = address.street1,
                                    street2 = address.street2,
                                    city = address.city,
                                    state = address.state,
                                    zip = address.zipCode,
                                )
                            // The view model receives the edited address through
                            // applyUserConfirmedAddress first, and then validate runs with the
                            // same object. The outcome returns through addressValidationResult and
                            // the effect above.
                            viewModel.applyUserConfirmedAddress(bankingMailingAddress)
                            viewModel.validate(bankingMailingAddress)
                        }
                    },
                )
            }
        },
    )
}

/**
 * Preview that renders the screen with a fake view model and a callback that does nothing.
 */
@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun MailingAddressEditScreenPreview() {
    GustoTheme {
        MailingAddressEditScreen(
            modifier = Modifier,
            viewModel = FakeConsoleBankingMailingAddressValidationViewModel(),
            eventTracking = object : MailingAddressEditScreenEvents {
                // Tracking is a no-op in the preview.
                override fun onAppear() {}
                // Each remaining tracking hook is empty as well, which keeps the preview free of
                // side effects.
                override fun tapConfirm() {}
                override fun onStreet1Changed() {}
                override fun onStreet2Changed() {}
                override fun onCityChanged() {}
                override fun onStateChanged() {}
                override fun onZipChanged() {}
            },
            onAddressValidationResult = {},
        )
    }
}
