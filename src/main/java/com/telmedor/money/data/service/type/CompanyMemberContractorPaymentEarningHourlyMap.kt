/*
 * Read-only hourly-earning result that forwards every Map call to its fields.
 */
package com.telmedor.money.data.service.type

class CompanyMemberContractorPaymentEarningHourlyMap(
  __fields: Map<String, Any?>,
) : CompanyMemberContractorPaymentEarningMap,
    Map<String, Any?> by __fields
