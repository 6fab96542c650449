/*
 * Debit-card removal outcome; fields besides isSuccess may be null.
 */
package com.telmedor.money.accounts.manage.model

internal data class DebitCardRemovalResult(
    val isSuccess: Boolean,
    val debitCardId: String?,
    val nickname: String?,
    val errorMessage: String?
)
