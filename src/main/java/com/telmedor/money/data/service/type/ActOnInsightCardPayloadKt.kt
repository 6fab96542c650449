/*
 * Fixes the JVM class name of this file's top-level builder function.
 */
@file:JvmName("ActOnInsightCardPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Inlined: the scope's adapters seed a fresh builder, the block fills it, and build wraps the
 * fields.
 */
public inline fun BuilderScope.buildActOnInsightCardPayload(block:
    ActOnInsightCardPayloadBuilder.() -> Unit): ActOnInsightCardPayloadMap =
    ActOnInsightCardPayloadBuilder(customScalarAdapters).apply(block).build()
