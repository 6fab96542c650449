/*
 * The companion supplies the ObjectType descriptor for the tracking-company success result and a
 * factory that creates its builder with the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CreateProjectTrackingCompanyResult {
  companion object : BuilderFactory<CreateProjectTrackingCompanyResultBuilder> {
    val type: ObjectType = ObjectType.Builder("CreateProjectTrackingCompanyResult").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CreateProjectTrackingCompanyResultBuilder =
        CreateProjectTrackingCompanyResultBuilder(customScalarAdapters)
  }
}
