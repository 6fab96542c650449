/*
 * Exposes the card id that a PIN-setting screen was launched for; DebitCardSetPinActivity
 * implements it.
 */
package com.telmedor.money.debitCard.view

interface DebitCardSetPinDataProvider {
    val cardId: String
}
