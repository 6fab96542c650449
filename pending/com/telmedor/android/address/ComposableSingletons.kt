/*
 * Builds a self-contained Compose sample that hosts an address form data view outside any form
 * scope and lets the caller run validation. Four remembered boolean states hold the per-field
 * errors. The view is created once, with a suggestions use case backed by a network Smarty
 * repository, and is seeded with a prefilled address. Submit reads the view's current address and
 * sets each flag from whether its field is empty, which recomposes the field errors and toggles an
 * error banner. Clear passes null to the view's setAddress and drops all four flags.
 */
package com.telmedor.android.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.addresssuggestion.data.NetworkSmartyRepository
import com.telmedor.addresssuggestion.data.NetworkUsAutoCompleteSmartyDataSource
import com.telmedor.addresssuggestion.usecase.GetSuggestionsUseCaseImpl
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider

object ComposableSingletons {

    object AddressFormDataViewKt {

        val lambda: @Composable () -> Unit =
            @Composable
            {
                // Each flag is remembered so it survives recomposition, and writing its value
                // recomposes the Layout and the banner that read it.
                val streetError = remember { mutableStateOf(false) }
                val cityError = remember { mutableStateOf(false) }
                val stateError = remember { mutableStateOf(false) }
                val postalError = remember { mutableStateOf(false) }

                // remember keeps a single view instance, and with it the repository and data
                // source, across recompositions; without it a new instance would be built on every
                // recomposition.
                val dataView = remember {
                    AddressFormDataViewImpl(
                        GetSuggestionsUseCaseImpl(
                            smartyRepository = NetworkSmartyRepository(
                                DefaultDispatcherProvider,
                                NetworkUsAutoCompleteSmartyDataSource(),
                            ),
                        ),
                        FormAddress(
                            street1 = "123 Main St",
                            street2 = "Apt 1",
                            city = "San Francisco",
                            state = "CA",
                            zipCode = "94105"
                        ),
                    )
                }

                // Flags every required field that is currently empty.
                fun validate() {
                    // The address is read when validate runs on a Submit click, not captured at
                    // composition, so the check sees the view's state at that moment.
                    val address = dataView.currentAddress()
                    // Only emptiness is checked, so a field holding only spaces, such as "  ",
                    // passes; street2 is never checked, so it carries no error flag here.
                    streetError.value = address.street1.isEmpty()
                    cityError.value = address.city.isEmpty()
                    stateError.value = address.state.isEmpty()
                    postalError.value = address.zipCode.isEmpty()
                }
                ScrollingColumnWithBottomIndicator(
                    content = {
                        Column(
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.Top,
                            modifier = Modifier.padding(horizontal = mediumPadding())
                        ) {
                            // The flags go in as plain booleans read from state, so the Layout can
                            // only display the errors and cannot change them.
                            dataView.Layout(
                                modifier = Modifier.padding(top = xxxLargePadding()),
                                streetError = streetError.value,
                                cityError = cityError.value,
                                stateError = stateError.value,
                                postalError = postalError.value,
                            )

                            // The banner shows when any flag is true; for example, with only the
                            // city empty, false or true or false or false gives true. The
                            // non-short-circuit or reads all four values, so this composition
                            // tracks every flag.
                            AnimatedVisibilityWorkmateAlertBanner(
                                isVisible = streetError.value.or(cityError.value)
                                    .or(stateError.value)
                                    .or(postalError.value),
                                modifier = Modifier.padding(top = smallPadding()),
                                style = WorkmateAlertBannerStyle.ERROR,
                                title = "Invalid inputs",
                                body =
                                "This view is configured and built OUTSIDE the " +
                                    "form scope. Layouts that make use of this DataView can perform " +
                                    "validations and present that information however they choose.",
                            )
                        }
                    },
                    buttons = {
                        Column(
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.spacedBy(smallPadding()),
                            modifier = Modifier.padding(
                                horizontal = mediumPadding(),
                                vertical = xLargePadding()
                            )
                        ) {
                            // A reference to the local validate is passed, so each click runs the
                            // four checks again against the current address.
                            FilledButton(
                                onClick = ::validate,
                                text = "Submit"
                            )

                            // The flags must be reset along with the address; otherwise field
                            // errors and the banner from an earlier Submit would stay visible
                            // after the address is replaced.
                            OutlinedButton(
                                text = "Clear",
                                onClick = {
                                    dataView.setAddress(null)
                                    streetError.value = false
                                    cityError.value = false
                                    stateError.value = false
                                    postalError.value = false
                                }
                            )
                        }
                    }
                )
            }
    }
}
