/*
 * Read-only Map view that delegates every call to the wrapped field map.
 */
package com.telmedor.money.data.service.type

@Suppress("DEPRECATION")
class CompanyMemberContractorPaymentPayDayRangeMap(
    __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
