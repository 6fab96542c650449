/*
 * A read-only field map that serves as both a user error and an onboarding result.
 */
package com.telmedor.money.data.service.type

class OnboardCustomerToOnDemandPayInvalidInputMap(
  private val `__fields`: Map<String, Any?>
) : BankingBridgeUserErrorMap,
    OnboardCustomerToOnDemandPayResultMap,
    Map<String, Any?> by `__fields`
