/*
 * Declares the GraphQL object type named OnboardCustomerPartialSuccess; its companion is the
 * factory that makes a new OnboardCustomerPartialSuccessBuilder from given scalar adapters on each
 * call.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class OnboardCustomerPartialSuccess {
  companion object : BuilderFactory<OnboardCustomerPartialSuccessBuilder> {
    val type: ObjectType = ObjectType.Builder("OnboardCustomerPartialSuccess").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OnboardCustomerPartialSuccessBuilder = OnboardCustomerPartialSuccessBuilder(customScalarAdapters)
  }
}
