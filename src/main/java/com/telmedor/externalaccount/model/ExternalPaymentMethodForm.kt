/*
 * Holds a manually entered bank account's routing, account, nickname and type fields.
 */
package com.telmedor.externalaccount.model

data class ExternalPaymentMethodForm(
    val routingNumber: String,
    val accountNumber: String,
    val accountNickname: String,
    val accountType: ManualEntryBankAccountType,
)
