/*
 * Scope helper that builds a tracking-company result map: it makes a builder from the scope's
 * scalar adapters, applies the block, then calls build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCreateProjectTrackingCompanyResult(block:
    com.telmedor.money.data.service.type.CreateProjectTrackingCompanyResultBuilder.() -> Unit):
    com.telmedor.money.data.service.type.CreateProjectTrackingCompanyResultMap {
  val builder = com.telmedor.money.data.service.type.CreateProjectTrackingCompanyResultBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
