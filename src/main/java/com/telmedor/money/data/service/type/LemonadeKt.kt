/*
 * Builds a LemonadeMap inside a builder scope by running the block on a new builder that uses the
 * scope's adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildLemonade(block: LemonadeBuilder.() -> Unit): LemonadeMap  {
      val builder = LemonadeBuilder(customScalarAdapters)
      builder.block()
      return builder.build()
}
