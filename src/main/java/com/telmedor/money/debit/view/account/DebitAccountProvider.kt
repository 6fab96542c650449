/*
 * Exposes the current debit account's ID to code hosted by an implementer, such as
 * GustoDebitAccountActivity.
 */
package com.telmedor.money.debit.view.account

interface DebitAccountProvider {
    val accountId: String
}
