package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CompanyMember(

) {
  companion object : BuilderFactory<CompanyMemberBuilder> {
    val type: ObjectType = ObjectType.Builder("CompanyMember")
                .build()
    val __todosByTag_tagValueInputs: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("tagValueInputs")
        .build()

    val __contractorPayments_after: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("after")
        .build()

    val __contractorPayments_first: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("first")
        .build()

    /**
     * Lets generic builder code obtain a member builder that shares the caller's scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CompanyMemberBuilder =
        CompanyMemberBuilder(customScalarAdapters)
  }
}
