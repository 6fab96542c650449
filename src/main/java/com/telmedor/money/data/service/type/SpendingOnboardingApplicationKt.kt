/*
 * Within a BuilderScope, configures a fresh SpendingOnboardingApplicationBuilder through block
 * using the scope's adapters and returns its built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildSpendingOnboardingApplication(block: SpendingOnboardingApplicationBuilder.() -> Unit):
    SpendingOnboardingApplicationMap {
  val builder = SpendingOnboardingApplicationBuilder(customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
