/*
 * Exposes the PayPeriod schema object type and a factory that gives generic Apollo data-builder
 * code a PayPeriodBuilder with the caller's adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PayPeriod {
  companion object : BuilderFactory<PayPeriodBuilder> {
    val type: ObjectType = ObjectType.Builder(
      name = "PayPeriod"
    ).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PayPeriodBuilder =
        PayPeriodBuilder(customScalarAdapters)
  }
}
