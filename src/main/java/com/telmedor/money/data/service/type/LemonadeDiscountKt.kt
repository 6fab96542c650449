/*
 * Creates a LemonadeDiscountBuilder from the scope's adapters, runs the caller's block on it, then
 * returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildLemonadeDiscount(block: LemonadeDiscountBuilder.() -> Unit):
    LemonadeDiscountMap {
  val builder = LemonadeDiscountBuilder(this.customScalarAdapters)

  block(builder)
  return builder.build()
}
