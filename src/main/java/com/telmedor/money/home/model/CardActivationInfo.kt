/*
 * Holds an account id and a card id as one immutable value.
 */
package com.telmedor.money.home.model

data class CardActivationInfo(
    val accountId: String,
    val cardId: String,
)
