/*
 * Describes the AuthorizationPrincipal union, whose two members are Accountant and CompanyMember.
 * The companion is a BuilderFactory that creates a fresh OtherAuthorizationPrincipalBuilder for
 * each newBuilder call.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

public class AuthorizationPrincipal {
  public companion object : BuilderFactory<OtherAuthorizationPrincipalBuilder> {
    public val type: UnionType =
        UnionType("AuthorizationPrincipal", Accountant.type, CompanyMember.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherAuthorizationPrincipalBuilder = OtherAuthorizationPrincipalBuilder(customScalarAdapters)
  }
}
