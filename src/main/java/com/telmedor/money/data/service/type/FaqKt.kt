/*
 * Builds an FaqMap in a builder scope, giving the new builder the scope's scalar adapters.
 */
@file:JvmName("FaqKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildFaq(`block`: FaqBuilder.() -> Unit): FaqMap {
  val builder = FaqBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
