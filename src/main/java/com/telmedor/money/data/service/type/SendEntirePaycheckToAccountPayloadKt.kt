/*
 * Scoped DSL helper: builds a payload builder from the scope's adapters, applies the block, and
 * returns the built map.
 */
@file:JvmName("SendEntirePaycheckToAccountPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildSendEntirePaycheckToAccountPayload(block:
    SendEntirePaycheckToAccountPayloadBuilder.() -> Unit):
    SendEntirePaycheckToAccountPayloadMap = SendEntirePaycheckToAccountPayloadBuilder(customScalarAdapters).apply(block).build()
