/*
 * Exposes the built field values as a Map typed as an on-demand-pay result.
 */
package com.telmedor.money.data.service.type

class OnboardCustomerToOnDemandPaySuccessMap(
  __fields: Map<String, Any?>,
) : OnboardCustomerToOnDemandPayResultMap, Map<String, Any?> by __fields
