/*
 * Read-only payment result that forwards Map calls to its fields and implements no earning
 * interface.
 */
package com.telmedor.money.data.service.type

class CompanyMemberContractorPaymentMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
