/*
 * The file annotation makes this top-level builder function appear to Java callers in a class
 * named EnableRoundUpSavingsSuccessKt. The function creates a builder with the scope's scalar
 * adapters, applies the caller's block to it, then builds the success map.
 */
@file:JvmName("EnableRoundUpSavingsSuccessKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.annotations.ApolloExperimental
import com.apollographql.apollo.api.BuilderScope

@Suppress("RedundantVisibilityModifier", "FunctionName", "USELESS_CAST", "RemoveExplicitTypeArguments",
    "MemberVisibilityCanBePrivate", "RedundantExplicitType", "LocalVariableName", "UNCHECKED_CAST", "RemoveRedundantQualifierName")
@ApolloExperimental
public inline fun BuilderScope.buildEnableRoundUpSavingsSuccess(block: EnableRoundUpSavingsSuccessBuilder.() -> Unit): EnableRoundUpSavingsSuccessMap = EnableRoundUpSavingsSuccessBuilder(customScalarAdapters).apply(block).build()
