/*
 * Registers the Payroll object type with no interfaces and lets callers obtain a fresh
 * PayrollBuilder for given adapters through its companion factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Payroll {
  companion object : BuilderFactory<PayrollBuilder> {
    val type: ObjectType = ObjectType.Builder("Payroll").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        PayrollBuilder(customScalarAdapters)
  }
}
