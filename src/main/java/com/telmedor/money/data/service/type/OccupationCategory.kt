/*
 * Registers the OccupationCategory object type and creates OccupationCategoryBuilder instances
 * bound to the given custom scalar adapters, so generic builder code can make one by type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class OccupationCategory {
  public companion object : BuilderFactory<OccupationCategoryBuilder> {
    public val type: ObjectType = ObjectType.Builder("OccupationCategory").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OccupationCategoryBuilder = OccupationCategoryBuilder(customScalarAdapters)
  }
}
