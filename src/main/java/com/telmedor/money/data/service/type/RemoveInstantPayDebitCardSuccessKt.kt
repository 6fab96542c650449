/*
 * Sets the JVM class name for the top-level success builder function.
 */
@file:JvmName("RemoveInstantPayDebitCardSuccessKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Same steps as the not-found helper: new builder from the scope's adapters, block applied, then
 * build.
 */
public inline fun BuilderScope.buildRemoveInstantPayDebitCardSuccess(block:
        RemoveInstantPayDebitCardSuccessBuilder.() -> Unit): RemoveInstantPayDebitCardSuccessMap =
        RemoveInstantPayDebitCardSuccessBuilder(customScalarAdapters).apply{ block() }.build()
