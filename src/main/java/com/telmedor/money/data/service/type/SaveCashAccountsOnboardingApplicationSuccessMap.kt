/*
 * A read-only map of fields that also serves as a SaveCashAccountsOnboardingApplicationResultMap.
 */
package com.telmedor.money.data.service.type

class SaveCashAccountsOnboardingApplicationSuccessMap(
    __fields: Map<String, Any?>,
) : SaveCashAccountsOnboardingApplicationResultMap,
    Map<String, Any?> by __fields
