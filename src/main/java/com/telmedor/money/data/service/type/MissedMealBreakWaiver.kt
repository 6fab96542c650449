/*
 * Exposes the MissedMealBreakWaiver GraphQL object type and, through its companion factory,
 * creates builders tied to the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MissedMealBreakWaiver {
  companion object : BuilderFactory<MissedMealBreakWaiverBuilder> {
    val type: ObjectType = ObjectType.Builder("MissedMealBreakWaiver").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        MissedMealBreakWaiverBuilder = MissedMealBreakWaiverBuilder(customScalarAdapters)
  }
}
