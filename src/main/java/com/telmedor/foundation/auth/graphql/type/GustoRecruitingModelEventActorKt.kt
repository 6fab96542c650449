/*
 * Builds a map for a member of that union. It runs the caller's block first and then sets
 * __typename to the given name, so the block cannot override it.
 */
@file:JvmName("GustoRecruitingModelEventActorKt")

package com.telmedor.foundation.auth.graphql.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildOtherGustoRecruitingModelEventActor(typename: String,
    block: OtherGustoRecruitingModelEventActorBuilder.() -> Unit):
    OtherGustoRecruitingModelEventActorMap {
  val builder = OtherGustoRecruitingModelEventActorBuilder(customScalarAdapters)
  builder.block()
  builder.__typename = typename
  return builder.build()
}
