/*
 * Fixes the JVM class name for the top-level builder function below.
 */
@file:JvmName("StartTaxOptimizationPaycheckOptimizationFlowV2PayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Creates a builder with the scope's scalar adapters, applies the caller's block to set fields,
 * and returns the built map.
 */
@JvmName(name = "buildStartTaxOptimizationPaycheckOptimizationFlowV2Payload")
public inline fun BuilderScope.buildStartTaxOptimizationPaycheckOptimizationFlowV2Payload(block: (
    StartTaxOptimizationPaycheckOptimizationFlowV2PayloadBuilder.() -> Unit)):
    StartTaxOptimizationPaycheckOptimizationFlowV2PayloadMap =
    StartTaxOptimizationPaycheckOptimizationFlowV2PayloadBuilder(customScalarAdapters).apply(block).build()
