/*
 * Scope-level shortcut that applies the block to a fresh builder and returns the built payload
 * map.
 */
@file:JvmName("MarkInsurifyClickedPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildMarkInsurifyClickedPayload(block: MarkInsurifyClickedPayloadBuilder.() -> Unit):
    MarkInsurifyClickedPayloadMap = MarkInsurifyClickedPayloadBuilder(this.customScalarAdapters).apply(block).build()
