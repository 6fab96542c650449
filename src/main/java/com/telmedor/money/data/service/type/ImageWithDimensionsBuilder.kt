/*
 * Builds an ImageWithDimensions value whose only settable field, url, lives in the inherited field
 * map, which build wraps after init sets the type name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class ImageWithDimensionsBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ImageWithDimensionsMap>(customScalarAdapters) {
  public var url: String by __fields

  public override fun build(): ImageWithDimensionsMap = ImageWithDimensionsMap(__fields)

  init {
    __typename = "ImageWithDimensions"
  }
}
