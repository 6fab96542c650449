/*
 * Builds an OtherAuthorizationPrincipal map from a caller block inside an Apollo builder scope.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Build a [OtherAuthorizationPrincipal]
 */
inline fun BuilderScope.buildOtherAuthorizationPrincipal(typename: String,
    block: OtherAuthorizationPrincipalBuilder.() -> Unit): OtherAuthorizationPrincipalMap {
  val builder = OtherAuthorizationPrincipalBuilder(customScalarAdapters)
  builder.block()
  // Set after the block runs, so this typename argument overrides any typename the block set.
  builder.__typename = typename
  return builder.build()
}
