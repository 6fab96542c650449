/*
 * Exposes the PaymentMethod object type and two builder entry points: the companion factory
 * returns a fresh builder for the given adapters, while buildPaymentMethod makes one from the
 * scope's adapters, runs the configuring lambda on it and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

class PaymentMethod {
  companion object : BuilderFactory<PaymentMethodBuilder> {
    val type: ObjectType = ObjectType.Builder("PaymentMethod").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        PaymentMethodBuilder(customScalarAdapters)
  }
}

fun BuilderScope.buildPaymentMethod(block: PaymentMethodBuilder.() -> Unit): PaymentMethodMap
    {
        val builder = PaymentMethodBuilder(customScalarAdapters)
        block(builder)
        return builder.build()
    }
