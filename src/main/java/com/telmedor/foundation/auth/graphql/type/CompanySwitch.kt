/*
 * Gives the CompanySwitch object type its schema name and creates builders for test data of that
 * type from a given set of custom scalar adapters.
 */
package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CompanySwitch {
  public companion object : BuilderFactory<CompanySwitchBuilder> {
    public val type: ObjectType = ObjectType.Builder("CompanySwitch").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CompanySwitchBuilder =
        CompanySwitchBuilder(customScalarAdapters)
  }
}
