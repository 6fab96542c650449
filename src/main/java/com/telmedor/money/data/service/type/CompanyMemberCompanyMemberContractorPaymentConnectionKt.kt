/*
 * Lets a builder scope create a contractor-payment connection map by running a configuration block
 * on a new builder with the scope's adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildCompanyMemberCompanyMemberContractorPaymentConnection(block:
    CompanyMemberCompanyMemberContractorPaymentConnectionBuilder.() -> Unit):
    CompanyMemberCompanyMemberContractorPaymentConnectionMap {
    val builder = CompanyMemberCompanyMemberContractorPaymentConnectionBuilder(customScalarAdapters)
    builder.block()
    return builder.build()
}
