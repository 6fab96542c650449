/*
 * Pairs a link token string with its Joda-Time expiration instant.
 */
package com.telmedor.money.banking.domain.entities.plaid

import org.joda.time.DateTime

data class PlaidLinkToken(val token: String, val expiration: DateTime)
