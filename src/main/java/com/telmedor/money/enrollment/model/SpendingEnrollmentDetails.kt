/*
 * Pairs an enrollment status with a debit account id and mailing address, both defaulting to null.
 */
package com.telmedor.money.enrollment.model

import com.telmedor.ui.forms.address.AddressInfo

data class SpendingEnrollmentDetails(
    val status: EnrollmentStatus,
    val debitAccountId: String? = null,
    val mailingAddress: AddressInfo? = null,
)
