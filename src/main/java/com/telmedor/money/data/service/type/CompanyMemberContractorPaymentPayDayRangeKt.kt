@file:JvmName("CompanyMemberContractorPaymentPayDayRangeKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Builds [CompanyMemberContractorPaymentPayDayRange]
 *
 * @param block A function that will be executed on [CompanyMemberContractorPaymentPayDayRangeBuilder] allowing to set its properties
 */
@Suppress("NAME_SHADOWING")
inline fun BuilderScope.buildCompanyMemberContractorPaymentPayDayRange(block: CompanyMemberContractorPaymentPayDayRangeBuilder.() -> Unit): CompanyMemberContractorPaymentPayDayRangeMap {
  val builder = CompanyMemberContractorPaymentPayDayRangeBuilder(customScalarAdapters)
  // The block runs before build(), so the map holds only properties assigned in it, plus
  // __typename.
  return builder.apply(block).build()
}
