/*
 * Describes the GeofencingResult object type and lets the builder machinery create a
 * GeofencingResultBuilder for it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class GeofencingResult {
  companion object : BuilderFactory<GeofencingResultBuilder> {
    /**
     * Only the type name is set here, with no interfaces or other metadata.
     */
    val type: ObjectType = ObjectType.Builder("GeofencingResult").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): GeofencingResultBuilder = GeofencingResultBuilder(customScalarAdapters)
  }
}
