/*
 * Adds a scope extension running a configuration block on a fresh payload builder and returning
 * its built map.
 */
@file:JvmName("TrackSpendingAccountEventPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildTrackSpendingAccountEventPayload(block: TrackSpendingAccountEventPayloadBuilder.() -> Unit): TrackSpendingAccountEventPayloadMap = TrackSpendingAccountEventPayloadBuilder(customScalarAdapters).apply(block).build()
