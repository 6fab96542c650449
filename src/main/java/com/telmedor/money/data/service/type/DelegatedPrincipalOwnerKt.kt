/*
 * Builds an OtherDelegatedPrincipalOwnerMap from a DSL block and an explicit typename.
 */
@file:JvmName("DelegatedPrincipalOwnerKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherDelegatedPrincipalOwner(typename: String, block: OtherDelegatedPrincipalOwnerBuilder.() -> Unit): OtherDelegatedPrincipalOwnerMap {
  val builder = OtherDelegatedPrincipalOwnerBuilder(this.customScalarAdapters)
  builder.block()
  // Set after the block runs, so the typename argument always wins over any value the block
  // assigns.
  builder.__typename = typename
  return builder.build()
    }
