/*
 * Holds two display flags: paid by check and debit terms accepted.
 */
package com.telmedor.money.neo.paycheckConfig.model

data class FpStatusUI(
    val isPaidByCheck: Boolean,
    val debitTOSAccepted: Boolean
) {
}
