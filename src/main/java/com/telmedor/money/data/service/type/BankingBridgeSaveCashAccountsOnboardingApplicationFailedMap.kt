/*
 * Exposes collected field values as a read-only map that counts as both a user error and an
 * onboarding-application result.
 */
package com.telmedor.money.data.service.type

class BankingBridgeSaveCashAccountsOnboardingApplicationFailedMap(
    __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields, BankingBridgeUserErrorMap, SaveCashAccountsOnboardingApplicationResultMap
