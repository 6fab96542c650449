/*
 * Plain data holder for a debit card listed under instant-transfer management.
 */
package com.telmedor.money.accounts.manage.model

data class ManageInstantTransferDebitCardUI(
    val id: String,
    val nickname: String,
    val cardNumberLast4: String
)
