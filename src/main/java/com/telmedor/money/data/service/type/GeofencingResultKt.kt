/*
 * Entry point for building a GeofencingResult map inside a builder scope.
 */
@file:JvmName("GeofencingResultKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Runs the block on a fresh builder that shares the scope's scalar adapters. The typename stays
 * GeofencingResult unless the block changes it.
 */
fun BuilderScope.buildGeofencingResult(block: GeofencingResultBuilder.() -> Unit): GeofencingResultMap {
  val builder = GeofencingResultBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
