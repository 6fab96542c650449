/*
 * Saved instant-pay debit card with its id, last four digits, nickname, issuing institution and
 * Joda-Time expiry date.
 */
package com.telmedor.money.banking.domain.entities.instantPay

import org.joda.time.LocalDate

data class InstantPayDebitCard(
    val id: String,
    val cardNumberLast4: String,
    val nickname: String,
    val institutionName: String,
    val expirationDate: LocalDate,
)
