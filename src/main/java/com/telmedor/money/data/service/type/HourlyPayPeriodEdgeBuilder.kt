/*
 * Builds an edge map that holds one entry, the HourlyPayPeriodMap stored as given under the key
 * "node", together with the typename set at construction.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class HourlyPayPeriodEdgeBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<HourlyPayPeriodEdgeMap>(customScalarAdapters) {
  private val nodeDelegate = __fields

  init {
    __typename = "HourlyPayPeriodEdge"
  }

  public var node: HourlyPayPeriodMap? by nodeDelegate

  override fun build(): HourlyPayPeriodEdgeMap = HourlyPayPeriodEdgeMap(__fields)
}
