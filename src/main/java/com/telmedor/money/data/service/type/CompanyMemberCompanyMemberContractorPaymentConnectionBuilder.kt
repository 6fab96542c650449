/*
 * Collects one page of contractor payments, as the nodes list and pageInfo, into the shared
 * __fields store, then wraps that store as the connection map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CompanyMemberCompanyMemberContractorPaymentConnectionBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<CompanyMemberCompanyMemberContractorPaymentConnectionMap>(customScalarAdapters) {
    /**
     * Both delegates are the __fields store itself, so nodes and pageInfo are saved under exactly
     * those property names.
     */
    private val nodesDelegate = __fields

    private val pageInfoDelegate = __fields

    init {
        __typename = "CompanyMemberCompanyMemberContractorPaymentConnection"
    }

    var nodes: List<CompanyMemberContractorPaymentMap> by nodesDelegate

    var pageInfo: PageInfoMap by pageInfoDelegate

    /**
     * Wraps the same store the properties wrote into, so only fields set before this call appear
     * in the map.
     */
    override fun build(): CompanyMemberCompanyMemberContractorPaymentConnectionMap =
        CompanyMemberCompanyMemberContractorPaymentConnectionMap(__fields)
}
