/*
 * Declares the onboarding form state that screens share: the onboarding activity implements it,
 * and the date-of-birth editor casts its host activity to it to read and write values.
 */
package com.telmedor.money.debit.onboarding.view

import com.telmedor.android.lifecycle.DebitOnboardingEntryPoint
import com.telmedor.ui.forms.address.AddressInfo
import com.telmedor.ui.forms.fields.OccupationCode
import org.joda.time.LocalDate

interface DebitOnboardDataProvider {

    var phoneNumber: String?
    var permanentAddress: AddressInfo?
    var mailingAddress: AddressInfo?
    var dateOfBirth: LocalDate?
    var occupationCode: OccupationCode?
    var consentToDiscloseSsnVerification: Boolean
    var editType: DetailsEditType?
    var entryPoint: DebitOnboardingEntryPoint?
}
