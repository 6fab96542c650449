/*
 * Defines the CompanyMemberContractorPaymentEarningFixed object type by name only. Its companion
 * exposes that type, which the union lists as a member, and creates this type's builder through
 * newBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CompanyMemberContractorPaymentEarningFixed {
  companion object : BuilderFactory<CompanyMemberContractorPaymentEarningFixedBuilder> {
    val type: ObjectType = ObjectType.Builder("CompanyMemberContractorPaymentEarningFixed").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CompanyMemberContractorPaymentEarningFixedBuilder =
        CompanyMemberContractorPaymentEarningFixedBuilder(customScalarAdapters)
  }
}
