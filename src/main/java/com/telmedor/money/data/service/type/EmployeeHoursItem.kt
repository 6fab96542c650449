/*
 * Holds the EmployeeHoursItem GraphQL object type and a factory that returns a fresh
 * EmployeeHoursItemBuilder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeeHoursItem {
  companion object : BuilderFactory<EmployeeHoursItemBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EmployeeHoursItemBuilder =
        EmployeeHoursItemBuilder(customScalarAdapters)

    public val type: ObjectType = ObjectType.Builder("EmployeeHoursItem").build()
  }
}
