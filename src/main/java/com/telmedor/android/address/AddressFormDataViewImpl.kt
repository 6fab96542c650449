package com.telmedor.android.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.zIndex
import com.telmedor.addresssuggestion.data.AddressSuggestion
import com.telmedor.addresssuggestion.usecase.GetSuggestionsUseCase
import com.telmedor.android.R
import com.telmedor.android.extensions.onFocusLostIfChanged
import com.telmedor.compose.input.visual.Zipcode
import com.telmedor.compose.smallPadding
import com.telmedor.compose.textfield.ThemedTextField
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.ui.extensions.numbersOnly
import com.telmedor.ui.spinners.states.USState

/**
 * Implementation of [AddressFormDataView] that manages form state and user interactions.
 *
 * This class encapsulates all form field states and handles address suggestions.
 *
 * @property initialAddress Optional initial address to pre-populate the form
 */
internal class AddressFormDataViewImpl(
    override val addressSuggestions: GetSuggestionsUseCase,
    override val initialAddress: FormAddress?,
) : AddressFormDataView {
    /**
     * Each field is backed by mutableStateOf, so writes from setAddress, applySuggestion or the
     * text fields recompose any Layout that reads them; a null initialAddress or null member
     * starts the field as an empty string.
     */
    private var addressLine1Input by mutableStateOf(initialAddress?.street1.orEmpty())
    private var addressLine2Input by mutableStateOf(initialAddress?.street2.orEmpty())
    private var cityInput by mutableStateOf(initialAddress?.city.orEmpty())
    /**
     * The state is held as a USState rather than text, and the safe calls on it elsewhere show the
     * parsed value may be null, for example when the initial state string is empty.
     */
    private var stateSelection by mutableStateOf(USState.safeValueOf(initialAddress?.state.orEmpty()))
    private var zipInput by mutableStateOf(initialAddress?.zipCode.orEmpty())

    /**
     * Builds a fresh snapshot from the current field values; a missing state selection becomes an
     * empty string through postalCode.orEmpty().
     */
    override fun currentAddress(): FormAddress =
        FormAddress(
            street1 = addressLine1Input,
            street2 = addressLine2Input,
            city = cityInput,
            state = stateSelection?.postalCode.orEmpty(),
            zipCode = zipInput,
        )

    /**
     * Replaces all five fields at once, so a null address clears the whole form to empty strings
     * and a null state selection.
     */
    override fun setAddress(address: FormAddress?) {
        addressLine1Input = address?.street1.orEmpty()
        addressLine2Input = address?.street2.orEmpty()
        cityInput = address?.city.orEmpty()
        stateSelection = USState.safeValueOf(address?.state.orEmpty())
        zipInput = address?.zipCode.orEmpty()
    }

    private fun applySuggestion(suggestion: AddressSuggestion) {
        // Autofill address form fields
        addressLine1Input = suggestion.street1
        // street2 is the only suggestion member given a fallback here; street1, city and zip are
        // assigned directly.
        addressLine2Input = suggestion.street2.orEmpty()
        cityInput = suggestion.city
        // The suggestion's state text goes through the same safeValueOf parse as setAddress, so an
        // unrecognised value leaves the state selection null.
        stateSelection = USState.safeValueOf(suggestion.state)
        zipInput = suggestion.zip

        // Emit an action to record suggestion selection
        addressSuggestions.submitUserSuggestion(suggestion)
    }

    /**
     * Draws the form from the shared state fields; labels default to string resources, the error
     * flags only set each field's error styling, and each optional callback fires either when its
     * field loses focus after a change or, for state, on every selection.
     */
    @Suppress("LongMethod", "LongParameterList", "CyclomaticComplexMethod")
    @Composable
    fun Layout(
        modifier: Modifier = Modifier,
        street1Label: String = stringResource(R.string.address_form_street1_label),
        street2Label: String = stringResource(R.string.address_form_street2_label),
        cityLabel: String = stringResource(R.string.address_form_city_label),
        stateLabel: String = stringResource(R.string.address_form_state_label),
        zipLabel: String = stringResource(R.string.address_form_zip_label),
        isStreet1Error: Boolean = false,
        isStreet2Error: Boolean = false,
        isCityError: Boolean = false,
        isStateError: Boolean = false,
        isZipError: Boolean = false,
        onStreet1Changed: (() -> Unit)? = null,
        onStreet2Changed: (() -> Unit)? = null,
        onCityChanged: (() -> Unit)? = null,
        onStateChanged: (() -> Unit)? = null,
        onZipChanged: (() -> Unit)? = null
    ) {
        // Until the suggestions flow emits, the initial value is an empty success, so nothing is
        // shown at first.
        val addressSuggestionResource by addressSuggestions.suggestions.collectAsState(
            SuccessResource(payload = emptyList())
        )

        // Street 1 focus is tracked separately because the suggestion list is only visible while
        // this field is focused.
        val isStreet1Focused = remember { mutableStateOf(false) }
        // Any resource that is not a SuccessResource, or a null payload, becomes an empty list,
        // which hides the suggestions.
        val addressSuggestionList = (addressSuggestionResource as? SuccessResource)?.payload.orEmpty()
        val focusManager = LocalFocusManager.current

        // convert the initial values to state values for tracking
        var street1InitialValue = remember { mutableStateOf(addressLine1Input) }
        // These remembered holders take no keys, so they keep the field values from the first
        // composition; a later setAddress changes the fields but not these holders, and each
        // holder is passed to onFocusLostIfChanged as that field's previous value.
        var street2InitialValue = remember { mutableStateOf(addressLine2Input) }
        var cityInitialValue = remember { mutableStateOf(cityInput) }
        var zipInitialValue = remember { mutableStateOf(zipInput) }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(smallPadding()),
            horizontalAlignment = Alignment.Start
        ) {
            // Street 1
            ThemedTextField(
                value = addressLine1Input,
                onValueChanged = { value ->
                    addressLine1Input = value
                    addressSuggestions.submitUserInput(value)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { focusState ->
                        isStreet1Focused.value = focusState.isFocused
                    }
                    .onFocusLostIfChanged(
                        currentValue = addressLine1Input,
                        previousValueState = street1InitialValue,
                        onValueChanged = onStreet1Changed
                    )
                    .testTag("address_form_street1_input"),
                labelText = {
                    Text(
                        text = street1Label,
                        style = workmateTypography.smallMedium.withColor(neutral1400),
                    )
                },
                isError = isStreet1Error,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            )

            // Wraps suggestion list and extends into the next column
            Box(
                contentAlignment = Alignment.TopCenter
            ) {
                // zIndex(1f) draws the list above the sibling Column in this Box, so suggestions
                // overlay street 2 and the fields after it instead of pushing them down; clearing
                // focus after a pick sets isStreet1Focused to false and hides the list.
                Suggestions(
                    modifier = Modifier.zIndex(1f),
                    visible = isStreet1Focused.value && addressSuggestionList.isNotEmpty(),
                    suggestions = addressSuggestionList,
                    visibleLimit = SUGGESTIONS_VISIBLE_LIMIT,
                    onSuggestionClicked = {
                        applySuggestion(it)
                        focusManager.clearFocus()
                    }
                )
                // The top padding keeps this column just below the Box's top edge, where the
                // suggestion list is anchored by TopCenter.
                Column(
                    modifier = Modifier.padding(top = smallPadding()),
                    verticalArrangement = Arrangement.spacedBy(smallPadding()),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Street 2
                    ThemedTextField(
                        value = addressLine2Input,
                        onValueChanged = { addressLine2Input = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .onFocusLostIfChanged(
                                currentValue = addressLine2Input,
                                previousValueState = street2InitialValue,
                                onValueChanged = onStreet2Changed
                            )
                            .testTag("address_form_street2_input"),
                        labelText = {
                            Text(
                                text = street2Label,
                                style = workmateTypography.smallMedium.withColor(neutral1400),
                            )
                        },
                        isError = isStreet2Error,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    )

                    // City
                    ThemedTextField(
                        value = cityInput,
                        onValueChanged = { cityInput = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .onFocusLostIfChanged(
                                currentValue = cityInput,
                                previousValueState = cityInitialValue,
                                onValueChanged = onCityChanged
                            )
                            .testTag("address_form_city_input"),
                        labelText = {
                            Text(
                                text = cityLabel,
                                style = workmateTypography.smallMedium.withColor(neutral1400),
                            )
                        },
                        isError = isCityError,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        capitalization = true,
                    )

                    // State and zip share one row, splitting its width by weight 0.6 to 0.4.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(smallPadding()),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // State
                        USStateSelectionMenu(
                            selected = stateSelection,
                            onSelect = {
                                stateSelection = it
                                onStateChanged?.invoke()
                            },
                            modifier = Modifier
                                .weight(0.6f)
                                .testTag("address_form_state_dropdown"),
                            label = stateLabel,
                            isError = isStateError,
                        )

                        // Zip
                        ThemedTextField(
                            value = zipInput,
                            onValueChanged = { value ->
                                zipInput = value.numbersOnly(
                                    limit = ZIP_MAX_LENGTH
                                )
                            },
                            modifier = Modifier
                                .weight(0.4f)
                                .onFocusLostIfChanged(
                                    currentValue = zipInput,
                                    previousValueState = zipInitialValue,
                                    onValueChanged = onZipChanged
                                )
                                .testTag("address_form_zip_input"),
                            labelText = {
                                Text(
                                    text = zipLabel,
                                    style = workmateTypography.smallMedium.withColor(neutral1400),
                                )
                            },
                            isError = isZipError,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done
                            ),
                            visualTransformation = VisualTransformation.Zipcode,
                            capitalization = true,
                        )
                    }
                }
            }
        }
    }

    /**
     * Both limits are passed to helpers: 3 as the suggestions' visibleLimit and 9 as the limit for
     * numbersOnly when zip text changes; the zip's VisualTransformation alters only what is
     * displayed, so zipInput keeps the untransformed text.
     */
    companion object {
        /**
         * Passed to Suggestions as visibleLimit.
         */
        private const val SUGGESTIONS_VISIBLE_LIMIT = 3
        /**
         * Passed as the limit to numbersOnly in the zip field's change handler, so currentAddress
         * reports zipInput as returned by that helper.
         */
        private const val ZIP_MAX_LENGTH = 9
    }
}
