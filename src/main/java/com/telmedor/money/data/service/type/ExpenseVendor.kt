/*
 * Names the ExpenseVendor GraphQL object type, and its companion, acting as a BuilderFactory,
 * creates ExpenseVendorBuilder instances bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ExpenseVendor {
  companion object : BuilderFactory<ExpenseVendorBuilder> {
    val type: ObjectType = ObjectType.Builder("ExpenseVendor").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ExpenseVendorBuilder =
        ExpenseVendorBuilder(customScalarAdapters)
  }
}
