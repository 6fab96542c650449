/*
 * Wraps fields as a SaveCashAccountsOnboardingApplicationResultMap, delegating Map calls to
 * __fields.
 */
package com.telmedor.money.data.service.type

public class OtherSaveCashAccountsOnboardingApplicationResultMap(
  __fields: Map<String, Any?>,
) : SaveCashAccountsOnboardingApplicationResultMap, Map<String, Any?> by __fields
