/*
 * Gives a DSL entry point that makes a builder with the scope's custom scalar adapters, runs the
 * caller's block on it, and returns the built map.
 */
@file:JvmName("UpsertSkippedRestBreaksAcknowledgementPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildUpsertSkippedRestBreaksAcknowledgementPayload(block: UpsertSkippedRestBreaksAcknowledgementPayloadBuilder.() -> Unit):
    UpsertSkippedRestBreaksAcknowledgementPayloadMap =
    UpsertSkippedRestBreaksAcknowledgementPayloadBuilder(customScalarAdapters).apply(block).build()
