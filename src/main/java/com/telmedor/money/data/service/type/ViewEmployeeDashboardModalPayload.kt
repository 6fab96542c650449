/*
 * Exposes the GraphQL object type named ViewEmployeeDashboardModalPayload and a factory returning
 * a new builder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ViewEmployeeDashboardModalPayload {
  companion object : BuilderFactory<ViewEmployeeDashboardModalPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("ViewEmployeeDashboardModalPayload").build()

    /**
     * Each call makes a new builder and hands the given adapters straight to it.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ViewEmployeeDashboardModalPayloadBuilder =
        ViewEmployeeDashboardModalPayloadBuilder(customScalarAdapters)
  }
}
