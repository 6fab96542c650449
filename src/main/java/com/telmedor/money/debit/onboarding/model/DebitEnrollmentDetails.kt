/*
 * Pairs a verification status with a debit account id and mailing address, both of which default
 * to null.
 */
package com.telmedor.money.debit.onboarding.model

import com.telmedor.android.upload.model.IdentityVerificationStatus
import com.telmedor.ui.forms.address.AddressInfo

data class DebitEnrollmentDetails(
    val status: IdentityVerificationStatus,
    val debitAccountId: String? = null,
    val mailingAddress: AddressInfo? = null,
)
