/*
 * A read-only view of the account id, card id and digital-activity flag that a debit card screen
 * was opened with.
 */
package com.telmedor.money.debitCard.view

interface DebitCardDataProvider {
    val debitAccountId: String
    val cardId: String
    val isDigitallyActive: Boolean
}
