/*
 * Scope extension that runs the caller's block on a fresh member builder and returns the resulting
 * member map.
 */
@file:JvmName("BenefitsMemberKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildBenefitsMember(block: BenefitsMemberBuilder.() -> Unit):
    BenefitsMemberMap {
  val builder = BenefitsMemberBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
