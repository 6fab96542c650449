/*
 * Creates a CountyInformationBuilder from the scope's scalar adapters, applies the caller's block
 * and returns the resulting CountyInformationMap.
 */
@file:JvmName("CountyInformationKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCountyInformation(block: CountyInformationBuilder.() -> Unit):
    CountyInformationMap {
  val builder = CountyInformationBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
