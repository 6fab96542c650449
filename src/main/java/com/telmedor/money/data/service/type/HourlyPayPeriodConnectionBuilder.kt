/*
 * Collects the edges and nodes lists of an HourlyPayPeriodConnection in the field map and wraps
 * that map on build. Each list is stored as given under its property name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class HourlyPayPeriodConnectionBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<HourlyPayPeriodConnectionMap>(customScalarAdapters) {
  /**
   * Both delegates are the same field map, and the property names act as the keys, so edges and
   * nodes never overwrite each other.
   */
  private val edgesDelegate = __fields

  private val nodesDelegate = __fields

  init {
    __typename = "HourlyPayPeriodConnection"
  }

  public var edges: List<HourlyPayPeriodEdgeMap?>? by edgesDelegate

  public var nodes: List<HourlyPayPeriodMap?>? by nodesDelegate

  override fun build(): HourlyPayPeriodConnectionMap =
      HourlyPayPeriodConnectionMap(__fields)
}
