/*
 * Registers OnboardCustomerSuccess as an object type built from its name alone, and makes its
 * companion the factory for OnboardCustomerSuccessBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class OnboardCustomerSuccess {
  public companion object : BuilderFactory<OnboardCustomerSuccessBuilder> {
    public val type: ObjectType = ObjectType.Builder("OnboardCustomerSuccess").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OnboardCustomerSuccessBuilder = OnboardCustomerSuccessBuilder(customScalarAdapters)}
}
