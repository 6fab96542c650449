/*
 * Creates a CountyDetailBuilder from the scope's scalar adapters, runs the caller's block on it
 * and returns the built map.
 */
@file:JvmName("CountyDetailKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCountyDetail(block: CountyDetailBuilder.() -> Unit): CountyDetailMap {
  val builder = CountyDetailBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
