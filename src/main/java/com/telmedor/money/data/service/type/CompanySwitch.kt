/*
 * Describes the CompanySwitch GraphQL object type and acts as the factory that creates its data
 * builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CompanySwitch {
  public companion object : BuilderFactory<CompanySwitchBuilder> {
    public val type: ObjectType = ObjectType.Builder("CompanySwitch").build()

    /**
     * Each call returns a fresh builder that uses the caller's scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CompanySwitchBuilder =
        CompanySwitchBuilder(customScalarAdapters)
  }
}
