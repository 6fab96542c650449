/*
 * Collects EorIncentive fields into a map and wraps that map as an EorIncentiveMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * An EOR incentive program
 */
@DataBuilderDsl
public class EorIncentiveBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<EorIncentiveMap>(customScalarAdapters) {
  /**
   * Preset so that built maps carry the concrete typename even when the block assigns nothing.
   */
  init {
    `__typename` = "EorIncentive"
  }

  override fun build(): EorIncentiveMap = EorIncentiveMap(__fields)
}
