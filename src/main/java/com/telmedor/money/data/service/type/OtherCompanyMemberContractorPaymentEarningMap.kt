/*
 * Wraps fields as a CompanyMemberContractorPaymentEarningMap through delegation to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherCompanyMemberContractorPaymentEarningMap(
  __fields: Map<String, Any?>,
) : CompanyMemberContractorPaymentEarningMap, Map<String, Any?> by __fields
