/*
 * Presents built partial-success fields as a Map typed as an onboarding result.
 */
package com.telmedor.money.data.service.type

public class OnboardCustomerPartialSuccessMap(
  __fields: Map<String, Any?>
) : OnboardCustomerResultMap, Map<String, Any?> by __fields
