@file:JvmName("MfaManagementRepositoryKt")

package com.telmedor.foundation.mfamanagement.model

import com.telmedor.foundation.mfamanagement.domain.EnrolledFactors
import com.telmedor.money.data.service.MfaFactorsQuery

/**
 * Heuristic check for a string that looks like a JSON body — either an
 * object (`{…}`) or an array (`[…]`).
 *
 * An empty string or a primitive (`"foo"`, `42`, `true`) returns false.
 * Leading whitespace is tolerated.
 */
private fun String.isJsonObjectOrArray(): Boolean {
    val trimmed = trim()
    if (trimmed.isEmpty()) return false
    val first = trimmed.first()
    return first == '{' || first == '['
}

/**
 * Map a GraphQL [MfaFactorsQuery.Data] into the domain [EnrolledFactors].
 *
 * Throws [IllegalArgumentException] when `currentUser` is missing, since
 * there is no meaningful domain object to construct. A blank second-factor
 * mobile number is mapped to null.
 */
public fun MfaFactorsQuery.Data.toDomain(): EnrolledFactors {
    // The Elvis throw runs before any field is read, so a null user never yields a partly filled
    // object.
    val user = currentUser
        ?: throw IllegalArgumentException(
            "currentUser missing in MfaFactorsQuery response"
        )
    return EnrolledFactors(
        isTotpEnrolled = user.isTotpEnabled,
        smsMaskedPhoneNumber = user.secondFactorMobile?.takeIf { it.isNotBlank() }
    )
}
