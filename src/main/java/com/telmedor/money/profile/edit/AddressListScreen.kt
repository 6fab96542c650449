/*
 * Renders a scrollable list of a person's addresses, then a button for adding a new one. Each row
 * shows a type label, the address formatted on two lines, and a move-in date when there is one.
 * AddressListScreen passes one callback down to every AddressItem. Tapping an editable row calls
 * it with that address, while the add button calls it with null, so the caller tells editing from
 * adding by nullness. Previous addresses cannot be tapped and show no caret.
 */
package com.telmedor.money.profile.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.R
import com.telmedor.ui.forms.address.AddressInfo
import com.telmedor.ui.forms.address.AddressType

import org.joda.time.LocalDate

/**
 * The callback defaults to a no-op, so the list can be shown read-only, as the preview does.
 */
@Composable
fun AddressListScreen(
    addresses: List<AddressInfo>,
    onEditOrAddAddress: (AddressInfo?) -> Unit = { }
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = largePadding()),
    ) {
        // Adds one row per entry, in the list's order; with an empty list only the add button is
        // shown.
        items(addresses) { address ->
            AddressItem(address, onEditOrAddAddress)
        }
        // The button is the last lazy item, so it scrolls with the rows and appears even when
        // there are no addresses.
        item {
            // Passing null rather than an address is what marks this tap as a request to add.
            OutlinedButton(
                modifier = Modifier.padding(largePadding()),
                textRes = R.string.profile_add_new_address,
                onClick = {
                    onEditOrAddAddress(null)
                },
            )
        }
    }
}

/**
 * The row's tap target and its caret use the same type check, so only rows that can be tapped look
 * tappable.
 */
@Composable
fun AddressItem(
    address: AddressInfo,
    onAddressClicked: (AddressInfo) -> Unit = {}
) {
    Column(
        modifier = Modifier.clickable(enabled = address.type != AddressType.PREVIOUS_ADDRESS) {
            onAddressClicked.invoke(address)
        },
    ) {
        // The text column takes all remaining width through weight(1f), which pushes the caret to
        // the end. The move-in line below it is skipped entirely when effectiveFrom is null.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Address
            Column(
                modifier = Modifier.weight(1f),
            ) {
                // Type
                val addressType = when (address.type) {
                    // Future and current addresses get their own labels; the else branch labels
                    // previous addresses and any other type.
                    AddressType.FUTURE_ADDRESS -> R.string.profile_address_future
                    AddressType.CURRENT_ADDRESS -> R.string.profile_address_current
                    else -> R.string.profile_address_previous
                }
                GustoText(
                    modifier = Modifier.padding(
                        start = largePadding(),
                        end = largePadding(),
                        top = largePadding()
                    ),
                    text = stringResource(addressType),
                    style = workmateTypography.footnote.withColor(neutral1400)
                )

                // Address
                GustoText(
                    modifier = Modifier.padding(horizontal = largePadding()),
                    text = address.formattedAddress(asTwoLines = true),
                    style = workmateTypography.headline.withColor(neutral1900)
                )

                // Move in date
                address.effectiveFrom?.format("MMMM d, yyyy")?.let { moveInDate ->
                    GustoText(
                        modifier = Modifier.padding(horizontal = largePadding()),
                        text = stringResource(R.string.profile_address_move_in, moveInDate),
                        style = workmateTypography.footnote.withColor(neutral1400)
                    )
                }
            }

            // Caret
            if (address.type != AddressType.PREVIOUS_ADDRESS) {
                // The caret is decorative, so its content description is null; the row's own click
                // carries the meaning.
                Image(
                    painter = painterResource(id = R.drawable.ic_caret_round_right),
                    contentDescription = null,
                    alignment = Alignment.Center,
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.list_item_caret_end_margin))
                )
            }
        }

        // Add divider
        GustoDivider(
            modifier = Modifier.padding(top = largePadding(), start = mediumPadding()),
            color = neutral300
        )
    }
}

/**
 * Shows the whole list with one current address; LocalDate.now() makes the move-in line appear.
 */
@Preview(showBackground = true)
@Composable
private fun AddressListScreenPreview() {
    AddressListScreen(
        listOf(
            AddressInfo(
                "123 Sample St",
                "Unit 2",
                "Sampleton",
                "CA",
                "90000",
                LocalDate.now(),
                AddressType.CURRENT_ADDRESS
            )
        )
    )
}


/**
 * Uses a previous address, so this preview shows a row without a caret that cannot be clicked.
 */
@Preview(showBackground = true)
@Composable
private fun AddressItemPreview() {
    AddressItem(
        AddressInfo(
            "123 Sample St",
            "Unit 2",
            "Sampleton",
            "CA",
            "90000",
            LocalDate.now(),
            AddressType.PREVIOUS_ADDRESS
        )
    )
}
