/*
 * Describes the Company object type by name only. Through the companion's BuilderFactory, it
 * creates a fresh CompanyBuilder bound to the given scalar adapters.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class Company {
  public companion object : BuilderFactory<CompanyBuilder> {
    public val type: ObjectType = ObjectType.Builder("Company").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CompanyBuilder =
        CompanyBuilder(customScalarAdapters)
  }
}
