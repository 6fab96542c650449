/*
 * Copies the domain EnrolledFactors field for field into EnrolledFactorsUi; the masked phone
 * number passes through unchanged, including null.
 */
@file:JvmName("EnrolledFactorsUiKt")

package com.telmedor.foundation.mfamanagement.model

import com.telmedor.foundation.mfamanagement.domain.EnrolledFactors

internal fun EnrolledFactors.toUi(): EnrolledFactorsUi {
    return EnrolledFactorsUi(
        isTotpEnrolled = isTotpEnrolled,
        isSmsEnrolled = isSmsEnrolled,
        smsMaskedPhoneNumber = smsMaskedPhoneNumber,
    )
}
