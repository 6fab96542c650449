/*
 * Gives the contractor-payment connection object type a descriptor and a factory, so generic
 * builder code can create its builder from the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CompanyMemberCompanyMemberContractorPaymentConnection {
    companion object : BuilderFactory<CompanyMemberCompanyMemberContractorPaymentConnectionBuilder> {
        /**
         * The descriptor is built from the type name alone, with no interfaces declared.
         */
        val type: ObjectType =
            ObjectType.Builder("CompanyMemberCompanyMemberContractorPaymentConnection").build()

        /**
         * Each call returns a fresh builder, so values set on one builder never appear in another.
         */
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
                CompanyMemberCompanyMemberContractorPaymentConnectionBuilder =
            CompanyMemberCompanyMemberContractorPaymentConnectionBuilder(customScalarAdapters)
    }
}
