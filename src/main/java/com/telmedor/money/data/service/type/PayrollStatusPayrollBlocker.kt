/*
 * Provides the PayrollStatusPayrollBlocker object type and a builder factory, so generic code can
 * create blocker builders from scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PayrollStatusPayrollBlocker {
  companion object : BuilderFactory<PayrollStatusPayrollBlockerBuilder> {
    /**
     * Builders copy this name into __typename.
     */
    val type: ObjectType = ObjectType.Builder("PayrollStatusPayrollBlocker").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        PayrollStatusPayrollBlockerBuilder = PayrollStatusPayrollBlockerBuilder(customScalarAdapters)
  }
}
