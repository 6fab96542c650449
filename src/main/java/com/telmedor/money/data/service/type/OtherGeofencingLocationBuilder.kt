/*
 * Builds an OtherGeofencingLocationMap straight from __fields. It leaves __typename unset, so the
 * caller supplies the concrete type name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class OtherGeofencingLocationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherGeofencingLocationMap>(customScalarAdapters) {
  public override fun build(): OtherGeofencingLocationMap = OtherGeofencingLocationMap(__fields)
}
