/*
 * Builds an OtherAggregatedTodosInterfaceMap straight from __fields. It presets no __typename, so
 * the caller chooses which concrete type name the map carries.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherAggregatedTodosInterfaceBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherAggregatedTodosInterfaceMap>(customScalarAdapters) {
  public override fun build(): OtherAggregatedTodosInterfaceMap = OtherAggregatedTodosInterfaceMap(__fields)
}
