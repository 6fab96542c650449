/*
 * Supplies the PayrollStatus object type and a factory that creates PayrollStatusBuilder instances
 * bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PayrollStatus {
  companion object : BuilderFactory<PayrollStatusBuilder> {
    /**
     * Its name becomes each builder's __typename.
     */
    val type: ObjectType = ObjectType.Builder("PayrollStatus").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PayrollStatusBuilder =
        PayrollStatusBuilder(customScalarAdapters)
  }
}
