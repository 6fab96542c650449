/*
 * Fixes the JVM class name for the builder entry point below.
 */
@file:JvmName("StartTaxOptimizationRefundEstimationFlowPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Makes a builder from the scope's adapters, applies the block to fill in fields, then builds the
 * map.
 */
@JvmName(name = "buildStartTaxOptimizationRefundEstimationFlowPayload")
public inline fun BuilderScope.buildStartTaxOptimizationRefundEstimationFlowPayload(block:
    (StartTaxOptimizationRefundEstimationFlowPayloadBuilder.() -> Unit)):
    StartTaxOptimizationRefundEstimationFlowPayloadMap =
    StartTaxOptimizationRefundEstimationFlowPayloadBuilder(customScalarAdapters).apply(block).build()
