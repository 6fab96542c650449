/*
 * Enrolled second factors; a non-null masked phone number is what marks SMS as enrolled.
 */
package com.telmedor.foundation.mfamanagement.domain

data class EnrolledFactors(
    val isTotpEnrolled: Boolean,
    val smsMaskedPhoneNumber: String?,
) {
    val isSmsEnrolled: Boolean get() = smsMaskedPhoneNumber != null
}
