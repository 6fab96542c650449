/*
 * Builds an FaqCtaMap inside a builder scope by running the caller's block on a fresh builder,
 * then building it.
 */
@file:JvmName("FaqCtaKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildFaqCta(`block`: FaqCtaBuilder.() -> Unit): FaqCtaMap {
  val builder = FaqCtaBuilder(customScalarAdapters)
  // The block runs before build, so every field it sets is in the map given to FaqCtaMap.
  block(builder)
  return builder.build()
}
