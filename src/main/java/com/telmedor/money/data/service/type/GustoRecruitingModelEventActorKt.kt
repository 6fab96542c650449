/*
 * Builds an actor map with a fresh builder that uses the scope's scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherGustoRecruitingModelEventActor(typename: String,
    block: OtherGustoRecruitingModelEventActorBuilder.() -> Unit):
    OtherGustoRecruitingModelEventActorMap {
  val builder = OtherGustoRecruitingModelEventActorBuilder(customScalarAdapters)
  builder.block()
  // The typename is set after block runs, so any __typename assigned inside block is overwritten
  // by this argument.
  builder.__typename = typename
  return builder.build()
}
