/*
 * Reads the pay share of the first internal account and of the first external account in a list;
 * each result is null when no matching account exists.
 */
@file:JvmName("AccountReceivingPayPercentageKt")

package com.telmedor.money.banking.directDeposit.model

val List<AccountReceivingPayPercentage>.gustoSharePercent: Int?
    get() = find { it.isInternalAccount }?.currentPercentReceived

val List<AccountReceivingPayPercentage>.externalSharePercent: Int?
    get() = find { !it.isInternalAccount }?.currentPercentReceived
