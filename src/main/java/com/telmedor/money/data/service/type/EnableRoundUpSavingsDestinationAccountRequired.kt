/*
 * Declares the EnableRoundUpSavingsDestinationAccountRequired schema object type, which lists
 * ConsumerBankingUserError as its interface. It offers two ways to get a builder. The companion
 * acts as a BuilderFactory, and a BuilderScope extension configures the builder and builds the map
 * in one call. Both hand the same customScalarAdapters to the builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EnableRoundUpSavingsDestinationAccountRequired {
    companion object : BuilderFactory<EnableRoundUpSavingsDestinationAccountRequiredBuilder> {
        val type: ObjectType =
        ObjectType.Builder("EnableRoundUpSavingsDestinationAccountRequired").interfaces(
            listOf(ConsumerBankingUserError.type)).build()

      override
  fun newBuilder(customScalarAdapters: CustomScalarAdapters):
      EnableRoundUpSavingsDestinationAccountRequiredBuilder =
          EnableRoundUpSavingsDestinationAccountRequiredBuilder(customScalarAdapters)
    }
}

/**
 * The block runs on the builder before build, so every field it sets ends up in the returned map.
 */
fun BuilderScope.buildEnableRoundUpSavingsDestinationAccountRequired(block:
    EnableRoundUpSavingsDestinationAccountRequiredBuilder.() -> Unit):
    EnableRoundUpSavingsDestinationAccountRequiredMap =
        EnableRoundUpSavingsDestinationAccountRequiredBuilder(customScalarAdapters).apply(block).build()
