/*
 * Applies the caller's block to a fresh UserBuilder using the scope's adapters, then builds.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildUser(block: UserBuilder.() -> Unit): UserMap {
  val builder = UserBuilder(customScalarAdapters = customScalarAdapters)
  return builder.apply(block).build()
}
