/*
 * Read-only fixed-earning result that forwards every Map call to the given fields.
 */
package com.telmedor.money.data.service.type

class CompanyMemberContractorPaymentEarningFixedMap(
  __fields: Map<String, Any?>,
) : CompanyMemberContractorPaymentEarningMap,
    Map<String, Any?> by __fields
