/*
 * The Tag companion serves as the builder factory, creating a new TagBuilder for each
 * CustomScalarAdapters, and exposes the Tag ObjectType descriptor.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class Tag {
  public companion object : BuilderFactory<TagBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TagBuilder =
        TagBuilder(customScalarAdapters)


    public val type: ObjectType = ObjectType.Builder("Tag").build()
  }
}
