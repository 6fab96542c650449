/*
 * Describes the GeofencingLocation union of ApprovedWorkLocation and NonWorkLocation, and gives
 * the builder machinery a factory for its OtherGeofencingLocationBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class GeofencingLocation {
  companion object : BuilderFactory<OtherGeofencingLocationBuilder> {
    /**
     * The union's member list is fixed here, so a new member type has to be added to this
     * declaration.
     */
    val type: UnionType = UnionType("GeofencingLocation", ApprovedWorkLocation.type, NonWorkLocation.type)

    /**
     * Each call returns a fresh builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherGeofencingLocationBuilder = OtherGeofencingLocationBuilder(customScalarAdapters)
  }
}
