/*
 * Declares the NonWorkLocation schema object type, which lists no interfaces, and a companion
 * factory that creates builders bound to the scalar adapters it is given.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class NonWorkLocation {
  public companion object : BuilderFactory<NonWorkLocationBuilder> {
    public val type: ObjectType = ObjectType.Builder(name = "NonWorkLocation").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        NonWorkLocationBuilder = NonWorkLocationBuilder(customScalarAdapters)
  }
}
