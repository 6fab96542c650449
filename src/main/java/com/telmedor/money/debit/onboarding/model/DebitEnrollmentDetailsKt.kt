/*
 * Turns an enrollment mutation response into DebitEnrollmentDetails. It reads the verification
 * status first. Only when a spending payload is present does it also copy in that payload's
 * account id and mailing address.
 */
@file:JvmName("DebitEnrollmentDetailsKt")

package com.telmedor.money.debit.onboarding.model

import com.telmedor.android.upload.model.IdentityVerificationStatus
import com.telmedor.money.data.service.EnrollInBankingProductsMutation
import com.telmedor.ui.forms.address.AddressInfo

fun EnrollInBankingProductsMutation.Data.toDebitEnrollmentDetails(): DebitEnrollmentDetails? {
    // A response without the onboarding block yields null rather than details with an unknown
    // status.
    val onboardCustomerForCashAccounts = this.onboardCustomerForCashAccounts ?: return null
    val status = IdentityVerificationStatus.fromString(
        onboardCustomerForCashAccounts.customerOnboardingVerificationStatus?.rawValue, true
    )
    return DebitEnrollmentDetails(status = status).run {
        val spendingOnboardingPayload = onboardCustomerForCashAccounts.spendingOnboardingPayload
        if (spendingOnboardingPayload != null) {
            val debitAccountId =
                spendingOnboardingPayload.debitAccountId
            val mailingAddressFields = spendingOnboardingPayload.mailingAddress.mailingAddressFields
            val city = mailingAddressFields.city
            val state = mailingAddressFields.state
            val street1 = mailingAddressFields.street1
            val street2 = mailingAddressFields.street2
            val zip = mailingAddressFields.zip
            // copy keeps the status computed above and fills only these two payload fields.
            copy(
                mailingAddress = AddressInfo(street1, street2, city, state, zip),
                debitAccountId = debitAccountId
            )
        } else {
            // Without a payload, the account id and address stay null.
            this
        }
    }
}
