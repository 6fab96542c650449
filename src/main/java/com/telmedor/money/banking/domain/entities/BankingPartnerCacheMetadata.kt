/*
 * Pairs a flag for an update in progress with the DateTime of the last update.
 */
package com.telmedor.money.banking.domain.entities

import org.joda.time.DateTime

data class BankingPartnerCacheMetadata(
    val isUpdating: Boolean,
    val lastUpdated: DateTime,
)
