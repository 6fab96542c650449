/*
 * Read-only view of invalid-input fields, typed as both user error and save result.
 */
package com.telmedor.money.data.service.type

class BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInputMap(
    __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields, BankingBridgeUserErrorMap, SaveCashAccountsOnboardingApplicationResultMap
