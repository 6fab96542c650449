/*
 * Gives a BuilderScope entry point that makes a builder with the scope's scalar adapters, runs the
 * block on it, then builds.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildUpdateOnboardingChapterStatusPayload(block:
    UpdateOnboardingChapterStatusPayloadBuilder.() -> Unit):
    UpdateOnboardingChapterStatusPayloadMap {
  val builder = UpdateOnboardingChapterStatusPayloadBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
