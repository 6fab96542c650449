/*
 * Describes the DelegatedPrincipalOwner union, whose only listed member is CompanyMember, and
 * supplies its builder factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class DelegatedPrincipalOwner {
  companion object : BuilderFactory<OtherDelegatedPrincipalOwnerBuilder> {
    val type: UnionType = UnionType("DelegatedPrincipalOwner", CompanyMember.type)

    /**
     * Each call returns a fresh builder bound to the caller's scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherDelegatedPrincipalOwnerBuilder = OtherDelegatedPrincipalOwnerBuilder(customScalarAdapters)
  }
}
