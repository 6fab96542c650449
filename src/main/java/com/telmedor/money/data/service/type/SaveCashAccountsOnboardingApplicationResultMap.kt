package com.telmedor.money.data.service.type

/**
 * Sealed, so every implementing map must live in this module and package.
 */
sealed interface SaveCashAccountsOnboardingApplicationResultMap: Map<String, Any?>
