/*
 * Gathers GeofencingResult fields into the builder's field map and wraps them as a
 * GeofencingResultMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.GeofencingResultStatus_ResponseAdapter

@DataBuilderDsl
class GeofencingResultBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<GeofencingResultMap>(customScalarAdapters) {
  /**
   * These properties are delegated to __fields and stored by property name, so reading a field
   * that was never set fails.
   */
  var id: String by __fields

  var location: GeofencingLocationMap? by __fields

  var note: String? by __fields

  /**
   * The status value passes through GeofencingResultStatus_ResponseAdapter when it is stored and
   * read.
   */
  var status: GeofencingResultStatus by BuilderProperty(GeofencingResultStatus_ResponseAdapter)

  init {
    // This is a preset, so a block that runs later can still reassign it.
    this.__typename = "GeofencingResult"
  }

  override fun build(): GeofencingResultMap = GeofencingResultMap(__fields = __fields)
}
