/*
 * The companion acts as the factory: it hands each caller a new PaycheckDistributionConfigBuilder
 * bound to that caller's scalar adapters, and it exposes an ObjectType named after the type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PaycheckDistributionConfig {
  companion object : BuilderFactory<PaycheckDistributionConfigBuilder> {
    val type: ObjectType = ObjectType.Builder("PaycheckDistributionConfig").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        PaycheckDistributionConfigBuilder = PaycheckDistributionConfigBuilder(customScalarAdapters)
  }
}
