package com.telmedor.money.data.service.type

/**
 * Represents possible outcomes of the onboarding process.
 */
public interface OnboardCustomerResultMap : Map<String, Any?>
