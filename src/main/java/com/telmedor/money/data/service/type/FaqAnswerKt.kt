/*
 * Runs the caller's block on a new FaqAnswerBuilder tied to the scope's scalar adapters and
 * returns the built map.
 */
@file:JvmName("FaqAnswerKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildFaqAnswer(block: FaqAnswerBuilder.() -> Unit): FaqAnswerMap {
  val builder = FaqAnswerBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
