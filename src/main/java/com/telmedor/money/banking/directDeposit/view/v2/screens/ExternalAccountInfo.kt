/*
 * Describes an external account by its nickname and an optional last4 value.
 */
package com.telmedor.money.banking.directDeposit.view.v2.screens

data class ExternalAccountInfo(
    val nickname: String,
    val last4: String?,
)
