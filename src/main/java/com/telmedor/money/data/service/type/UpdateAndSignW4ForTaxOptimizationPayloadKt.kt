/*
 * Gives `BuilderScope` a DSL entry point: it makes a payload builder from the scope's scalar
 * adapters, applies the block, and returns the built map. `JvmName` fixes the Java class name.
 */
@file:JvmName("UpdateAndSignW4ForTaxOptimizationPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline
    fun BuilderScope.buildUpdateAndSignW4ForTaxOptimizationPayload(block:
    UpdateAndSignW4ForTaxOptimizationPayloadBuilder.() -> Unit):
    UpdateAndSignW4ForTaxOptimizationPayloadMap =
    UpdateAndSignW4ForTaxOptimizationPayloadBuilder(customScalarAdapters).apply(block).build()
