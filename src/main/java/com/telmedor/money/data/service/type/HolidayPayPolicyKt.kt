/*
 * Runs block on a new builder that uses the scope's adapters and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildHolidayPayPolicy(block: HolidayPayPolicyBuilder.() -> Unit): HolidayPayPolicyMap {
  val builder = HolidayPayPolicyBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
