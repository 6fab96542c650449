/*
 * Lets a builder scope create a GeofencingLocation value under a typename that the caller chooses.
 */
@file:JvmName("GeofencingLocationKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherGeofencingLocation(typename: String, block: OtherGeofencingLocationBuilder.() -> Unit): OtherGeofencingLocationMap {
  val builder = OtherGeofencingLocationBuilder(customScalarAdapters)
  builder.block()
  // The typename is set after the block runs, so the argument overrides any __typename that the
  // block assigned.
  builder.__typename = typename
  return builder.build()
}
