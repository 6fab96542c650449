/*
 * Entry point for building EmployeeRetirementInfo data: the companion hands out builders tied to
 * the given scalar adapters and exposes the GraphQL object type under that name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeeRetirementInfo {
  companion object: BuilderFactory<EmployeeRetirementInfoBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeeRetirementInfoBuilder = EmployeeRetirementInfoBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("EmployeeRetirementInfo").build()
  }
}
