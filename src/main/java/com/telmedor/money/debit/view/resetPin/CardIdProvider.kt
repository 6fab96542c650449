/*
 * Exposes the card id that the reset-PIN fragments read from their host activity.
 */
package com.telmedor.money.debit.view.resetPin

interface CardIdProvider {
    val cardId: String
}
