/*
 * Declares the EnableRoundUpSavingsFailed schema object type, which lists ConsumerBankingUserError
 * as its interface. Its companion serves as a BuilderFactory. A BuilderScope extension configures
 * the builder and builds an EnableRoundUpSavingsFailedMap in one call.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EnableRoundUpSavingsFailed {
    companion object : BuilderFactory<EnableRoundUpSavingsFailedBuilder> {
        val type: ObjectType =
        ObjectType.Builder("EnableRoundUpSavingsFailed").interfaces(listOf(ConsumerBankingUserError.type)).build()

      override
  fun newBuilder(customScalarAdapters: CustomScalarAdapters):
      EnableRoundUpSavingsFailedBuilder = EnableRoundUpSavingsFailedBuilder(customScalarAdapters)
    }
}

/**
 * Works like newBuilder followed by apply and build, using the scope's own customScalarAdapters.
 */
fun BuilderScope.buildEnableRoundUpSavingsFailed(block: EnableRoundUpSavingsFailedBuilder.() -> Unit):
    EnableRoundUpSavingsFailedMap = EnableRoundUpSavingsFailedBuilder(customScalarAdapters).apply(block)
    .build()
