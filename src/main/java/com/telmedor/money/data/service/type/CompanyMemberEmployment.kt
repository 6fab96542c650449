/*
 * Ties the CompanyMemberEmployment GraphQL object type to CompanyMemberEmploymentBuilder. The
 * companion acts as the BuilderFactory and creates a new builder per call with the given scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CompanyMemberEmployment {
  companion object : BuilderFactory<CompanyMemberEmploymentBuilder> {
    val type: ObjectType = ObjectType.Builder("CompanyMemberEmployment").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = CompanyMemberEmploymentBuilder(customScalarAdapters)
  }
}
