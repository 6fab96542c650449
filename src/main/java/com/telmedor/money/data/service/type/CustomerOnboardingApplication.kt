/*
 * Holds the schema object type named "CustomerOnboardingApplication" and, through its companion as
 * a builder factory, creates builders that share the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CustomerOnboardingApplication {
  companion object : BuilderFactory<CustomerOnboardingApplicationBuilder> {
    val type: ObjectType = ObjectType.Builder("CustomerOnboardingApplication").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CustomerOnboardingApplicationBuilder = CustomerOnboardingApplicationBuilder(customScalarAdapters)
  }
}
