/*
 * Holds the object type descriptor for product offering connections; its companion is the builder
 * factory that passes custom scalar adapters to each new connection builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeeProductOfferingConnection {
  companion object : BuilderFactory<EmployeeProductOfferingConnectionBuilder> {
    /**
     * Declares no interfaces, unlike the spending account type.
     */
    val type: ObjectType = ObjectType.Builder("EmployeeProductOfferingConnection").
        build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeeProductOfferingConnectionBuilder =
        EmployeeProductOfferingConnectionBuilder(customScalarAdapters)
  }
}
