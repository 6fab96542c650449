/*
 * Pairs a document id with its type and its reason.
 */
package com.telmedor.money.banking.domain.entities.kyc

data class IdVerificationDocument(
    val id: String,
    val type: IdVerificationDocumentType,
    val reason: DocumentReasonType
)
