package com.telmedor.money.debit.vm

import com.telmedor.money.data.service.CardReplacementAddressQuery
import com.telmedor.ui.extensions.nullIfEmpty
import com.telmedor.ui.forms.address.AddressInfo

/**
 * Home and mailing addresses map identically: only street2 goes through nullIfEmpty, and the other
 * fields copy straight across.
 */
internal fun CardReplacementAddressQuery.HomeAddress.toAddressInfo(): AddressInfo {
    return AddressInfo(
        street1 = street1,
        street2 = street2.nullIfEmpty(),
        city = city,
        state = state,
        zip = zip,
    )
}

internal fun CardReplacementAddressQuery.MailingAddress.toAddressInfo(): AddressInfo {
    return AddressInfo(
        street1 = street1,
        street2 = street2.nullIfEmpty(),
        city = city,
        state = state,
        zip = zip,
    )
}
