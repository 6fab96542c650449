/*
 * Builds the card entry form: card number, expiry, security code and account name, each written
 * into a MutableState owned by the caller. The card provider is detected again from the current
 * number on every recomposition and chooses that field's filter, visual formatting and trailing
 * icon. The expiry field keeps its own raw text, filtered by a regex built from today's date. On
 * each change that text is parsed by MonthAndYear into a separate month and four-digit year, which
 * go into the caller's states.
 */
package com.telmedor.money.banking.connectedAccounts.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.textfield.AutoFilteredTextField
import com.telmedor.compose.textfield.TextFieldFilter
import com.telmedor.money.banking.R
import com.telmedor.money.banking.connectedAccounts.model.BankingMajorIndustryProvider
import com.telmedor.money.banking.connectedAccounts.model.MonthAndYear
import com.telmedor.money.banking.connectedAccounts.model.YearFormat
import com.telmedor.money.banking.connectedAccounts.model.visualTransformation
import com.telmedor.money.banking.connectedAccounts.utility.CardExpiration
import com.telmedor.money.banking.connectedAccounts.utility.twoDigitMonthYearRegex
import com.telmedor.ui.extensions.numbersOnly

import org.joda.time.LocalDate

/**
 * expirationMonth and expirationYear are only ever written here, never read, so a value the caller
 * sets in them is not shown in the expiry field, which always starts empty.
 */
@Composable
internal fun CardDetailsSection(
    modifier: Modifier = Modifier,
    cardNumber: MutableState<String>,
    expirationMonth: MutableState<String>,
    expirationYear: MutableState<String>,
    securityCode: MutableState<String>,
    accountName: MutableState<String>,
) {

    val verticalArrangement: Arrangement.Vertical = Arrangement.Top

    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start,
    ) {

        // Remembered without keys, so the regex is built once from the date at first composition
        // and stays the same even if the date changes while this section remains composed.
        val currentYearRegex = remember { LocalDate.now().twoDigitMonthYearRegex(25) }

        // Not remembered, so typing can switch the provider mid-entry, and the filter, formatting
        // and icon below follow it on the same recomposition.
        val cardProvider = BankingMajorIndustryProvider.getFrom(cardNumber.value)
        // Keyed on the provider, so a new filter lambda is made only when the detected provider
        // changes, not on every keystroke.
        val providerFilter =
            remember(cardProvider) { { it: String -> cardProvider.filteredStateValueFrom(it) } }
        val providerVisualTransformation: VisualTransformation = cardProvider.visualTransformation()

        // When the provider's iconId is null the trailing slot draws nothing. A null
        // contentDescription leaves the icon out of accessibility announcements.
        AutoFilteredTextField(
            filter = TextFieldFilter(
                cardNumber,
                providerFilter,
                providerVisualTransformation,
            ),
            hint = stringResource(id = R.string.hint_card_number),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            trailingIcon = {
                cardProvider.iconId?.also { resId ->
                    Image(
                        painterResource(id = resId),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = smallPadding())
                            .size(dimensionResource(id = R.dimen.card_provider_input_icon_size)),
                    )
                }
            },
        )

        // Both fields in this row use weight 1f, so they share the width left after the spacer
        // equally.
        Row(
            modifier = Modifier.padding(vertical = xSmallPadding()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Raw expiration text; parsed into month and year on every change.
            val cardState = remember { mutableStateOf("") }
            // The value kept is only the regex's first match within the numbersOnly(4) result. If
            // nothing matches, orEmpty turns the field into an empty string rather than keeping
            // the previous text.
            val filter = remember(currentYearRegex) {
                { it: String ->
                    currentYearRegex.find(it.numbersOnly(4))?.value.orEmpty()
                }
            }
            val expirationInputTransformation: VisualTransformation = VisualTransformation.CardExpiration

            val expirationHint = stringResource(id = R.string.hint_expiration)
            val expirationPlaceholder = stringResource(id = R.string.placeholder_expiration)
            // Keyed on the two state objects, so the callback is rebuilt only if the caller passes
            // different states. minYear reads the current date on each change, unlike the regex
            // above.
            val onExpirationChange = remember(expirationMonth, expirationYear) {
                { expiration: String ->
                    val monthAndYear = MonthAndYear(
                        input = expiration,
                        yearFormatIn = YearFormat.TWO_DIGIT,
                        yearFormatOut = YearFormat.FOUR_DIGIT,
                        minYear = LocalDate.now(),
                    )
                    // Month and year are overwritten on every change, including partial input,
                    // with whatever MonthAndYear produces for that text.
                    expirationMonth.value = monthAndYear.month
                    expirationYear.value = monthAndYear.year
                }
            }

            // This field's state is local cardState, so the caller sees the expiry only through
            // onExpirationChange.
            AutoFilteredTextField(
                filter = TextFieldFilter(
                    cardState,
                    filter,
                    expirationInputTransformation,
                ),
                modifier = Modifier.weight(weight = 1f),
                hint = expirationHint,
                placeholder = expirationPlaceholder,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = onExpirationChange,
            )

            Spacer(modifier = Modifier.width(smallPadding()))

            // Without keys the same lambda is kept across recompositions.
            val securityCodeFilter = remember { { it: String -> it.numbersOnly(4) } }

            AutoFilteredTextField(
                filter = TextFieldFilter(
                    securityCode,
                    securityCodeFilter,
                ),
                modifier = Modifier.weight(weight = 1f),
                hint = stringResource(id = R.string.hint_cvv),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        }

        // This filter is a separate value from the expiry filter inside the Row. trimStart drops
        // only leading whitespace, so spaces inside or after the name are kept.
        val filter = remember { { it: String -> it.trimStart() } }

        AutoFilteredTextField(
            filter = TextFieldFilter(
                accountName,
                filter,
            ),
            hint = stringResource(id = R.string.hint_account_name),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        )
    }
}
