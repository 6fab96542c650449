/*
 * Describes the CompanyMember object type by name only. Its companion acts as a BuilderFactory
 * that creates a new CompanyMemberBuilder bound to the given adapters.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CompanyMember {
  public companion object : BuilderFactory<CompanyMemberBuilder> {
    public val type: ObjectType = ObjectType.Builder("CompanyMember").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CompanyMemberBuilder =
        CompanyMemberBuilder(customScalarAdapters)
  }
}
