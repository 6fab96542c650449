/*
 * Payload of a successful split update, holding one boolean flag about the destination account.
 */
package com.telmedor.paychecksplitter.model

data class PaycheckSplitUpdatedSuccessfullyPayload(
    val hasPaycheckSplitToGustoCashAccount: Boolean
)
