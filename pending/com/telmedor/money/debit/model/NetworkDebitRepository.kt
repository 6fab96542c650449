package com.telmedor.money.debit.model

import com.apollographql.apollo.api.Optional
import com.telmedor.money.data.service.type.MailingAddressInput
import com.telmedor.ui.forms.address.AddressInfo

/**
 * maps the [AddressInfo] object to the [MailingAddressInput] apollo data object
 */
fun AddressInfo.toMailingAddressInput(): MailingAddressInput =
    MailingAddressInput(
        city = city,
        state = state,
        street1 = street1,
        street2 = Optional.presentIfNotNull(street2),
        zip = zip
    )
