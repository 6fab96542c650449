package com.telmedor.money.enrollment.model

import com.apollographql.apollo.api.Optional
import com.telmedor.money.data.service.type.MailingAddressInput
import com.telmedor.money.data.service.type.SpendingOnboardingInput
import com.telmedor.ui.forms.address.AddressInfo

/**
 * Converts AddressInfo to SpendingOnboardingInput for GraphQL mutations.
 *
 * The optional second street line is only sent when it is present.
 *
 * @return [SpendingOnboardingInput] carrying the mailing address
 */
fun AddressInfo.toSpendingInput(): SpendingOnboardingInput {
    // Arguments are positional, so this order must match the MailingAddressInput constructor;
    // swapping city and state would still compile.
    return SpendingOnboardingInput(
        MailingAddressInput(
            city,
            state,
            street1,
            Optional.presentIfNotNull(street2),
            zip
        )
    )
}
