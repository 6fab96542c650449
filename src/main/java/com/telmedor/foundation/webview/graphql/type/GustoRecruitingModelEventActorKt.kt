/*
 * Builds an actor map for a union member other than the listed type, tagged with the typename the
 * caller passes.
 */
@file:JvmName("GustoRecruitingModelEventActorKt")

package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildOtherGustoRecruitingModelEventActor(
  typename: String,
  block: OtherGustoRecruitingModelEventActorBuilder.() -> Unit,
): OtherGustoRecruitingModelEventActorMap {
  val builder = OtherGustoRecruitingModelEventActorBuilder(customScalarAdapters = customScalarAdapters)
  block.invoke(builder)
  // This is set after the block runs, so it replaces any typename the block assigned.
  builder.`__typename` = typename
  return builder.build()
}
