/*
 * Creates a CompanyMemberBuilder with the scope's adapters, runs block on it, and returns the
 * resulting CompanyMemberMap.
 */
@file:JvmName("CompanyMemberKt")

package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCompanyMember(block: CompanyMemberBuilder.() -> Unit):
    CompanyMemberMap {
  val builder = CompanyMemberBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
