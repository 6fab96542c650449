/*
 * Wraps a BankingBridgeAddress as a SelectCardOption for the radio list. The title is passed in by
 * the caller, and the subtext is derived from the wrapped address.
 */
package com.telmedor.money.banking.addressValidation.view

import com.telmedor.compose.select.card.SelectCardOption
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.domain.entities.onboarding.formattedCityStateZip
import com.telmedor.money.banking.domain.entities.onboarding.formattedStreetDisplay

/** Adapts [BankingBridgeAddress] to a [SelectCardOption] for the address radio list. */
internal data class AddressRadioOption(
    override val title: String,
    val address: BankingBridgeAddress,
) : SelectCardOption {
    /**
     * Recomputed on every read: the street display and the city/state/zip line, joined by a
     * newline so the card shows two lines.
     */
    override val subtext: String
        get() = "${address.formattedStreetDisplay()}\n${address.formattedCityStateZip()}"
}
