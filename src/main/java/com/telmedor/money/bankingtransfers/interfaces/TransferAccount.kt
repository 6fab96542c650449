/*
 * Read-only identity and display fields of an account used in transfers, including whether it is
 * external.
 */
package com.telmedor.money.bankingtransfers.interfaces

interface TransferAccount {
    val id: String
    val bankName: String
    val nickname: String
    val accountDisplayString: String
    val accountNumberLast4: String
    val isExternalAccount: Boolean
}
