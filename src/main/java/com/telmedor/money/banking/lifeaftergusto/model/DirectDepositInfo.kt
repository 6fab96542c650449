/*
 * Holds an account's routing number and account number as strings.
 */
package com.telmedor.money.banking.lifeaftergusto.model

data class DirectDepositInfo(
    val routingNumber: String,
    val accountNumber: String,
)
