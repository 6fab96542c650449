/*
 * Describes the AuthorizationPrincipal GraphQL union, whose companion acts as the factory for
 * OtherAuthorizationPrincipalBuilder and holds a UnionType with two members, Accountant and
 * CompanyMember.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

public class AuthorizationPrincipal {

  public companion object : BuilderFactory<OtherAuthorizationPrincipalBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherAuthorizationPrincipalBuilder = OtherAuthorizationPrincipalBuilder(customScalarAdapters)

    public val type: UnionType = UnionType("AuthorizationPrincipal",
        Accountant.type, CompanyMember.type)
  }
}
