/*
 * Supplies the GraphQL object type descriptor for featured fields. Through the companion's
 * BuilderFactory role, it also creates featured-field builders bound to the custom scalar adapters
 * passed in.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class EmployeePayTrackerFeaturedField {
  public companion object : BuilderFactory<EmployeePayTrackerFeaturedFieldBuilder> {
    public val type: ObjectType = ObjectType.Builder("EmployeePayTrackerFeaturedField").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeePayTrackerFeaturedFieldBuilder = EmployeePayTrackerFeaturedFieldBuilder(customScalarAdapters)
  }
}
