/*
 * Entry point for ImageWithDimensions data builders: the companion exposes the object's schema
 * type and creates builders bound to caller-supplied scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ImageWithDimensions() {
  public companion object : BuilderFactory<ImageWithDimensionsBuilder> {
    public val type: ObjectType = ObjectType.Builder("ImageWithDimensions").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ImageWithDimensionsBuilder = ImageWithDimensionsBuilder(customScalarAdapters)
  }
}
