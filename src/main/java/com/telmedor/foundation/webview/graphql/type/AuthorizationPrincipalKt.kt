/*
 * Builds an AuthorizationPrincipal map with a typename the caller chooses, using the scope's
 * scalar adapters.
 */
@file:JvmName("AuthorizationPrincipalKt")

package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildOtherAuthorizationPrincipal(typename: String,
    block: OtherAuthorizationPrincipalBuilder.() -> Unit): OtherAuthorizationPrincipalMap {
  val builder = OtherAuthorizationPrincipalBuilder(customScalarAdapters)
  builder.block()
  // Assigned after block runs, so block cannot override it.
  builder.__typename = typename
  return builder.build()
}
