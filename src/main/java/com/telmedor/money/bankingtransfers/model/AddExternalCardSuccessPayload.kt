/*
 * Identifiers and display values returned after an external debit card is added.
 */
package com.telmedor.money.bankingtransfers.model

data class AddExternalCardSuccessPayload(
    val id: String,
    val nickname: String,
    val accountLast4: String,
)
