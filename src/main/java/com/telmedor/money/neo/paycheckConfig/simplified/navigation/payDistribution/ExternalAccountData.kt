package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

/**
 * Nickname and optional last four digits of an external account.
 */
data class ExternalAccountData(
    val nickname: String,
    val last4: String?,
)
