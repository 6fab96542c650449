/*
 * Filters sets of document types down to a fixed list of five types.
 */
@file:JvmName("IdVerificationDocumentKt")

package com.telmedor.money.banking.domain.entities.kyc

/**
 * A null receiver gives null, not an empty set. For example, {DRIVERS_LICENSE, BANK_STATEMENT}
 * gives {DRIVERS_LICENSE}.
 */
fun Set<IdVerificationDocumentType>?.inAppCollectionSupported() =
    this?.intersect(
        setOf(
            IdVerificationDocumentType.DRIVERS_LICENSE,
            IdVerificationDocumentType.SELF_PORTRAIT,
            IdVerificationDocumentType.UTILITY_BILL,
            IdVerificationDocumentType.SSN_VERIFICATION,
            IdVerificationDocumentType.ADDRESS_VERIFICATION
        )
    )
