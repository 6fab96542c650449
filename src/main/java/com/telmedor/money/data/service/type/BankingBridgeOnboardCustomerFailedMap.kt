/*
 * Wraps a field map so it is typed as both a user-error and an onboarding-result map.
 */
package com.telmedor.money.data.service.type

class BankingBridgeOnboardCustomerFailedMap(__fields: Map<String, Any?>) : BankingBridgeUserErrorMap,
    OnboardCustomerResultMap, Map<String, @JvmSuppressWildcards Any?> by __fields
