/*
 * Holds the onboarding answers that several screens share. The host activity implements it, and
 * fragments cast to it to read and write these values.
 */
package com.telmedor.money.savings.onboarding.view

import com.telmedor.ui.forms.address.AddressInfo
import com.telmedor.ui.forms.fields.OccupationCode
import org.joda.time.LocalDate

internal interface SavingsOnboardingDataProvider {

    var mailingAddress: AddressInfo?
    var dateOfBirth: LocalDate?
    var permanentAddress: AddressInfo?
    var occupationCode: OccupationCode?
    var consentToDiscloseSsnVerification: Boolean
    /**
     * Set by the goal step from the chosen item's amount, which is null for the custom option, and
     * read by the success step.
     */
    var savingsElectedAmount: Double?
    var phoneNumber: String?
}
