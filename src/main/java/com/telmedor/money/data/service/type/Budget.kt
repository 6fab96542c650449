/*
 * The companion is the BuilderFactory for Budget. It creates BudgetBuilder instances tied to the
 * given scalar adapters and exposes the Budget ObjectType.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Budget {
  companion object : BuilderFactory<BudgetBuilder> {
    val type: ObjectType = ObjectType.Builder("Budget").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BudgetBuilder =
        BudgetBuilder(customScalarAdapters)
  }
}
