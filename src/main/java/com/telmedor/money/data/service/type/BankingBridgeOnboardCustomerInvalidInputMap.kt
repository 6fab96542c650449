/*
 * Presents a built invalid-input error's fields as a map under both interfaces it implements.
 */
package com.telmedor.money.data.service.type

class BankingBridgeOnboardCustomerInvalidInputMap(__fields: Map<String, Any?>) : BankingBridgeUserErrorMap,
    OnboardCustomerResultMap, Map<String, @JvmSuppressWildcards Any?> by __fields
