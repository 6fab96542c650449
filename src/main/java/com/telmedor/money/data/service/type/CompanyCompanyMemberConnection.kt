/*
 * Describes the CompanyCompanyMemberConnection object type for the schema, and its companion
 * serves as the factory that generic builder code calls.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CompanyCompanyMemberConnection {
  companion object : BuilderFactory<CompanyCompanyMemberConnectionBuilder> {
    val type: ObjectType = ObjectType.Builder("CompanyCompanyMemberConnection").build()

    /**
     * Each call returns a fresh builder bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CompanyCompanyMemberConnectionBuilder = CompanyCompanyMemberConnectionBuilder(customScalarAdapters)
  }
}
