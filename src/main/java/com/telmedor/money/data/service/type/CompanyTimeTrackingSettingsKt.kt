/*
 * Runs the block on a builder made with the BuilderScope's adapters and returns the built
 * CompanyTimeTrackingSettingsMap.
 */
@file:JvmName("CompanyTimeTrackingSettingsKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildCompanyTimeTrackingSettings(block:
    CompanyTimeTrackingSettingsBuilder.() -> Unit): CompanyTimeTrackingSettingsMap {
  val builder = CompanyTimeTrackingSettingsBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
