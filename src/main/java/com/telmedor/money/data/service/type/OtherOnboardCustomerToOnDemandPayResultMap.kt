/*
 * Wraps a field map as an OnboardCustomerToOnDemandPayResultMap, with every Map member delegated
 * to that map.
 */
package com.telmedor.money.data.service.type

class OtherOnboardCustomerToOnDemandPayResultMap(
  __fields: Map<String, Any?>
) : OnboardCustomerToOnDemandPayResultMap, Map<String, Any?> by __fields
