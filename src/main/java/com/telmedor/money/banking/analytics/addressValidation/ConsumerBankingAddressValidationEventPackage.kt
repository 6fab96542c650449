/*
 * Bundles the confirmation, edit and amendment screen event objects of the address-validation flow
 * into one immutable value, so they can be passed around together.
 */
package com.telmedor.money.banking.analytics.addressValidation

import com.telmedor.money.banking.addressValidation.view.AddressAmendmentScreenEvents
import com.telmedor.money.banking.addressValidation.view.MailingAddressConfirmationScreenEvents
import com.telmedor.money.banking.addressValidation.view.MailingAddressEditScreenEvents

data class ConsumerBankingAddressValidationEventPackage(
    val confirmationScreenEvents: MailingAddressConfirmationScreenEvents,
    val editScreenEvents: MailingAddressEditScreenEvents,
    val amendmentScreenEvents: AddressAmendmentScreenEvents
)
