/*
 * Describes the LockedUnpaidPaycheck GraphQL object type, and its companion hands out builders
 * that use the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class LockedUnpaidPaycheck {
  public companion object : BuilderFactory<LockedUnpaidPaycheckBuilder> {
    public val type: ObjectType = ObjectType.Builder("LockedUnpaidPaycheck").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        LockedUnpaidPaycheckBuilder = LockedUnpaidPaycheckBuilder(customScalarAdapters)
  }
}
