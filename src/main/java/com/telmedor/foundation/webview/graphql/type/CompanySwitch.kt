/*
 * Describes the CompanySwitch object type by name. The companion acts as a BuilderFactory that
 * creates a new CompanySwitchBuilder, bound to the given scalar adapters, on each newBuilder call.
 */
package com.telmedor.foundation.webview.graphql.type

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
