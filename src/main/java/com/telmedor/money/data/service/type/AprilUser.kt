/*
 * Declares the AprilUser GraphQL object type with no interfaces; its companion makes
 * AprilUserBuilder instances from the scalar adapters it is given.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class AprilUser {
  public companion object : BuilderFactory<AprilUserBuilder> {
    public val type: ObjectType = ObjectType.Builder("AprilUser").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): AprilUserBuilder =
        AprilUserBuilder(customScalarAdapters)
  }
}
