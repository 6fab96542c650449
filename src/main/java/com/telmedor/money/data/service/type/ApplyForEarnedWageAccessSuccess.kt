/*
 * Declares the success object type with no fields or interfaces listed, and its factory creates
 * the success builder from the given adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ApplyForEarnedWageAccessSuccess {
  companion object : BuilderFactory<ApplyForEarnedWageAccessSuccessBuilder> {
    val type: ObjectType = ObjectType.Builder("ApplyForEarnedWageAccessSuccess").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        ApplyForEarnedWageAccessSuccessBuilder(customScalarAdapters)
  }
}
