/*
 * Holds enrolled second-factor flags and an optional masked SMS phone number.
 */
package com.telmedor.foundation.mfamanagement.model

data class EnrolledFactorsUi(
    val isTotpEnrolled: Boolean,
    val isSmsEnrolled: Boolean,
    val smsMaskedPhoneNumber: String?,
)
