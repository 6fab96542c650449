/*
 * Builds a check image's field map. imageContent is stored exactly as set, while imageType goes
 * through its enum adapter. The init block fixes the type name before any field is set, and build
 * wraps the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.CheckImageType_ResponseAdapter

@DataBuilderDsl
class CheckImageBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CheckImageMap>(customScalarAdapters) {
  var imageContent: Any by __fields

  var imageType: CheckImageType by BuilderProperty(CheckImageType_ResponseAdapter)

  init {
    __typename = "CheckImage"
  }

  override fun build(): CheckImageMap = CheckImageMap(__fields)
}
